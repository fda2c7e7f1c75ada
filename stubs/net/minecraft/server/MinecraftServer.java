// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
    private final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();
    private final PlayerList playerList = new PlayerList(this);

    /** Creates each dimension's world on first use. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = worlds.get(dimension);
        if (world == null) {
            WorldProvider provider = DimensionManager.createProviderFor(dimension);
            world = new WorldServer(this, provider);
            worlds.put(dimension, world);
            provider.func_76558_a(world);
        }
        return world;
    }

    public PlayerList func_184103_al() { return playerList; }
}
