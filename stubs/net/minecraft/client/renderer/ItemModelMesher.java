// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    public final Map<Item, ModelResourceLocation> models = new HashMap<Item, ModelResourceLocation>();

    /** Fails when the item model file is missing; the minecraft domain's models are the host's own. */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        String file = "/assets/" + location.func_110624_b() + "/models/item/" + location.func_110623_a() + ".json";
        if (!location.func_110624_b().equals("minecraft") && ItemModelMesher.class.getResource(file) == null) {
            throw new IllegalStateException("Missing item model " + file);
        }
        models.put(item, location);
    }
}
