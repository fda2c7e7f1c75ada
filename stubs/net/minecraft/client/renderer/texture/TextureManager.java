// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        String file = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (TextureManager.class.getResource(file) == null) throw new IllegalStateException("Missing texture " + file);
    }
}
