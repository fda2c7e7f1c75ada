// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
