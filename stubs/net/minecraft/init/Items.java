// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_151145_ak = register("flint");
    public static final Item field_151042_j = register("iron_ingot");

    private static Item register(String name) {
        Item item = new Item().func_77655_b(name).setRegistryName(new ResourceLocation(name));
        Item.field_150901_e.put(item.getRegistryName(), item);
        return item;
    }
}
