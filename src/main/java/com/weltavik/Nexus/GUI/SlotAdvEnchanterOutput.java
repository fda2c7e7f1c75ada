/*
 * Output slot of the advanced enchanter: func_75214_a rejects every stack, so items can only be
 * taken out. Taking a stack and the amount-based callback both route to func_75208_c before the
 * default behaviour, and that hook is empty in this class.
 */
package com.weltavik.Nexus.GUI;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotAdvEnchanterOutput extends Slot {
    /** The player that is using the GUI where this slot resides. */
    private final EntityPlayer thePlayer;

    public SlotAdvEnchanterOutput(EntityPlayer player, IInventory inventoryIn, int slotIndex, int xPosition, int yPosition) {
        super(inventoryIn, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
    }

    /**
     * Nothing can be placed into the output slot.
     */
    public boolean func_75214_a(@Nullable ItemStack stack) {
        return false;
    }

    @Override
    public void func_82870_a(EntityPlayer playerIn, ItemStack stack) {
        // The hook runs before the default take handling.
        this.func_75208_c(stack);
        super.func_82870_a(playerIn, stack);
    }

    protected void func_75210_a(ItemStack stack, int amount) {
        // The amount is ignored; only the stack reaches the shared hook.
        this.func_75208_c(stack);
    }

    protected void func_75208_c(ItemStack stack) {
    }
}
