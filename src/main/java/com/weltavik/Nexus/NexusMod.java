/*
 * Entry point that wires the mod into Forge's three loading phases. Pre-initialisation reads the
 * configuration, registers the biome and loads portal data. Initialisation registers the GUI
 * handler, blocks, items, recipes, world generators, event managers and the dimension.
 * Post-initialisation loads portals through the API and binds client models. The static fields set
 * in the first phase, above all NexusDimID, are read by the later ones, so the phase order is what
 * keeps them valid.
 */
package com.weltavik.Nexus;

import com.weltavik.Nexus.Dimension.Nexus.NexusGenerator;
import com.weltavik.Nexus.Dimension.Nexus.NexusProvider;
import com.weltavik.Nexus.Portals.Portals;
import com.weltavik.Nexus.World.Biome.BiomeNexus;
import com.weltavik.Nexus.World.Gen.GenPortalDungeon;
import com.weltavik.Nexus.proxy.CommonProxy;

import java.util.Random;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = NexusMod.MODID, name = "The Nexus", version = NexusMod.VERSION, acceptedMinecraftVersions = "[1.10.2]")
public class NexusMod
{
	public static final String MODID = "portalnexus";
	public static final String VERSION = "0.1.0";

    /**
     * Starts as the next free dimension ID and is then replaced by the config value, which
     * defaults to that same ID when the key is absent.
     */
    public static int NexusDimID;
    public static int[] dimIDs;
    public static DimensionType NexusDimType;
    public static Biome NexusBiome;

    @SidedProxy(clientSide = "com.weltavik.Nexus.proxy.ClientProxy",serverSide = "com.weltavik.Nexus.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Only the default written to the config when the key is missing; preinit overwrites it with
     * whatever the file holds.
     */
    public static int structureRarity = 20;

    public static Random rand;

    @Mod.Instance(value = "portalnexus")
    public static NexusMod instance;
	
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event)
    {
        rand = new Random();

        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        NexusDimID = DimensionManager.getNextFreeDimId();
        dimIDs = new int[]{DimensionManager.getNextFreeDimId()};

        NexusDimID = config.get("general", "NexusDimID",NexusDimID).getInt();
        structureRarity = config.get("general","Structure rarity",structureRarity).getInt();
        NexusBiome = new BiomeNexus();

        // 70 is used only when the config has no entry; a value in the file moves the biome to
        // that ID instead.
        int BiomeID = config.get("general","NexusBiomeID",70).getInt();

        Biome.func_185354_a(BiomeID,"Nexus",NexusBiome);

        // Saving after the reads writes every missing key with its default, so a first run
        // produces a complete file.
        config.save();

        Portals.Load();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
    {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new NexusGuiHandler());
        NxBlocks.Load();

        NxItems.Load();
        // Must follow NxItems.Load, because the recipes build stacks from the item created there;
        // before it the field is still null.
        NxItems.addRecipies();

        //Register world generators
        GameRegistry.registerWorldGenerator(new NexusGenerator(),7);
        GameRegistry.registerWorldGenerator(new GenPortalDungeon(),7);

        proxy.LoadEventManagers();

        //Register dimension
        NexusDimType = DimensionType.register("Nexus","_NXS",NexusDimID,NexusProvider.class,false);
        DimensionManager.registerDimension(NexusDimID,NexusDimType);
	}

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        Portals.LoadFromAPI();

        // Both calls do nothing unless the event reports the client side.
        NxItems.addModels(event);
        NxBlocks.addModels(event);
    }
}
