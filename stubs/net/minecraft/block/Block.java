// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final Map<ResourceLocation, Block> field_149771_c = new HashMap<ResourceLocation, Block>();
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;

    /** Material, hardness, light opacity and creative tab play no part here. */
    public Block(Material material) {
        field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }

    public final IBlockState func_176223_P() { return defaultBlockState; }

    /** Each of the block's states has its own number: its place among the valid states. */
    public IBlockState func_176203_a(int meta) {
        List<IBlockState> states = field_176227_L.func_177619_a();
        return meta >= 0 && meta < states.size() ? states.get(meta) : defaultBlockState;
    }

    /**
     * Minecraft's base method gives 0 for a block without properties and throws for one with them;
     * this stub gives the state's index, or -1 if the state is absent.
     */
    public int func_176201_c(IBlockState state) { return field_176227_L.func_177619_a().indexOf(state); }

    public IBlockState func_185499_a(IBlockState state, Rotation rotation) { return state; }

    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

    public Block func_149722_s() { return func_149711_c(-1.0F); }

    public Block func_149711_c(float hardness) { return this; }

    public Block func_149713_g(int opacity) { return this; }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) { return this; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, World worldIn, BlockPos pos) { return field_185505_j; }

    public int func_149745_a(Random random) { return 1; }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn) {}

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {}

    /**
     * Drops nothing in this stub, whereas Minecraft spawns the block's drops.
     */
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {}

    /**
     * Always false here; Forge's Block gives true for the iron, gold, emerald and diamond blocks.
     */
    public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon) { return false; }

    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && stack != null) {
            worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    @Override
    public String toString() { return "Block{" + unlocalizedName + "}"; }
}
