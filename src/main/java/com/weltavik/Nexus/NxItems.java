/*
 * Creates and registers the portal-making item, adds its two recipes through AdvEnchRecipie and,
 * on the client, binds its inventory model. Load must run before addRecipies and addModels,
 * because both read the static field it sets.
 */
package com.weltavik.Nexus;

import com.weltavik.Nexus.API.AdvEnchRecipie;
import com.weltavik.Nexus.Items.ItemNexusFlintSteel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NxItems {

    public static Item EnchantedFlintAndSteel;

    public static void Load(){
        //Portal maker
        EnchantedFlintAndSteel = new ItemNexusFlintSteel().func_77655_b("PortalMaker");
        GameRegistry.register(EnchantedFlintAndSteel,new ResourceLocation("portalnexus","PortalMaker"));
    }

    public static void addRecipies(){
        // The two patterns mirror each other, with 'f' and 'S' on opposite corners of either
        // diagonal, so both orientations yield the item; each passes the same value 3000.
        AdvEnchRecipie.addRecipe(new ItemStack(EnchantedFlintAndSteel), 3000,"f "," S",'f', Items.field_151145_ak,'S',Items.field_151042_j);
        AdvEnchRecipie.addRecipe(new ItemStack(EnchantedFlintAndSteel), 3000," f","S ",'f', Items.field_151145_ak,'S',Items.field_151042_j);
    }

    //region Render registry
    public static void addModels(FMLPostInitializationEvent event) {
        if (event.getSide() == Side.CLIENT) {
            // With no domain in the name, the item reuses the model at minecraft:flint_and_steel
            // instead of a portalnexus one.
            registerMinecraftModel(EnchantedFlintAndSteel, 0, "flint_and_steel");
        }
    }

    /**
     * SideOnly strips these methods from a dedicated server, which is why addModels checks the
     * side before calling them.
     */
    @SideOnly(Side.CLIENT)
    public static void registerMinecraftModel(Item item, int metadata, String name)
    {
        ModelBakery.registerItemVariants(item,new ResourceLocation[] { new ResourceLocation(name)});
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, metadata, new ModelResourceLocation(name,"inventory"));
    }

    @SideOnly(Side.CLIENT)
    public static void registerModel(Item item,int metadata,String name) {
        // The domain is written into the string, so name Portal gives portalnexus:Portal, the same
        // location the two-argument form in NxBlocks produces.
        ModelBakery.registerItemVariants(item,new ResourceLocation[] { new ResourceLocation("portalnexus:" + name)});
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, metadata,
                new ModelResourceLocation("portalnexus:" + name, "inventory"));
    }
    //endregion
}
