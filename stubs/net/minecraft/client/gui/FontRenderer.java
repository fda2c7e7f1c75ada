// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }

    public int func_78256_a(String text) { return text.length() * 6; }
}
