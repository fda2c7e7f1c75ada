/*
 * Builds a row of portal platforms along the z 0 chunk strip of the Nexus dimension, one 16x16
 * section per chunk as each chunk is generated. generate filters on dimension and chunkZ and
 * passes the chunk's block origin to generateSection. That method lays a floor, handles the space
 * above it, then builds up to four portals taken from Portals.list. The portal indices come from
 * the x origin, so each chunk column covers its own run of four list entries, and chunks with no
 * matching entries get only the floor.
 */
package com.weltavik.Nexus.Dimension.Nexus;

import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.NexusMod;
import com.weltavik.Nexus.NxBlocks;
import com.weltavik.Nexus.Portals.Portal;
import com.weltavik.Nexus.Portals.Portals;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class NexusGenerator implements IWorldGenerator {
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only the chunk row at chunkZ 0 is built, so sections line up along the x axis over z
        // 0..15. Any dimension other than NexusMod.NexusDimID is skipped.
        if(world.field_73011_w.getDimension()== NexusMod.NexusDimID&&chunkZ==0){
            // chunkX*16 turns the chunk index into a block x, and 70 is the floor height; for
            // example, chunkX 2 gives origin (32, 70, 0).
            generateSection(world,chunkX*16,70,0);
        }

    }

    private void generateSection(World world,int x,int y,int z){
        for (int i =0;i<16;i++){
            for (int j =0;j<16;j++){

                // k starts at 1, so this loop covers only the column from y+1 to y+15, and the
                // floor layer at y is set by the next line.
                for (int k = 1;k<16;k++){
                    world.func_175698_g(new BlockPos(x + i, y + k, z + j));
                }
                // The floor is bottom-half slabs at y, with field_150357_h one block below them.
                world.func_175656_a(new BlockPos(x+i,y,z+j), Blocks.field_150333_U.func_176223_P().func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
                world.func_175656_a(new BlockPos(x+i,y-1,z+j),Blocks.field_150357_h.func_176223_P());
            }
        }
        // One shared state fills the 2x3 opening of every portal in the section.
        IBlockState state = NxBlocks.Portal.func_176223_P().func_177226_a(BlockNexusPortal.AXIS, EnumFacing.Axis.X);

        // each 16-block section holds four consecutive portals from the list
        int prtID1 = x/4,prtID2 = prtID1+1,prtID3 = prtID1+2,prtID4=prtID1+3;
        // With x = chunkX*16, prtID1 is chunkX*4; chunkX 1 gives ids 4..7. A negative chunkX, such
        // as -1, gives x -16 and ids -4..-1, so all four checks fail.
        if(prtID1>-1&&prtID1< Portals.list.size()){
            Portal p = Portals.list.get(prtID1);

            // Each portal fills a box 6 wide (i), 7 tall (j) and 3 deep (k from -1 to 1). This
            // first one sits at x+1..x+6 and z 2..4. Its j 0 row is at floor height, so it
            // replaces slabs there.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        // The core is the 2x3 opening at i 2..3, j 1..3 in the middle layer. It
                        // takes the portal state even where getBlockDef returns a definition; for
                        // example, i 2, j 1, k 0 lands at (x+3, y+1, 3).
                        boolean isCore =(i==2||i==3)&&(j==1||j==2||j==3)&&k==0;
                        IBlockState iblockstate = null;
                        Portal.PortalBlock Blockdef = p.getBlockDef(i,j,k);
                        if(Blockdef!=null){
                            iblockstate = Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X,false,false));
                        }
                        if(isCore){
                            iblockstate = state;
                        }
                        // A position with neither a definition nor core status is left as it was
                        // after the clearing above.
                        if(iblockstate!=null) {
                            System.out.println("i="+i+",j="+j+",k="+k+",flag="+isCore);
                            world.func_180501_a(new BlockPos(x+i+1,y+j,z+k+3),iblockstate,2);
                        }
                    }
                }
            }
            // This second pass over the same box runs only after every placement is done. Each
            // call gets the block now standing at that position.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        BlockPos blockpos = new BlockPos(x+i+1,y+j,z+k+3);
                        world.func_175685_c(blockpos, world.func_180495_p(blockpos).func_177230_c());
                    }
                }
            }
        }
        if(prtID2>-1&&prtID2< Portals.list.size()){
            Portal p = Portals.list.get(prtID2);

            // The second portal faces back across the section. k is negated and offset to z
            // 11..13, so its k -1 layer lands at z 13. The last orientation flag is true here
            // instead of false.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        boolean isCore =(i==2||i==3)&&(j==1||j==2||j==3)&&k==0;
                        IBlockState iblockstate = null;
                        Portal.PortalBlock Blockdef = p.getBlockDef(i,j,k);
                        if(Blockdef!=null){
                            iblockstate = Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X,false,true));
                        }
                        if(isCore){
                            iblockstate = state;
                        }
                        if(iblockstate!=null) {
                            world.func_180501_a(new BlockPos(x+i+1,y+j,z-k+12),iblockstate,2);
                        }
                    }
                }
            }
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        BlockPos blockpos = new BlockPos(x+i+1,y+j,z-k+12);
                        world.func_175685_c(blockpos, world.func_180495_p(blockpos).func_177230_c());
                    }
                }
            }
        }

        if(prtID3>-1&&prtID3< Portals.list.size()){
            Portal p = Portals.list.get(prtID3);

            // The third portal repeats the first portal's z layout, shifted 8 blocks in x to
            // x+9..x+14.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        boolean isCore =(i==2||i==3)&&(j==1||j==2||j==3)&&k==0;
                        IBlockState iblockstate = null;
                        Portal.PortalBlock Blockdef = p.getBlockDef(i,j,k);
                        if(Blockdef!=null){
                            iblockstate = Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X,false,false));
                        }
                        if(isCore){
                            iblockstate = state;
                        }
                        if(iblockstate!=null) {
                            world.func_180501_a(new BlockPos(x+i+9,y+j,z+k+3),iblockstate,2);
                        }
                    }
                }
            }
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        BlockPos blockpos = new BlockPos(x+i+9,y+j,z+k+3);
                        world.func_175685_c(blockpos, world.func_180495_p(blockpos).func_177230_c());
                    }
                }
            }
        }
        if(prtID4>-1&&prtID4< Portals.list.size()){
            Portal p = Portals.list.get(prtID4);

            // The fourth portal mirrors the third in z, as the second mirrors the first, which
            // completes a 2x2 grid of portals in the section.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        boolean isCore =(i==2||i==3)&&(j==1||j==2||j==3)&&k==0;
                        IBlockState iblockstate = null;
                        Portal.PortalBlock Blockdef = p.getBlockDef(i,j,k);
                        if(Blockdef!=null){
                            iblockstate = Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X,false,true));
                        }
                        if(isCore){
                            iblockstate = state;
                        }
                        if(iblockstate!=null) {
                            world.func_180501_a(new BlockPos(x+i+9,y+j,z-k+12),iblockstate,2);
                        }
                    }
                }
            }
            // This pass uses the same mirrored positions as the placement loop above, so it covers
            // exactly the box just built.
            for(int k = -1;k<2;k++){
                for (int i = 0;i<6;i++) {
                    for (int j = 0; j < 7; j++) {
                        BlockPos blockpos = new BlockPos(x+i+9,y+j,z-k+12);
                        world.func_175685_c(blockpos, world.func_180495_p(blockpos).func_177230_c());
                    }
                }
            }
        }
    }

}
