// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151567_E = new Material();
}
