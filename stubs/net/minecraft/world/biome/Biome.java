// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world.biome;

public abstract class Biome {
    private static final Biome[] BIOMES = new Biome[256];

    public Biome(BiomeProperties properties) {}

    public static void func_185354_a(int id, String name, Biome biome) { BIOMES[id] = biome; }

    public static Biome func_150568_d(int id) { return BIOMES[id]; }

    /** The terrain and weather settings play no part here. */
    public static class BiomeProperties {
        public BiomeProperties(String nameIn) {}

        public BiomeProperties func_185398_c(float value) { return this; }

        public BiomeProperties func_185400_d(float value) { return this; }

        public BiomeProperties func_185396_a() { return this; }

        public BiomeProperties func_185410_a(float value) { return this; }
    }
}
