/*
 * Non-solid portal block whose only state is the plane's axis, kept in bit 0 of meta. It has no
 * collision box and drops nothing when broken. Each neighbour change asks Portals.isValidPortal
 * whether the frame on the block's axis still holds, and the block turns itself to air if it does
 * not. Removing a block notifies its neighbours, so adjacent portal blocks run the same check in
 * turn.
 */
package com.weltavik.Nexus.Blocks;

import com.weltavik.Nexus.Portals.Portals;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The portal block. AXIS is the axis of the portal's plane: odd meta is Z (north/south), even meta X
 * (east/west).
 */
public class BlockNexusPortal extends Block {

    public static final PropertyEnum<EnumFacing.Axis> AXIS = PropertyEnum.<EnumFacing.Axis>func_177706_a("axis", EnumFacing.Axis.class, EnumFacing.Axis.X, EnumFacing.Axis.Z);

    public BlockNexusPortal() {
        super(Material.field_151567_E);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, AXIS);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 0 is read, so meta 3 gives Z and meta 2 gives X.
        return func_176223_P().func_177226_a(AXIS, (meta & 1) == 1 ? EnumFacing.Axis.Z : EnumFacing.Axis.X);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // This is the inverse of the mapping above: Z gives 1 and X gives 0.
        return state.func_177229_b(AXIS) == EnumFacing.Axis.Z ? 1 : 0;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, World worldIn, BlockPos pos) {
        // This is the empty collision box, so entities walk into the portal instead of standing on
        // it.
        return field_185506_k;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public int func_149745_a(Random random) {
        // Breaking a portal block yields no item.
        return 0;
    }

    // When the frame around it no longer matches a portal, the block goes out.
    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn) {
        // The state's own axis is passed, so the frame is checked in this block's plane and not
        // the other one.
        if(!Portals.isValidPortal(worldIn, pos, state.func_177229_b(AXIS))){
            worldIn.func_175698_g(pos);
        }
    }
}
