// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block with a tile entity: the world creates one with the block and removes it when the block goes. */
public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) { super(material); }

    @Nullable
    public abstract TileEntity func_149915_a(World worldIn, int meta);

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.INVISIBLE; }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        super.func_180663_b(worldIn, pos, state);
        worldIn.func_175713_t(pos);
    }
}
