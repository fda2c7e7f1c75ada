// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class BlockStairs extends Block {
    public static final PropertyEnum<EnumFacing> field_176309_a = PropertyEnum.func_177706_a("facing", EnumFacing.class, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST);

    public BlockStairs() { super(Material.field_151576_e); }

    /**
     * Stairs here have only a facing property; Minecraft's stairs also have half and shape, and
     * mirroring them there changes shape too.
     */
    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176309_a); }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        return state.func_177226_a(field_176309_a, rotation.func_185831_a(state.func_177229_b(field_176309_a)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        return state.func_177226_a(field_176309_a, mirror.func_185803_b(state.func_177229_b(field_176309_a)));
    }
}
