/*
 * Forge GUI handler. It looks up the tile entity at the given coordinates and, for an enchanter,
 * builds the container on the server and the screen on the client, both bound to the player's
 * inventory. The ID is not checked; any other tile entity gives null, and then no GUI opens.
 */
package com.weltavik.Nexus;

import com.weltavik.Nexus.GUI.ContainerAdvEnchanter;
import com.weltavik.Nexus.GUI.GUIAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Opens the advanced enchanter's container on the server and its screen on the client.
 */
public class NexusGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if(te instanceof TEAdvEnchanter){
            return new ContainerAdvEnchanter(player.field_71071_by, (TEAdvEnchanter) te);
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if(te instanceof TEAdvEnchanter){
            // The screen gets the client's copy of the enchanter, whose fields come from the
            // container's sync.
            return new GUIAdvEnchanter(player.field_71071_by, (TEAdvEnchanter) te);
        }
        return null;
    }
}
