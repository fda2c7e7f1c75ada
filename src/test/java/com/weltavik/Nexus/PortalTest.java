/*
 * Checks that the PortalMaker lights only correct frames and that a lit portal goes out when its
 * frame is broken. Host.frame builds each frame and Host.light lights it, with a player standing
 * at the opening's lowest cell. Each case sits at its own coordinates in the shared overworld, so
 * frames never overlap. A lit portal must fill all six cells of its 2-wide, 3-high opening with
 * portal blocks on the frame's axis and of the frame's type. A refused or broken frame must leave
 * all six cells empty.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.Portals.Portals;

import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

public class PortalTest {
    /** Cell c (0..5) of the 2x3 opening whose lowest cell is pos, along x or, turned, along z. */
    static BlockPos cell(BlockPos pos, boolean turned, int c) {
        // c % 2 gives the step across the opening and c / 2 the height, so c = 5 is one across and
        // two up: pos plus (1, 2, 0), or (0, 2, 1) when turned.
        return turned ? pos.func_177982_a(0, c / 2, c % 2) : pos.func_177982_a(c % 2, c / 2, 0);
    }

    static EnumActionResult buildAndLight(WorldServer world, BlockPos pos, int id, boolean turned) {
        Host.frame(world, pos, id, turned);
        return Host.light(world, pos, Host.player(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
    }

    @Test
    public void theMakerLightsEachBuiltInFrameInBothPlanes() throws Exception {
        WorldServer world = Host.world(0);
        for (int id = 0; id < 3; id++) {
            for (boolean turned : new boolean[]{false, true}) {
                // Types 0 to 2 sit 20 blocks apart in x and the two planes 20 apart in z, more
                // than the six-block span Host.frame lays.
                BlockPos pos = new BlockPos(100 + 20 * id, 64, turned ? 120 : 100);
                String what = "type " + id + (turned ? " in Z" : " in X");
                assertEquals(what, EnumActionResult.SUCCESS, buildAndLight(world, pos, id, turned));
                for (int c = 0; c < 6; c++) {
                    IBlockState state = world.func_180495_p(cell(pos, turned, c));
                    assertEquals(what, NxBlocks.Portal, state.func_177230_c());
                    assertEquals(what, turned ? EnumFacing.Axis.Z : EnumFacing.Axis.X, state.func_177229_b(BlockNexusPortal.AXIS));
                    // The type read from every one of the six cells must be the one whose frame
                    // was built.
                    assertEquals(what, id, Portals.getPortalID(world, cell(pos, turned, c), null));
                }
            }
        }
    }

    @Test
    public void aFrameMissingABlockOrWithOneTurnedWrongIsRefused() throws Exception {
        WorldServer world = Host.world(0);
        // Type 0 without its top left corner log, type 0 with a log of its left column laid along x,
        // type 2 with a purpur stair of its south face turned a quarter (east instead of north).
        int[] type = {0, 0, 2};
        // Offsets from pos in the unturned layout of Host.frame, where frame slot (i, j, k) lies
        // at pos plus (i - 2, j - 1, k).
        BlockPos[] at = {new BlockPos(-1, 3, 0), new BlockPos(-1, 1, 0), new BlockPos(1, -1, 1)};
        IBlockState[] spoilt = {Blocks.field_150350_a.func_176223_P(),
                Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X),
                Blocks.field_185769_cV.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.EAST)};
        for (int n = 0; n < 3; n++) {
            BlockPos pos = new BlockPos(100 + 20 * n, 64, 200);
            Host.frame(world, pos, type[n], false);
            world.func_175656_a(pos.func_177982_a(at[n].func_177958_n(), at[n].func_177956_o(), at[n].func_177952_p()), spoilt[n]);
            // Lighting must fail, and the opening must stay empty rather than be partly filled.
            assertEquals("case " + n, EnumActionResult.FAIL, Host.light(world, pos, Host.player(world, pos.func_177958_n(), 64, 200)));
            for (int c = 0; c < 6; c++) {
                assertTrue("case " + n, world.func_175623_d(cell(pos, false, c)));
            }
        }
    }

    @Test
    public void breakingAFrameBlockPutsItsPortalOut() throws Exception {
        WorldServer world = Host.world(0);
        for (boolean turned : new boolean[]{false, true}) {
            BlockPos pos = new BlockPos(100, 64, turned ? 320 : 300);
            assertEquals(EnumActionResult.SUCCESS, buildAndLight(world, pos, 1, turned));
            // the side column's block beside the opening's middle row
            world.func_175698_g(turned ? pos.func_177982_a(0, 1, 2) : pos.func_177982_a(2, 1, 0));
            for (int c = 0; c < 6; c++) {
                // Every cell of the opening must be empty afterwards, not only those beside the
                // broken block.
                assertTrue("turned " + turned, world.func_175623_d(cell(pos, turned, c)));
            }
        }
    }
}
