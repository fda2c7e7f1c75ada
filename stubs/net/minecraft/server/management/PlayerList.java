// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) { this.server = server; }

    /** Moves the player between worlds, scaling x and z by the two providers' movement factors. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        WorldServer from = server.func_71218_a(player.field_71093_bK);
        WorldServer to = server.func_71218_a(dimension);
        double factor = from.field_73011_w.getMovementFactor() / to.field_73011_w.getMovementFactor();
        from.func_72973_f(player);
        player.field_71093_bK = dimension;
        player.field_70170_p = to;
        player.func_70012_b(player.field_70165_t * factor, player.field_70163_u, player.field_70161_v * factor, player.field_70177_z, player.field_70125_A);
        to.populateChunk((int) Math.floor(player.field_70165_t) >> 4, (int) Math.floor(player.field_70161_v) >> 4);
        teleporter.func_180266_a(player, player.field_70177_z);
        to.func_72838_d(player);
    }
}
