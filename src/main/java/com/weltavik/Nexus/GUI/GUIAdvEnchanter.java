/*
 * Client-only screen for the advanced enchanter, backed by a ContainerAdvEnchanter built from the
 * same player and enchanter inventories. The foreground draws the enchanter's display name centred
 * at the top and the player inventory's name above the player slots. The background draws the
 * texture centred on screen, then a progress bar whose width comes from fields 0 and 1 of the
 * enchanter inventory, re-read every frame.
 */
package com.weltavik.Nexus.GUI;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GUIAdvEnchanter extends GuiContainer {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("portalnexus","textures/gui/AdvEnchanter.png");

    private final InventoryPlayer playerInventory;
    private final IInventory tileEnchanter;

    public GUIAdvEnchanter(InventoryPlayer playerInv, IInventory enchInv) {
        super(new ContainerAdvEnchanter(playerInv, enchInv));
        this.playerInventory = playerInv;
        this.tileEnchanter = enchInv;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String title = this.tileEnchanter.func_145748_c_().func_150260_c();
        // The title is centred by subtracting half its rendered width from half the panel width;
        // the inventory label sits 94 pixels above the panel's bottom edge.
        this.field_146289_q.func_78276_b(title, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(title) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_TEXTURE);
        // These offsets centre the panel; the bar below is placed relative to them.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);

        int progress = this.getProgressScaled(24);
        // The bar is cut from texture coordinates 176,14 and is progress + 1 pixels wide, so at
        // least one pixel shows even at zero progress.
        this.func_73729_b(left + 79, top + 34, 176, 14, progress + 1, 16);
    }

    private int getProgressScaled(int pixels)
    {
        int xp = this.tileEnchanter.func_174887_a_(0);
        int xpNeeded = this.tileEnchanter.func_174887_a_(1);
        // Multiplies before dividing to keep integer precision; 30 of 120 gives 30 * 24 / 120 = 6.
        // It returns 0 whenever either field is 0, which also prevents division by zero.
        return xpNeeded != 0 && xp != 0 ? xp * pixels / xpNeeded : 0;
    }
}
