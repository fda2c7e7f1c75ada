/*
 * Item form of the experience storage block. After the normal placement succeeds, it copies the
 * capacity and the stored amount from the stack's NBT into the new TEExpStorage, so a storage that
 * was broken and placed again keeps its contents.
 */
package com.weltavik.Nexus.Blocks;

import com.weltavik.Nexus.TileEntity.TEExpStorage;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Places an ExpStorage that gets back the StoredExp and MaxExp its item carries, as BlockExpStorage
 * writes them when broken.
 */
public class ItemBlockExpStorage extends ItemBlock {

    public ItemBlockExpStorage(Block block) {
        super(block);
    }

    @Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        // When the vanilla placement fails no block or tile entity exists, so nothing is restored.
        if (!super.placeBlockAt(stack, player, world, pos, side, hitX, hitY, hitZ, newState)) {
            return false;
        }
        NBTTagCompound NBT = stack.func_77978_p();
        TileEntity te = world.func_175625_s(pos);
        // Only StoredExp is looked for. A stack with no tag, such as a newly crafted one, leaves
        // the tile entity at its own defaults.
        if (NBT != null && NBT.func_74764_b("StoredExp") && te instanceof TEExpStorage) {
            TEExpStorage Exp = (TEExpStorage) te;
            // Both values are read as doubles and truncated to int. The capacity is set before the
            // stored amount.
            Exp.setMaxStorage((int) NBT.func_74769_h("MaxExp"));
            Exp.setStorage((int) NBT.func_74769_h("StoredExp"));
        }
        return true;
    }
}
