// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final Set<Long> populatedChunks = new HashSet<Long>();

    public WorldServer(MinecraftServer server, WorldProvider provider) {
        super(provider);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    /** The host populates each chunk once, running every registered world generator for it. */
    public void populateChunk(int chunkX, int chunkZ) {
        if (populatedChunks.add(((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL))) {
            GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
        }
    }

    /** One tick: tile entities update, then each player, which may be moved to another world on the way. */
    public void func_72835_b() {
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (te instanceof ITickable && func_175625_s(te.func_174877_v()) == te) ((ITickable) te).func_73660_a();
        }
        for (EntityPlayer player : new ArrayList<EntityPlayer>(field_73010_i)) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
            if (player.field_70170_p != this) continue;
            if (player.field_71088_bW > 0) player.field_71088_bW--;
            if (player.field_71070_bA != null) player.field_71070_bA.func_75142_b();
        }
    }
}
