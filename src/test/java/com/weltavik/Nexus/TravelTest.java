/*
 * Moves players between the overworld, the nether and the Nexus dimension by ticking worlds with
 * players standing in portals, then checks where they land. inLitPortal builds and lights a frame
 * with a player inside. portalAt reads the portal type under a player in whichever world it is now
 * in. portalsNearLanding scans a square around the hub's landing column. The tests share the
 * worlds Host.world returns, so the second test first clears any portal blocks a dungeon left near
 * the landing.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.weltavik.Nexus.Portals.Portals;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

public class TravelTest {
    /** A player standing in a type-id portal lit in the X plane, its opening's lowest cell at pos. */
    static EntityPlayerMP inLitPortal(WorldServer world, BlockPos pos, int id) {
        Host.frame(world, pos, id, false);
        // At the centre of the opening's lowest cell, the player already stands in the portal once
        // Host.light lights it.
        EntityPlayerMP player = Host.player(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        assertEquals(EnumActionResult.SUCCESS, Host.light(world, pos, player));
        return player;
    }

    /** The type of the portal the player stands in, in its world; -1 when it stands in none. */
    static int portalAt(EntityPlayerMP player) {
        BlockPos at = player.func_180425_c();
        return player.field_70170_p.func_180495_p(at).func_177230_c() == NxBlocks.Portal ? Portals.getPortalID(player.field_70170_p, at, null) : -1;
    }

    /** Counts the portal blocks within 20 blocks of the hub portal 0's landing point (4, 3), putting them out if asked. */
    static int portalsNearLanding(WorldServer world, boolean putOut) {
        int count = 0;
        // x runs from 4 - 20 = -16 to 4 + 20 = 24 and z from 3 - 20 = -17 to 3 + 20 = 23, over the
        // whole height 0 to 255.
        for (int i = -16; i <= 24; i++)
            for (int k = -17; k <= 23; k++)
                for (int y = 0; y < 256; y++)
                    if (world.func_180495_p(new BlockPos(i, y, k)).func_177230_c() == NxBlocks.Portal) {
                        count++;
                        if (putOut) world.func_180501_a(new BlockPos(i, y, k), Blocks.field_150350_a.func_176223_P(), 2);
                    }
        return count;
    }

    @Test
    public void enterGoesToThePortalsSlotInTheHubOnlyOnceTheCooldownIsOver() throws Exception {
        WorldServer over = Host.world(0), nether = Host.world(-1), nexus = Host.world(NexusMod.NexusDimID);
        EntityPlayerMP player = inLitPortal(over, new BlockPos(100, 64, 100), 0);
        // With a cooldown of 2, three ticks still leave the player in the overworld.
        player.field_71088_bW = 2;
        for (int t = 0; t < 3; t++) over.func_72835_b();
        assertSame(over, player.field_70170_p);
        assertEquals(9, player.field_71088_bW); // set back to 10 each tick, then lowered by the tick

        // With the cooldown at 0, one tick moves the player to the Nexus dimension, resets the
        // cooldown to 10 and lands it at (4.0, 81.0, 3.5), with the hub's type-0 portal at (4, 71,
        // 3).
        player.field_71088_bW = 0;
        over.func_72835_b();
        assertSame(nexus, player.field_70170_p);
        assertEquals(NexusMod.NexusDimID, player.field_71093_bK);
        assertEquals(10, player.field_71088_bW);
        assertEquals("4.0 81.0 3.5", player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
        assertEquals(0, Portals.getPortalID(nexus, new BlockPos(4, 71, 3), null));

        // A type-1 portal in the nether, with no cooldown set, sends its player on the first tick
        // to z 12.5, beside the hub's type-1 portal at (4, 71, 12).
        EntityPlayerMP fromNether = inLitPortal(nether, new BlockPos(100, 64, 100), 1);
        nether.func_72835_b();
        assertSame(nexus, fromNether.field_70170_p);
        assertEquals("4.0 12.5", fromNether.field_70165_t + " " + fromNether.field_70161_v);
        assertEquals(1, Portals.getPortalID(nexus, new BlockPos(4, 71, 12), null));
    }

    @Test
    public void leaveBuildsAPortalWhereNoneIsNearAndFindsItNextTime() throws Exception {
        WorldServer over = Host.world(0), nexus = Host.world(NexusMod.NexusDimID);
        portalsNearLanding(over, true); // any portal the loader's dungeon left there
        BlockPos landed = null;
        for (int trip = 0; trip < 2; trip++) {
            // A player placed at the hub's type-0 landing point leaves for the overworld on the
            // next tick and must stand in a type-0 portal there.
            EntityPlayerMP player = Host.player(nexus, 4, 71, 3.5);
            nexus.func_72835_b();
            assertSame(over, player.field_70170_p);
            assertEquals(0, portalAt(player));
            // The first trip records the landing cell. The second must land in the same cell and
            // still find exactly 6 portal blocks, so no second portal was built.
            if (landed == null) landed = player.func_180425_c();
            assertEquals(landed, player.func_180425_c());
            assertEquals(6, portalsNearLanding(over, false));
        }
        // The built portal sits at the hub's own x 4 and z 3.
        assertEquals(4, landed.func_177958_n());
        assertEquals(3, landed.func_177952_p());
    }

    @Test
    public void acrossGoesStraightToTheOtherDimensionIntoAPortalOfTheOneLeft() throws Exception {
        WorldServer over = Host.world(0), nether = Host.world(-1);
        EntityPlayerMP player = inLitPortal(over, new BlockPos(200, 64, 400), 1);
        // One tick in a type-1 portal sends the player straight to the nether, into a type-0
        // portal at x 25, z 50: the start's 200 and 400 divided by 8.
        over.func_72835_b();
        assertSame(nether, player.field_70170_p);
        assertEquals(-1, player.field_71093_bK);
        assertEquals(0, portalAt(player));
        assertEquals(25, player.func_180425_c().func_177958_n());
        assertEquals(50, player.func_180425_c().func_177952_p());
    }
}
