// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block blockIn) { this(Item.func_150898_a(blockIn), 1); }

    public ItemStack(Item itemIn) { this(itemIn, 1); }

    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

    /**
     * A negative meta is kept as given here; the host's constructor raises it to zero.
     */
    public ItemStack(Item itemIn, int amount, int meta) {
        item = itemIn;
        field_77994_a = amount;
        itemDamage = meta;
    }

    @Nullable
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.func_111206_d(nbt.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_150297_b("tag", 10)) stack.stackTagCompound = nbt.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", item.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) field_77994_a);
        // Damage is stored as an int here, where the host writes a short; the reader above still
        // takes it, since it accepts any number.
        nbt.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        return nbt;
    }

    public Item func_77973_b() { return item; }

    public int func_77952_i() { return itemDamage; }

    public int func_77976_d() { return item.func_77639_j(); }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = Math.min(amount, field_77994_a);
        field_77994_a -= split.field_77994_a;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    /** Same item and damage, tags aside. */
    public boolean func_77969_a(@Nullable ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(@Nullable ItemStack stackA, @Nullable ItemStack stackB) {
        if (stackA == null || stackB == null) return stackA == stackB;
        return stackA.stackTagCompound == null ? stackB.stackTagCompound == null : stackA.stackTagCompound.equals(stackB.stackTagCompound);
    }

    @Nullable
    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }

    @Override
    public String toString() { return field_77994_a + "x" + item + "@" + itemDamage; }
}
