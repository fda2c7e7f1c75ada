// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70122_E;
    public int field_71093_bK;
    public int field_71088_bW;
    private boolean sneaking;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
        // A null world throws here, while the host skips this step when the world is null.
        field_71093_bK = worldIn.field_73011_w.getDimension();
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Never riding and never ridden here, while the host checks the mount and the passengers.
     */
    public boolean func_184218_aH() { return false; }

    public boolean func_184207_aI() { return false; }

    public boolean func_184222_aU() { return true; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
}
