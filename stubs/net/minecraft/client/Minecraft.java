// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;

/** The single-player client: it keeps the open screen, and draws nothing. */
public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager renderEngine = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() { return theMinecraft; }

    public TextureManager func_110434_K() { return renderEngine; }

    public RenderItem func_175599_af() { return renderItem; }

    public void func_147108_a(GuiScreen guiScreenIn) {
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) guiScreenIn.func_146280_a(this, 427, 240);
    }
}
