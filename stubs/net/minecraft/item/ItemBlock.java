// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) { field_150939_a = block; }

    public Block func_179223_d() { return field_150939_a; }

    /** Places the block beside the clicked face, when that is air, and uses up one item. */
    @Override
    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        BlockPos at = pos.func_177972_a(facing);
        if (stack.field_77994_a == 0 || !worldIn.func_175623_d(at)) return EnumActionResult.FAIL;
        if (placeBlockAt(stack, playerIn, worldIn, at, facing, hitX, hitY, hitZ, field_150939_a.func_176203_a(stack.func_77952_i()))) {
            stack.field_77994_a--;
        }
        return EnumActionResult.SUCCESS;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        return world.func_180501_a(pos, newState, 11);
    }
}
