// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        return slotIn;
    }

    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    public void func_75142_b() {}

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    /** A shift-click on the slot; the host repeats it while it returns a stack like the one in the slot. */
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return field_75151_b.get(index).func_75211_c(); }

    public void func_75137_b(int id, int data) {}

    /** Moves the stack into the slots from start to end (not included): onto like stacks first, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && stack.field_77994_a > 0; n++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack in = slot.func_75211_c();
                if (pass == 0 && stack.func_77969_a(in) && ItemStack.func_77970_a(stack, in)) {
                    int add = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), slot.func_75219_a()) - in.field_77994_a);
                    if (add > 0) {
                        in.field_77994_a += add;
                        stack.field_77994_a -= add;
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && in == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }
}
