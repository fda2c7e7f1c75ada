/*
 * World provider for the Nexus dimension: it reports NexusMod.NexusDimType as its type, generates
 * everything with the single NexusBiome, sets field_76575_d and field_76576_e to false, and
 * answers true from func_76567_e.
 */
package com.weltavik.Nexus.Dimension.Nexus;

import com.weltavik.Nexus.NexusMod;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProviderSingle;

public class NexusProvider extends WorldProvider {

    @Override
    public DimensionType func_186058_p() {
        return NexusMod.NexusDimType;
    }

    @Override
    public void func_76572_b() {
        this.field_76578_c = new BiomeProviderSingle(NexusMod.NexusBiome);
        this.field_76575_d = false;
        this.field_76576_e = false;
    }

    @Override
    public boolean func_76567_e() {
        return true;
    }

}
