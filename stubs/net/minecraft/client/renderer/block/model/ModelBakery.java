// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
    /** The host bakes these models later; nothing is baked here. */
    public static void registerItemVariants(Item item, ResourceLocation... names) {}
}
