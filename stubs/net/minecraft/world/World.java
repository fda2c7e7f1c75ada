// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

/** Blocks kept in a map (air where none was set), tile entities beside them, and the loaded entities. */
public abstract class World implements IBlockAccess {
    public final boolean field_72995_K = false;
    public final WorldProvider field_73011_w;
    public final Random field_73012_v;
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public boolean restoringBlockSnapshots = false;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();

    protected World(WorldProvider provider) {
        field_73011_w = provider;
        // Seeded with the dimension id, so runs repeat; the host's world random is unseeded.
        field_73012_v = new Random(provider.getDimension());
    }

    public MinecraftServer func_73046_m() { return null; }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    /**
     * A new block replaces the old one, whose breakBlock runs while its tile entity is still there; the tile
     * entity then goes and the new block's own is made. Flag 1 tells the six neighbours.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.func_177230_c() != block) {
            old.func_177230_c().func_180663_b(this, pos, old);
            func_175713_t(pos);
            if (block instanceof BlockContainer) {
                TileEntity te = ((BlockContainer) block).func_149915_a(this, block.func_176201_c(state));
                if (te != null) {
                    te.func_145834_a(this);
                    te.func_174878_a(pos);
                    tileEntities.put(pos, te);
                    field_147482_g.add(te);
                }
            }
        }
        if ((flags & 1) != 0) func_175685_c(pos, block);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    /** The position above the highest block in that column that is not air. */
    public BlockPos func_175672_r(BlockPos pos) {
        for (int y = 255; y >= 0; y--) {
            if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }

    public void func_175685_c(BlockPos pos, Block blockType) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, blockType);
        }
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) field_147482_g.remove(te);
    }

    /**
     * Calls the tile entity directly; the host passes the event through the block's own handler.
     */
    public void func_175641_c(BlockPos pos, Block blockIn, int eventID, int eventParam) {
        TileEntity te = func_175625_s(pos);
        if (te != null) te.func_145842_c(eventID, eventParam);
    }

    /**
     * Always returns true; the host can refuse the entity, for example when its chunk is not
     * loaded.
     */
    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    /**
     * Only drops the entity from the lists; the host also marks it dead.
     */
    public void func_72973_f(Entity entity) {
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }
}
