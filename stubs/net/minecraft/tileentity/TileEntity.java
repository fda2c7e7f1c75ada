// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World worldIn) { field_145850_b = worldIn; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos posIn) { field_174879_c = posIn; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /**
     * Writes only x, y and z; the host also writes the registered "id" and throws when there is
     * none.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Empty here; the host marks the chunk dirty and updates comparators.
     */
    public void func_70296_d() {}

    public boolean func_145842_c(int id, int type) { return false; }

    /** Squared distance from the block's centre. */
    public double func_145835_a(double x, double y, double z) {
        double dx = field_174879_c.func_177958_n() + 0.5D - x;
        double dy = field_174879_c.func_177956_o() + 0.5D - y;
        double dz = field_174879_c.func_177952_p() + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
