// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

public class DimensionType {
    public static final DimensionType OVERWORLD = new DimensionType(0, "Overworld", WorldProviderSurface.class);
    public static final DimensionType NETHER = new DimensionType(-1, "Nether", WorldProviderHell.class);
    public static final DimensionType THE_END = new DimensionType(1, "The End", WorldProviderEnd.class);

    private final int id;
    private final String name;
    private final Class<? extends WorldProvider> clazz;

    private DimensionType(int id, String name, Class<? extends WorldProvider> clazz) {
        this.id = id;
        this.name = name;
        this.clazz = clazz;
    }

    /**
     * Returns a plain instance and ignores suffix and keepLoaded; the host adds a new enum
     * constant that keeps both.
     */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        return new DimensionType(id, name, provider);
    }

    public int func_186068_a() { return id; }

    public String func_186065_b() { return name; }

    public WorldProvider func_186070_d() {
        try {
            return clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create new dimension", e);
        }
    }
}
