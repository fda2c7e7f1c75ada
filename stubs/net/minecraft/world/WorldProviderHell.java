// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
    @Override
    public DimensionType func_186058_p() { return DimensionType.NETHER; }

    @Override
    public boolean func_76567_e() { return false; }

    @Override
    public double getMovementFactor() { return 8.0D; }
}
