/*
 * Container for the enchanter, shared by server and client. It lays out 46 slots over the
 * enchanter's inventory and the player's. Each tick detectAndSendChanges compares the enchanter's
 * fields 0 and 1 with the values last sent and pushes only the ones that changed. On the client,
 * updateProgressBar writes them straight into the enchanter copy that the screen reads.
 * Shift-clicks move stacks between the enchanter and the player's slots.
 */
package com.weltavik.Nexus.GUI;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slots 0-8 are the crafting grid, 9 the output, 10-36 the player's inventory and 37-45 the hotbar.
 * Fields 0 and 1 (XP charged, XP needed) are sent to the listeners whenever they change.
 */
public class ContainerAdvEnchanter extends Container {
    /**
     * The enchanter inventory behind slots 0-9; it is also the source and the target of the synced
     * fields.
     */
    private final IInventory tileEnchanter;
    /**
     * Values sent on the previous tick. They start at 0, so a field that is still 0 is never sent.
     */
    private int XP;
    private int XPNeeded;

    public ContainerAdvEnchanter(InventoryPlayer playerInv, IInventory enchInv) {
        this.tileEnchanter = enchInv;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The grid is row-major, with index j + i * 3. Slot 4 is the centre, and cells are
                // 18 pixels apart.
                this.func_75146_a(new Slot(enchInv, j + i * 3, 17 + j * 18, 17 + i * 18));
            }
        }
        // The output slot is given the player so it can act when its item is taken.
        this.func_75146_a(new SlotAdvEnchanterOutput(playerInv.field_70458_d, enchInv, 9, 116, 35));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Main inventory indices start at 9 because 0-8 are the hotbar.
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int j = 0; j < 9; j++) {
            this.func_75146_a(new Slot(playerInv, j, 8 + j * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tileEnchanter.func_70300_a(playerIn);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        // Every listener is compared against the same cached values, which are only refreshed
        // after the loop. Refreshing them inside the loop would mean only the first listener hears
        // of a change.
        for (IContainerListener listener : this.field_75149_d) {
            if (this.XP != this.tileEnchanter.func_174887_a_(0)) {
                listener.func_71112_a(this, 0, this.tileEnchanter.func_174887_a_(0));
            }
            if (this.XPNeeded != this.tileEnchanter.func_174887_a_(1)) {
                listener.func_71112_a(this, 1, this.tileEnchanter.func_174887_a_(1));
            }
        }
        this.XP = this.tileEnchanter.func_174887_a_(0);
        this.XPNeeded = this.tileEnchanter.func_174887_a_(1);
    }

    @Override
    public void func_75137_b(int id, int data) {
        this.tileEnchanter.func_174885_b(id, data);
    }

    /**
     * The grid and the output go to the player's slots, the player's slots to the grid. Returns null once
     * nothing more moves, which ends the host's shift-click loop.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // The grid and output (indices below 10) merge into 10-45 in reverse, so the hotbar fills
        // first; the upper bound is exclusive. Player stacks go only into 0-8, so nothing is ever
        // merged into the output.
        if (index < 10 ? !this.func_75135_a(stack, 10, 46, true) : !this.func_75135_a(stack, 0, 9, false)) {
            return null;
        }
        // The merge shrinks stack in place. A count of 0 means the whole stack moved and the slot
        // must be cleared.
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            slot.func_75218_e();
        }
        // This runs the slot's pickup handling, which is where the output slot acts on the crafted
        // item.
        slot.func_82870_a(playerIn, stack);
        return copy;
    }
}
