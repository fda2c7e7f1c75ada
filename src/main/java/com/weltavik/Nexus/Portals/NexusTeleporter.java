package com.weltavik.Nexus.Portals;

import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.NexusMod;
import com.weltavik.Nexus.NxBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Places an arriving player in a portal of type portalID: one within 16 blocks of where it lands, or
 * else a frame of that type built there on top of the world. In the Nexus the player keeps the hub
 * position NxEvents gave it.
 */
public class NexusTeleporter extends Teleporter {
    private final int portalID;

    public NexusTeleporter(WorldServer worldIn, int portalID) {
        super(worldIn);
        this.portalID = portalID;
    }

    @Override
    public void func_180266_a(Entity entityIn, float rotationYaw) {
        if(field_85192_a.field_73011_w.getDimension() == NexusMod.NexusDimID){
            return;
        }
        BlockPos at = entityIn.func_180425_c();
        for(int i = -16; i <= 16; i++){
            for(int k = -16; k <= 16; k++){
                for(int y = 0; y < 256; y++){
                    BlockPos pos = new BlockPos(at.func_177958_n() + i, y, at.func_177952_p() + k);
                    if(field_85192_a.func_180495_p(pos).func_177230_c() == NxBlocks.Portal && Portals.getPortalID(field_85192_a, pos, null) == portalID){
                        entityIn.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, rotationYaw, entityIn.field_70125_A);
                        return;
                    }
                }
            }
        }

        // The frame's opening starts at the arrival point: cell (i, j, k) of the template goes to
        // base + (i, j, k), as the generators place it.
        BlockPos base = field_85192_a.func_175672_r(at).func_177982_a(-2, 0, 0);
        Portal p = Portals.list.get(portalID);
        IBlockState portalstate = NxBlocks.Portal.func_176223_P().func_177226_a(BlockNexusPortal.AXIS, EnumFacing.Axis.X);
        for(int k = -1; k < 2; k++){
            for(int i = 0; i < 6; i++){
                for(int j = 0; j < 7; j++){
                    IBlockState iblockstate = null;
                    Portal.PortalBlock Blockdef = p.getBlockDef(i, j, k);
                    if(Blockdef != null){
                        iblockstate = Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X, false, false));
                    }
                    if((i == 2 || i == 3) && (j == 1 || j == 2 || j == 3) && k == 0){
                        iblockstate = portalstate;
                    }
                    if(iblockstate != null){
                        field_85192_a.func_180501_a(base.func_177982_a(i, j, k), iblockstate, 2);
                    }
                }
            }
        }
        entityIn.func_70012_b(base.func_177958_n() + 2.5D, base.func_177956_o() + 1, base.func_177952_p() + 0.5D, rotationYaw, entityIn.field_70125_A);
    }
}
