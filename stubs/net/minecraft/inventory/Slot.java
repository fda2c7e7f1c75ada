// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Lacks much of the real Slot, such as removing part of a stack or checking whether a player may
 * take it.
 */
public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        field_75224_c = inventoryIn;
        slotIndex = index;
        field_75223_e = xPosition;
        field_75221_f = yPosition;
    }

    public void func_82870_a(EntityPlayer playerIn, ItemStack stack) { func_75218_e(); }

    public boolean func_75214_a(@Nullable ItemStack stack) { return true; }

    @Nullable
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }

    public boolean func_75216_d() { return func_75211_c() != null; }

    public void func_75215_d(@Nullable ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() { field_75224_c.func_70296_d(); }

    public int func_75219_a() { return field_75224_c.func_70297_j_(); }

    protected void func_75210_a(ItemStack stack, int amount) {}

    protected void func_75208_c(ItemStack stack) {}
}
