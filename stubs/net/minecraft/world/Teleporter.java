// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer worldIn) { field_85192_a = worldIn; }

    public void func_180266_a(Entity entityIn, float rotationYaw) {}
}
