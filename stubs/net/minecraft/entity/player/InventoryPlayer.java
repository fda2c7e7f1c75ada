// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** The player's 36 main slots, the hotbar being 0 to 8. */
public class InventoryPlayer implements IInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) { field_70458_d = playerIn; }

    @Override
    public int func_70302_i_() { return field_70462_a.length; }

    @Override
    public ItemStack func_70301_a(int index) { return field_70462_a[index]; }

    @Override
    public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(field_70462_a, index, count); }

    @Override
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(field_70462_a, index); }

    @Override
    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }

    @Override
    public int func_70297_j_() { return 64; }

    @Override
    public void func_70296_d() {}

    /**
     * Always usable here, while the host refuses when its owner is dead or more than 8 blocks from
     * the player.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) { return true; }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    @Override
    public int func_174887_a_(int id) { return 0; }

    @Override
    public void func_174885_b(int id, int value) {}

    @Override
    public int func_174890_g() { return 0; }

    @Override
    public void func_174888_l() { Arrays.fill(field_70462_a, null); }

    @Override
    public String func_70005_c_() { return "container.inventory"; }

    @Override
    public boolean func_145818_k_() { return false; }

    @Override
    public ITextComponent func_145748_c_() { return new TextComponentString("Inventory"); }
}
