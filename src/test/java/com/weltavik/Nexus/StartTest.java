/*
 * Starts the loader against a fresh config folder and checks the defaults it writes and what it
 * registers. This covers the biome under id 70, the three blocks and the PortalMaker item in the
 * portalnexus domain, and both tile entities under their nexus names. It also checks the GUI
 * handler, the event handler, two world generators, the Nexus dimension type for id 2 and three
 * portal types.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.Portals.Portals;
import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEExpStorage;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class StartTest {
    @Test
    public void loaderLoadsTheModAndWritesItsDefaults() throws Exception {
        File config = new File("target/start-config/portalnexus.cfg");
        // Deleting the file first makes the loader write its defaults afresh instead of keeping
        // values from an earlier run.
        config.delete();
        Host.start("start-config");

        String cfg = new String(Files.readAllBytes(config.toPath()));
        // In the file, the space in the key Structure rarity is escaped with a backslash, which is
        // doubled here for the Java literal.
        assertTrue(cfg, cfg.contains("general.NexusDimID=2") && cfg.contains("general.Structure\\ rarity=20") && cfg.contains("general.NexusBiomeID=70"));
        assertSame(NexusMod.NexusBiome, Biome.func_150568_d(70));
        for (String name : new String[]{"Portal", "ExpStorage", "AdvEnchanter"}) {
            assertTrue(name, Block.field_149771_c.containsKey(new ResourceLocation("portalnexus", name)));
        }
        assertSame(NxItems.EnchantedFlintAndSteel, Item.field_150901_e.get(new ResourceLocation("portalnexus", "PortalMaker")));
        assertSame(TEExpStorage.class, GameRegistry.tileEntities.get("nexus:TEExp"));
        assertSame(TEAdvEnchanter.class, GameRegistry.tileEntities.get("nexus:TEEnchanter"));
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(NexusMod.instance) instanceof NexusGuiHandler);
        // The mod's event handler must be the first one on the bus.
        assertTrue(MinecraftForge.EVENT_BUS.handlers.get(0) instanceof NxEvents);
        assertEquals(2, GameRegistry.worldGenerators.size());
        assertSame(NexusMod.NexusDimType, DimensionManager.getProviderType(2));
        assertEquals(3, Portals.list.size());
    }
}
