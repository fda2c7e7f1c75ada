/*
 * Checks that portal types from another mod are registered, built and lit like the built-in ones.
 * Startup runs once with OtherMod loaded and stdout captured. One test reads the type at index 3,
 * lights a frame of it and finds its copy in the Nexus hub. The other checks the load log, the
 * fallback to an alternate, and that the fallback's hub portal sends a player to dimension 1.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.API.NexusAPI;
import com.weltavik.Nexus.Portals.Portal;
import com.weltavik.Nexus.Portals.Portals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApiTest {
    /**
     * Another mod, whose init registers a stone-brick frame with a bedrock sill, one corner taken off, for dimension 1;
     * the nether's obsidian frame for dimension 1, with alternates (the same frame, then a plain bedrock one); and the
     * obsidian frame again for dimension 2, with none.
     */
    @Mod(modid = "othermod")
    public static class OtherMod {
        /**
         * Kept static so a test can compare its Portal with the entry chosen as a fallback.
         */
        static NexusAPI.PortalDef bedrock = NexusAPI.createNewPortal("othermod", 1, Blocks.field_150357_h.func_176223_P());

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            // The frame is stone brick with the sill and the row above filled with bedrock. Index
            // 3 of Portals.list holds this type.
            NexusAPI.registerPortal(NexusAPI.createNewPortal("othermod", 1, Blocks.field_150417_aV.func_176223_P())
                    .fillBlock(new BlockPos(1, 0, 0), new BlockPos(4, 1, 0), Blocks.field_150357_h.func_176223_P())
                    .removeBlock(new BlockPos(1, 4, 0)).removeBlock(new BlockPos(2, 0, 0)));
            NexusAPI.PortalDef withAlternates = NexusAPI.createNewPortal("othermod", 1, Blocks.field_150343_Z.func_176223_P());
            // The first alternate repeats the same frame, so it collides too and the bedrock frame
            // is used. The dimension-2 obsidian type has no alternate and is the one dropped,
            // which leaves 5 types loaded.
            withAlternates.addAlternatePortal(NexusAPI.createNewPortal("othermod", 1, Blocks.field_150343_Z.func_176223_P()));
            withAlternates.addAlternatePortal(bedrock);
            NexusAPI.registerPortal(withAlternates);
            NexusAPI.registerPortal(NexusAPI.createNewPortal("othermod", 2, Blocks.field_150343_Z.func_176223_P()));
        }
    }

    static String printed;

    @BeforeClass
    public static void start() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Startup messages are captured and checked later. The finally block restores stdout even
        // if startup throws.
        System.setOut(new PrintStream(bytes));
        try {
            Host.start("api-config", OtherMod.class.getName());
        } finally {
            System.setOut(out);
        }
        printed = bytes.toString();
    }

    @Test
    public void anotherModsTypeIsLoadedLitAndInTheHub() throws Exception {
        assertEquals(5, Portals.list.size());
        Portal other = Portals.list.get(3);
        // the cells below the opening can't be removed, nor the opening's filled
        assertSame(Blocks.field_150357_h, other.getBlockDef(2, 0, 0).getState(new Portal.PortalOrentation(EnumFacing.Axis.X, false, false)).func_177230_c());
        assertNull(other.getBlockDef(2, 1, 0));
        assertNull(other.getBlockDef(1, 4, 0));

        WorldServer world = Host.world(0);
        BlockPos pos = new BlockPos(200, 64, 200);
        Host.frame(world, pos, 3, true);
        assertEquals(EnumActionResult.SUCCESS, Host.light(world, pos, Host.player(world, 200, 64, 198)));
        // The frame stands on the Z axis here, yet the copy placed in the hub lies on X.
        assertEquals(3, Portals.getPortalID(world, pos, EnumFacing.Axis.Z));

        WorldServer nexus = Host.world(NexusMod.NexusDimID);
        // Lighting the frame also creates a type-3 portal in the Nexus hub.
        assertEquals(3, Portals.getPortalID(nexus, new BlockPos(11, 71, 12), EnumFacing.Axis.X));
        assertSame(NxBlocks.Portal, nexus.func_180495_p(new BlockPos(11, 71, 12)).func_177230_c());
    }

    @Test
    public void aCollidingTypeFallsBackToItsAlternateOrIsDropped() throws Exception {
        assertTrue(printed.contains("Loaded 5 Portals\nthere were 1 Portals dropped from collisions\n"));
        assertSame(OtherMod.bedrock.getPortal(), Portals.list.get(4));

        WorldServer nexus = Host.world(NexusMod.NexusDimID);
        // Populating chunk (1, 0) generates type 4's hub portal at x 19. A player standing inside
        // it is in dimension 1, the bedrock type's target, after one world tick.
        nexus.populateChunk(1, 0);
        assertEquals(4, Portals.getPortalID(nexus, new BlockPos(19, 71, 3), EnumFacing.Axis.X));
        EntityPlayerMP player = Host.player(nexus, 20, 71, 3.5);
        nexus.func_72835_b();
        assertSame(Host.world(1), player.field_70170_p);
    }
}
