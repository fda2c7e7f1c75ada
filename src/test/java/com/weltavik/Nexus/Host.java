package com.weltavik.Nexus;

import com.weltavik.Nexus.Portals.Portal;
import com.weltavik.Nexus.Portals.Portals;

import java.io.File;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** Starts the mod through the host stand-in's loader (once per JVM) and acts as a player would. */
public class Host {
    public static MinecraftServer start(String configDir, String... otherMods) throws Exception {
        String[] mods = new String[otherMods.length + 1];
        mods[0] = "com.weltavik.Nexus.NexusMod";
        System.arraycopy(otherMods, 0, mods, 1, otherMods.length);
        return Loader.start(new File("target/" + configDir), mods);
    }

    public static WorldServer world(int dim) throws Exception {
        return start("config").func_71218_a(dim);
    }

    public static EntityPlayerMP player(WorldServer world, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.func_70012_b(x, y, z, 0, 0);
        world.func_72838_d(player);
        return player;
    }

    /** Builds type id's frame around the opening whose lowest cell is at pos: in the X plane, or turned a quarter turn. */
    public static void frame(World world, BlockPos pos, int id, boolean turned) {
        Portal p = Portals.list.get(id);
        for (int k = -1; k <= 1; k++) {
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    Portal.PortalBlock def = p.getBlockDef(i, j, k);
                    if (def == null) continue;
                    IBlockState state = def.getState(new Portal.PortalOrentation(EnumFacing.Axis.X, false, false));
                    world.func_175656_a(turned ? pos.func_177982_a(-k, j - 1, i - 2) : pos.func_177982_a(i - 2, j - 1, k),
                            turned ? state.func_185907_a(Rotation.CLOCKWISE_90) : state);
                }
            }
        }
    }

    /** Uses the PortalMaker on the top face of the block below pos. */
    public static EnumActionResult light(World world, BlockPos pos, EntityPlayerMP player) {
        return NxItems.EnchantedFlintAndSteel.func_180614_a(new ItemStack(NxItems.EnchantedFlintAndSteel), player, world,
                pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }
}
