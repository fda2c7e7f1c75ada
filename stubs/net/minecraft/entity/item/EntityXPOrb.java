// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    private static final int[] ORB_SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};

    public int field_70530_e;

    public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
        super(worldIn);
        func_70012_b(x, y, z, 0, 0);
        field_70530_e = expValue;
    }

    /** The largest orb size that fits in the value. */
    public static int func_70527_a(int expValue) {
        for (int size : ORB_SIZES) {
            if (expValue >= size) return size;
        }
        return 1;
    }
}
