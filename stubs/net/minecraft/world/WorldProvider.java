// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

import net.minecraft.world.biome.BiomeProvider;

public abstract class WorldProvider {
    protected World field_76579_a;
    protected BiomeProvider field_76578_c;
    protected boolean field_76575_d;
    protected boolean field_76576_e;
    private int dimensionId;

    public final void func_76558_a(World worldIn) {
        field_76579_a = worldIn;
        func_76572_b();
    }

    /**
     * Builds a BiomeProvider ignoring the world, unlike Minecraft, which builds it from the
     * world's settings.
     */
    protected void func_76572_b() { field_76578_c = new BiomeProvider(); }

    public BiomeProvider func_177499_m() { return field_76578_c; }

    public abstract DimensionType func_186058_p();

    public boolean func_76567_e() { return true; }

    public int getDimension() { return dimensionId; }

    public void setDimension(int dim) { dimensionId = dim; }

    public double getMovementFactor() { return 1.0D; }
}
