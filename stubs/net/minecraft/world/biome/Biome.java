// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world.biome;

public abstract class Biome {
    private static final Biome[] BIOMES = new Biome[256];

    private final String biomeName;
    private final float baseHeight, heightVariation, temperature;
    private final boolean enableRain;

    public Biome(BiomeProperties properties) {
        biomeName = properties.biomeName;
        baseHeight = properties.baseHeight;
        heightVariation = properties.heightVariation;
        temperature = properties.temperature;
        enableRain = properties.enableRain;
    }

    public static void func_185354_a(int id, String name, Biome biome) { BIOMES[id] = biome; }

    public static Biome func_150568_d(int id) { return BIOMES[id]; }

    public static class BiomeProperties {
        private final String biomeName;
        private float baseHeight = 0.1F, heightVariation = 0.2F, temperature = 0.5F;
        private boolean enableRain = true;

        public BiomeProperties(String nameIn) { biomeName = nameIn; }

        public BiomeProperties func_185398_c(float value) { baseHeight = value; return this; }

        public BiomeProperties func_185400_d(float value) { heightVariation = value; return this; }

        public BiomeProperties func_185396_a() { enableRain = false; return this; }

        public BiomeProperties func_185410_a(float value) { temperature = value; return this; }
    }
}
