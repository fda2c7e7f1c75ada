/*
 * Block side of the advanced enchanter: each placed block gets its own TEAdvEnchanter, a click on
 * the server opens GUI 0 at the block's coordinates, and breaking the block spills the enchanter's
 * inventory before the tile entity goes away. The block has no baked model of its own, so it
 * reports itself as neither opaque nor a full cube.
 */
package com.weltavik.Nexus.Blocks;

import com.weltavik.Nexus.NexusMod;
import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The advanced enchanter, drawn by its tile entity's renderer. Right-clicking opens its GUI.
 */
public class BlockAdvEnchanter extends BlockContainer {

    public BlockAdvEnchanter() {
        super(Material.field_151576_e);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Meta is ignored; every enchanter starts empty.
        return new TEAdvEnchanter();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // With this render type no block model is drawn, so the block shows only through the tile
        // entity renderer that ClientProxy binds.
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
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
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Only the server opens the GUI; Forge's openGui then has the client build the matching
        // screen through NexusGuiHandler, with the same ID 0. Returning true on both sides marks
        // the click as used, so the held item is not used as well.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(NexusMod.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TEAdvEnchanter) {
            // This has to run before super, because super removes the tile entity and there would
            // be nothing left to drop.
            InventoryHelper.func_180175_a(worldIn, pos, (TEAdvEnchanter) te);
        }
        super.func_180663_b(worldIn, pos, state);
    }
}
