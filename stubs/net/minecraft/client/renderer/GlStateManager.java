// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer;

/** Draws nothing; it only keeps the matrix stack's depth, which a pop below zero breaks. */
public class GlStateManager {
    private static int matrixDepth;

    public static void func_179094_E() { matrixDepth++; }

    public static void func_179121_F() {
        if (--matrixDepth < 0) throw new IllegalStateException("Stack underflow");
    }

    public static void func_179137_b(double x, double y, double z) {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179139_a(double x, double y, double z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179131_c(float red, float green, float blue, float alpha) {}

    public static void func_179091_B() {}

    public static void func_179101_C() {}
}
