/*
 * Moves players between a dimension's portal and the Nexus dimension whenever they update while
 * standing in a portal block. The portal is identified through Portals by position and axis, and a
 * counter on the player limits how often a transfer can fire. A player already in the portal's own
 * dimension is placed at the slot for that portal's index and sent to the Nexus. Anyone else is
 * sent to the portal's dimension through a NexusTeleporter built for the chosen index.
 */
package com.weltavik.Nexus;

import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.Portals.NexusTeleporter;
import com.weltavik.Nexus.Portals.Portal;
import com.weltavik.Nexus.Portals.Portals;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class NxEvents {

    @SubscribeEvent
    public void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event){
        Entity entityIn = event.getEntity();
        IBlockState state = entityIn.field_70170_p.func_180495_p(entityIn.func_180425_c());
            // This runs for every living entity on every update, but only an EntityPlayerMP
            // standing in the portal block and passing the three state checks continues.
            if (state.func_177230_c() == NxBlocks.Portal && !entityIn.func_184218_aH() && !entityIn.func_184207_aI() && entityIn.func_184222_aU() && entityIn instanceof EntityPlayerMP) {
                int id = Portals.getPortalID(entityIn.field_70170_p, entityIn.func_180425_c(), state.func_177229_b(BlockNexusPortal.AXIS));

            if(id == -1){
                    //If the portal isint found delete it and break logic
                    entityIn.field_70170_p.func_175698_g(entityIn.func_180425_c());
                    return;
                }

                // The returned id is used directly as an index into Portals.list, so any value
                // other than -1 has to be a valid list position.
                Portal portal = Portals.list.get(id);
                EntityPlayerMP thePlayer = (EntityPlayerMP) entityIn;

                //if player is still on portal cooldown
                if(thePlayer.field_71088_bW > 0){
                    //Reset cooldown
                    thePlayer.field_71088_bW = 10;
                    return;
                }

                //if player is in the portal's dimension, send them to the Nexus
                if(entityIn.field_71093_bK == portal.getDimID()) {
                    thePlayer.field_71088_bW = 10;
                    // Slots are laid out by index: id/2 (integer division) picks a column 8 apart
                    // along x, and id%2 picks one of two rows 9 apart along z that face opposite
                    // ways. For example, id 5 gives x 20, z 12.5 and yaw 180, before both are
                    // divided by the current world's movement factor.
                    thePlayer.func_70012_b((4 + 8 * (id / 2)) / thePlayer.field_70170_p.field_73011_w.getMovementFactor(), 81.0D, (3.5D + 9 * (id % 2)) / thePlayer.field_70170_p.field_73011_w.getMovementFactor(), 180f * (id % 2), entityIn.field_70125_A);

                    thePlayer.func_184102_h().func_184103_al().transferPlayerToDimension(thePlayer, NexusMod.NexusDimID, new NexusTeleporter(thePlayer.func_184102_h().func_71218_a(NexusMod.NexusDimID), id));
                    return;
                }

                //otherwise send them to the portal's dimension, arriving at a random portal of the current dimension if there is one
                thePlayer.field_71088_bW = 10;
                int targetID = id;
                int[] prtlIDs = Portals.getPortalsForDimID(entityIn.field_70170_p.field_73011_w.getDimension());
                if(prtlIDs.length > 0){
                    // Uses the current world's Random; with IDs {2, 7}, nextInt(2) picks either
                    // one. With no IDs, the entry portal's own ID stays the target.
                    targetID = prtlIDs[entityIn.field_70170_p.field_73012_v.nextInt(prtlIDs.length)];
                }
                thePlayer.func_184102_h().func_184103_al().transferPlayerToDimension(thePlayer, portal.getDimID(), new NexusTeleporter(thePlayer.func_184102_h().func_71218_a(portal.getDimID()), targetID));
            }
    }
}
