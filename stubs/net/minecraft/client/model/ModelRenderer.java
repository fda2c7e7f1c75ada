// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78795_f;
    public float field_78808_h;

    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {}

    public ModelRenderer func_78787_b(int textureWidth, int textureHeight) { return this; }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) { return this; }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {}

    public void func_78793_a(float x, float y, float z) {}

    public void func_78785_a(float scale) {}
}
