// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String pathIn, String variantIn) {
        super(pathIn);
        variant = variantIn;
    }

    @Override
    public String toString() { return super.toString() + "#" + variant; }
}
