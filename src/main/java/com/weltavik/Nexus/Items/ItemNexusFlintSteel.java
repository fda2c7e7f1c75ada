/*
 * Single-stack item that passes the block next to the clicked face to Portals.trySpawnPortal and
 * reports SUCCESS or FAIL according to the result.
 */
package com.weltavik.Nexus.Items;

import com.weltavik.Nexus.Portals.Portals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The PortalMaker: used on a block, it lights the portal whose opening starts beside the clicked face.
 */
public class ItemNexusFlintSteel extends Item {

    public ItemNexusFlintSteel(){
        func_77625_d(1);
    }

    @Override
    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The position is offset by the face, so clicking the top of a block at y 63 tries y 64.
        return Portals.trySpawnPortal(worldIn, pos.func_177972_a(facing)) ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
    }
}
