// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/** The registered dimensions; the overworld, the nether and the end are there from the start. */
public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new TreeMap<Integer, DimensionType>();

    static {
        registerDimension(0, DimensionType.OVERWORLD);
        registerDimension(-1, DimensionType.NETHER);
        registerDimension(1, DimensionType.THE_END);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
        dimensions.put(id, type);
    }

    public static int getNextFreeDimId() {
        int next = 0;
        while (dimensions.containsKey(next)) next++;
        return next;
    }

    public static Integer[] getStaticDimensionIDs() { return dimensions.keySet().toArray(new Integer[0]); }

    public static DimensionType getProviderType(int dim) { return dimensions.get(dim); }

    public static WorldProvider createProviderFor(int dim) {
        if (!dimensions.containsKey(dim)) throw new RuntimeException("No WorldProvider bound for dimension " + dim);
        WorldProvider provider = dimensions.get(dim).func_186070_d();
        provider.setDimension(dim);
        return provider;
    }
}
