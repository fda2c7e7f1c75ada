/*
 * Defines a biome named Nexus whose properties come from one chained BiomeProperties call with
 * 0.3, 0.0 and 0.4.
 */
package com.weltavik.Nexus.World.Biome;

import net.minecraft.world.biome.Biome;

public class BiomeNexus extends Biome {

    public BiomeNexus() {
        super(new BiomeProperties("Nexus").func_185398_c(0.3f).func_185400_d(0.0f).func_185396_a().func_185410_a(0.4f));
    }
}
