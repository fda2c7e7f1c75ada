/*
 * Creates the mod's three blocks and registers each under the portalnexus domain together with an
 * item form. The two machine blocks also get a tile entity class. On the client, inventory models
 * are bound later. Load must run before addModels, since the model calls read the static fields it
 * fills. The two register overloads differ only in whether a plain ItemBlock is built or a
 * supplied item is used; both put block and item under the same ResourceLocation.
 */
package com.weltavik.Nexus;

import com.weltavik.Nexus.Blocks.BlockAdvEnchanter;
import com.weltavik.Nexus.Blocks.BlockExpStorage;
import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.Blocks.ItemBlockExpStorage;
import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEExpStorage;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

///Class that should hold all custom blocks
public class NxBlocks {

    /**
     * Null until Load runs; NxEvents compares block states against this exact instance to detect a
     * player inside a portal.
     */
    public static BlockNexusPortal Portal;
    public static Block ExpStorage;
    public static Block AdvEnchanter;

    public static void Load(){
        Portal = (BlockNexusPortal) new BlockNexusPortal().func_149722_s().func_149663_c("NexusPortal");
        register(Portal,new ResourceLocation("portalnexus","Portal"));

        {
            ExpStorage = new BlockExpStorage().func_149663_c("ExpStorage");
            ExpStorage.func_149647_a(CreativeTabs.field_78031_c);
            // ExpStorage supplies its own ItemBlockExpStorage, so it goes through the
            // three-argument overload instead of receiving a plain ItemBlock.
            register(ExpStorage, new ItemBlockExpStorage(ExpStorage), new ResourceLocation("portalnexus", "ExpStorage"));
            // Tile entity IDs use a nexus prefix separate from the portalnexus registry names;
            // renaming them stops previously saved tile entities from matching their class.
            GameRegistry.registerTileEntity(TEExpStorage.class, "nexus:TEExp");
        }
        {
            AdvEnchanter = new BlockAdvEnchanter().func_149663_c("AdvEnchanter").func_149711_c(3.0f);
            AdvEnchanter.func_149647_a(CreativeTabs.field_78031_c);
            register(AdvEnchanter,new ResourceLocation("portalnexus","AdvEnchanter"));
            GameRegistry.registerTileEntity(TEAdvEnchanter.class, "nexus:TEEnchanter");
        }
        // The renderers are client classes, so the client proxy binds them.
        NexusMod.proxy.registerRenderers();
    }

    /**
     * Builds a fresh plain ItemBlock for the block and registers both under one name, so the block
     * and its item share a single ID.
     */
    private static void register(Block block,ResourceLocation rLoc){
        GameRegistry.register(block,rLoc);
        ItemBlock itemblock = new ItemBlock(block);
        GameRegistry.register(itemblock,rLoc);
    }

    public static void addModels(FMLPostInitializationEvent event) {
        // The side check keeps the client-only model calls from running on a dedicated server.
        if (event.getSide() == Side.CLIENT) {
            registerModel(Portal, 0, "Portal");
            // Model names need not match registry names: this one is looked up as portalnexus:Exp
            // with variant inventory, not as portalnexus:ExpStorage.
            registerModel(ExpStorage, 0, "Exp");
            registerModel(AdvEnchanter, 0, "Enchanter");
        }
    }

    private static void register(Block block, Item itemblock, ResourceLocation rLoc) {
        GameRegistry.register(block,rLoc);
        GameRegistry.register(itemblock,rLoc);
    }

    public static void registerMinecraftModel(Block block, int metadata, String name) {
        // A location built from the name alone falls into the default minecraft domain, so this
        // binds a vanilla model name to the block.
        ModelBakery.registerItemVariants(Item.func_150898_a(block), new ResourceLocation[]{new ResourceLocation(name)});
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(block), metadata, new ModelResourceLocation(name, "inventory"));
    }

    public static void registerModel(Block block, int metadata, String name) {
        // Here the domain is given explicitly, so name Portal resolves to portalnexus:Portal, and
        // the same string is used for the inventory variant.
        ModelBakery.registerItemVariants(Item.func_150898_a(block), new ResourceLocation[]{new ResourceLocation("portalnexus",name)});
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(block), metadata, new ModelResourceLocation("portalnexus:" + name, "inventory"));
    }
}
