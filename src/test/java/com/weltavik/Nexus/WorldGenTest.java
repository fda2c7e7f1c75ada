/*
 * Checks that config values written before start are the ones the mod uses, then inspects the
 * generated terrain. In the Nexus dimension, chunk 0,0 holds a bottom-slab floor over
 * field_150357_h, with open space above and a lit frame for each of the three portal types, while
 * a fourth slot stays empty. Neighbouring chunks get a floor only, or nothing. The overworld
 * generators, run through GameRegistry.generateWorld, build a field_150417_aV dungeon around a
 * portal, with a room, a path and an entrance shaft.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.Portals.Portals;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts with a config already holding NexusDimID 7, Structure rarity 1 and NexusBiomeID 71. */
public class WorldGenTest {
    @BeforeClass
    public static void start() throws Exception {
        File config = new File("target/worldgen-config/portalnexus.cfg");
        // Creates the folder so that FileWriter can create the file inside it.
        config.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(config)) {
            // Written before Host.start so the loader reads these values instead of writing its
            // defaults; the backslash escapes the space in the key.
            writer.write("general.NexusDimID=7\ngeneral.Structure\\ rarity=1\ngeneral.NexusBiomeID=71\n");
        }
        Host.start("worldgen-config");
    }

    private static IBlockState at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z));
    }

    @Test
    public void valuesInTheConfigAreUsed() {
        assertEquals(7, NexusMod.NexusDimID);
        assertEquals(7, NexusMod.NexusDimType.func_186068_a());
        assertSame(NexusMod.NexusDimType, DimensionManager.getProviderType(7));
        assertSame(NexusMod.NexusBiome, Biome.func_150568_d(71));
        assertEquals(1, NexusMod.structureRarity);
    }

    @Test
    public void hubHasTheFloorAndALitFrameForEachPortal() throws Exception {
        WorldServer nexus = Host.world(7);
        IBlockState slab = Blocks.field_150333_U.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        // x takes only 0 and 15, the two edges of chunk 0,0.
        for (int x = 0; x < 16; x += 15) {
            assertSame(slab, at(nexus, x, 70, 8));
            assertSame(Blocks.field_150357_h, at(nexus, x, 69, 8).func_177230_c());
            assertTrue(nexus.func_175623_d(new BlockPos(x, 85, 8)));
        }
        // Lowest opening cells of types 0, 1 and 2, in that order; the slot at (11, 12) stays
        // empty.
        int[][] openings = {{3, 3}, {3, 12}, {11, 3}};
        for (int id = 0; id < 3; id++) {
            BlockPos pos = new BlockPos(openings[id][0], 71, openings[id][1]);
            // Two above the lowest cell is the opening's top row, so the frame is lit all the way
            // up.
            assertSame(NxBlocks.Portal, nexus.func_180495_p(pos.func_177981_b(2)).func_177230_c());
            assertEquals(id, Portals.getPortalID(nexus, pos, EnumFacing.Axis.X));
        }
        assertTrue(nexus.func_175623_d(new BlockPos(11, 71, 12)));

        // Chunk 1,0 gets the slab floor but no frame, chunk 0,1 gets nothing at y 70, and the
        // overworld has no hub at all.
        nexus.populateChunk(1, 0);
        nexus.populateChunk(0, 1);
        assertSame(slab, at(nexus, 19, 70, 3));
        assertTrue(nexus.func_175623_d(new BlockPos(19, 71, 3)));
        assertTrue(nexus.func_175623_d(new BlockPos(3, 70, 20)));
        assertTrue(Host.world(0).func_175623_d(new BlockPos(3, 70, 3)));

        BiomeProviderSingle biomes = (BiomeProviderSingle) nexus.field_73011_w.func_177499_m();
        // BiomeProviderSingle gives the Nexus biome at any position, here one far outside chunk
        // 0,0.
        assertSame(NexusMod.NexusBiome, biomes.func_180631_a(new BlockPos(100, 64, -100)));
        assertTrue(nexus.field_73011_w.func_76567_e());
        assertSame(NexusMod.NexusDimType, nexus.field_73011_w.func_186058_p());
    }

    @Test
    public void dungeonOnEveryGridChunkOfTheOverworld() throws Exception {
        WorldServer world = Host.world(0);
        // A block at y 60 marks the surface the shaft must reach. Chunk 5 spans x 80 to 95, so x
        // 87 is its local x 7.
        world.func_175656_a(new BlockPos(87, 60, 7), Blocks.field_150344_f.func_176223_P());
        // Runs every registered world generator for chunk 5,0 alone.
        GameRegistry.generateWorld(5, 0, world, null, null);

        // Going down from y 25: a field_150417_aV block, open space at y 20 and a portal of a
        // known type at y 11.
        assertSame(Blocks.field_150417_aV, at(world, 87, 25, 7).func_177230_c());
        assertTrue(world.func_175623_d(new BlockPos(87, 20, 7)));
        BlockPos portal = new BlockPos(87, 11, 7);
        assertSame(NxBlocks.Portal, world.func_180495_p(portal).func_177230_c());
        assertTrue(Portals.getPortalID(world, portal, EnumFacing.Axis.X) >= 0);
        // a room beyond the sphere, and the path into it through its wall
        assertSame(Blocks.field_150417_aV, at(world, 97, 15, 30).func_177230_c());
        assertTrue(world.func_175623_d(new BlockPos(87, 15, 30)));
        assertTrue(world.func_175623_d(new BlockPos(87, 11, 21)));
        // the entrance shaft's stairs reach past the surface at y 60
        assertSame(Blocks.field_150417_aV, at(world, 87, 61, 7).func_177230_c());
        assertSame(Blocks.field_150333_U, at(world, 87, 60, 6).func_177230_c());

        // Chunk 12,12 has no dungeon at the same local cell (12 * 16 + 7 = 199), and neither does
        // the nether at chunk 0,0.
        GameRegistry.generateWorld(12, 12, world, null, null);
        assertTrue(world.func_175623_d(new BlockPos(199, 25, 199)));
        assertTrue(Host.world(-1).func_175623_d(new BlockPos(7, 25, 7)));
    }
}
