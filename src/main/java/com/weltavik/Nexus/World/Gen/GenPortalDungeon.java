/*
 * Generates a dungeon in dimension 0 around an origin at height 10. It is built from a hollow
 * sphere holding a randomly chosen portal, two rings of box rooms joined by short corridors, and
 * an entrance room with a stairwell that climbs upward. generate picks the chunks and the origin,
 * and Generate lays every piece out relative to that origin. Each corridor is cut after both rooms
 * it joins, so no later room wall seals it. The route runs from the entrance around the upper
 * ring, down through the tall room that spans both levels, and around the lower ring to the
 * sphere.
 */
package com.weltavik.Nexus.World.Gen;

import com.weltavik.Nexus.Blocks.BlockNexusPortal;
import com.weltavik.Nexus.NexusMod;
import com.weltavik.Nexus.NxBlocks;
import com.weltavik.Nexus.Portals.Portal;
import com.weltavik.Nexus.Portals.Portals;

import java.util.Random;

import net.minecraft.block.BlockColored;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GenPortalDungeon implements IWorldGenerator {
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        //If we are in the Overworld
        if(world.field_73011_w.getDimension() == 0){
            // Java's % also yields 0 for -5, -10 and so on, so candidate chunks form a grid every
            // 5 chunks (80 blocks) on both signs. That spacing exceeds the layout's 66-block span
            // (-32 to +33), so two dungeons cannot overlap.
            if(chunkX % 5 ==0 && chunkZ % 5 == 0) {
                if (random.nextInt(NexusMod.structureRarity) == 0) {
                    Generate(world, random, new BlockPos(chunkX * 16 + 7, 10, chunkZ * 16 + 7));
                }
            }
        }
    }

    /**
     * Rooms sit on a 3 by 3 grid with 23-block spacing, and each spans -9 to 10, so facing walls
     * are at 10 and 14. A path centred at 12 covers 10 to 14, and one centred at -11 covers -13 to
     * -9, so each cuts through both walls and the gap between them. The grid slot (-23, 18, 23) is
     * left empty because the 30-high tall room below fills it.
     */
    private void Generate(World world, Random random, BlockPos pos){
        //Create Portal room
        GenPortalRoom(world,random,pos);

        //Starting
        GenBasicRoom(world, random, pos.func_177982_a(0, 0, 23));genPath(world, pos.func_177982_a(0, 0, 12), EnumFacing.Axis.Z);

        GenBasicRoom(world, random, pos.func_177982_a(23, 0, 23));genPath(world, pos.func_177982_a(12, 0, 23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(23, 0, 0));genPath(world, pos.func_177982_a(23, 0, 12), EnumFacing.Axis.Z);
        GenBasicRoom(world, random, pos.func_177982_a(23, 0, -23));genPath(world, pos.func_177982_a(23, 0, -11), EnumFacing.Axis.Z);

        GenBasicRoom(world, random, pos.func_177982_a(0, 0, -23));genPath(world, pos.func_177982_a(12, 0, -23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(-23, 0, -23));genPath(world, pos.func_177982_a(-11, 0, -23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(-23, 0, 0));genPath(world, pos.func_177982_a(-23, 0, -11), EnumFacing.Axis.Z);
        GenTallRoom(world, random, pos.func_177982_a(-23, 0, 23));genPath(world, pos.func_177982_a(-23, 0, 12), EnumFacing.Axis.Z);

        //Loop
        GenBasicRoom(world, random, pos.func_177982_a(0, 18, 23));genPath(world, pos.func_177982_a(-11, 18, 23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(23, 18, 23));genPath(world, pos.func_177982_a(12, 18, 23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(23, 18, 0));genPath(world, pos.func_177982_a(23, 18, 12), EnumFacing.Axis.Z);
        GenBasicRoom(world, random, pos.func_177982_a(23, 18, -23));genPath(world, pos.func_177982_a(23, 18, -11), EnumFacing.Axis.Z);
        GenBasicRoom(world, random, pos.func_177982_a(0, 18, -23));genPath(world, pos.func_177982_a(12, 18, -23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(-23, 18, -23));genPath(world, pos.func_177982_a(-11, 18, -23), EnumFacing.Axis.X);
        GenBasicRoom(world, random, pos.func_177982_a(-23, 18, 0));genPath(world, pos.func_177982_a(-23, 18, -11), EnumFacing.Axis.Z);

        // The entrance takes the centre of the upper ring, above the sphere: the sphere's top
        // shell is at y+15 and the entrance floor is at y+17, so they never overlap.
        GenEntranceRoom(world, random, pos.func_177982_a(0, 18, 0));genPath(world, pos.func_177982_a(-11, 18, 0), EnumFacing.Axis.X);
    }

    /**
     * Cuts a corridor 6 across (i) by 5 along (k), lying along z for Axis.Z and along x otherwise.
     * Cells at j -1 or i -2 and 3 get the wall block field_150417_aV and the rest of j -1 to 2 is
     * emptied, giving a 4-wide, 3-high passage. Its interior i -1 to 2 is centred on +0.5, like
     * the rooms' -9 to 10.
     */
    private void genPath(World world, BlockPos pos, EnumFacing.Axis axis) {
        for (int i = -2; i <= 3; i++) {

            for (int k = -2; k <= 2; k++) {

                for (int j = -1; j <= 2; j++) {
                    BlockPos loc;
                    if (axis == EnumFacing.Axis.Z)
                        loc = pos.func_177982_a(i, j, k);
                    else
                        loc = pos.func_177982_a(k, j, i);

                    if (j != -1 && i != -2 && i != 3)
                        world.func_175698_g(loc);
                    else
                        world.func_175656_a(loc, Blocks.field_150417_aV.func_176223_P());
                }

                BlockPos loc;
                if (axis == EnumFacing.Axis.Z)
                    loc = pos.func_177982_a(i, 0, k);
                else
                    loc = pos.func_177982_a(k, 0, i);

                // Chamfered roof: i -1 and 2 are capped at j 3, while i 0 and 1 stay open at j 3
                // and are capped at j 4.
                if (i == -1 || i == 2) {
                    world.func_175656_a(loc.func_177981_b(3), Blocks.field_150417_aV.func_176223_P());
                }

                if (i == 0 || i == 1) {
                    world.func_175698_g(loc.func_177981_b(3));
                    world.func_175656_a(loc.func_177981_b(4), Blocks.field_150417_aV.func_176223_P());
                }
            }
        }
    }

    private void GenPortalRoom(World world, Random random, BlockPos pos){
        //Create Sphere
        for(int i = -13; i <= 14; i++) {
            for (int j = -13; j <= 14; j++) {
                for (int k = -13; k <= 14; k++) {
                    // Offsets -13 to 14 are symmetric about the half-block centre (x+0.5, y+2.5,
                    // z+0.5). For example, i 13, j 0, k 0 gives d = sqrt(12.5 squared + 0.5
                    // squared + 0.5 squared), about 12.52, which becomes shell, while i 14 gives
                    // about 13.52 and is left alone.
                    BlockPos loc = pos.func_177982_a(i, j+2, k);
                    double d = Math.sqrt(Math.pow(loc.func_177958_n() - (pos.func_177958_n() + 0.5), 2) + Math.pow(loc.func_177956_o() - (pos.func_177956_o() + 2.5), 2) + Math.pow(loc.func_177952_p() - (pos.func_177952_p() + 0.5), 2));
                    if (d <= 13.5f && d > 12.5f) {
                        world.func_175656_a(loc, Blocks.field_150417_aV.func_176223_P());
                    } else if(d <= 12.5) {
                        world.func_175698_g(loc);
                    }
                }
            }
        }

        // This two-wide strip (x 0 and 1) at the origin's height runs from z 0 toward the corridor
        // at z 12, and the portal core placed below stands on its first cells.
        for(int k=0; k <= 10; k++){
            world.func_175656_a(pos.func_177982_a(0,0,k),Blocks.field_150399_cn.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.SILVER));
            world.func_175656_a(pos.func_177982_a(1,0,k),Blocks.field_150399_cn.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.SILVER));
        }

        IBlockState portalstate = NxBlocks.Portal.func_176223_P().func_177226_a(BlockNexusPortal.AXIS, EnumFacing.Axis.X);

        // Starts from the first portal for dimension 0. With chance (m-1)/m, where m = min(9,
        // Portals.list.size()), it swaps in a uniformly drawn index. Four portals give 3/4, twenty
        // give 8/9, and one portal always keeps the default. Portals.list must be non-empty
        // because nextInt rejects a bound of 0.
        int ID = Portals.getPortalsForDimID(0)[0];

        if(world.field_73012_v.nextInt(Math.min(9,Portals.list.size()))>0){
            ID=world.field_73012_v.nextInt(Portals.list.size());
        }

        Portal p = Portals.list.get(ID);

        // The frame box is 6 across (placed at x-2 to x+3), 7 high and 3 deep. The 2 by 3 core at
        // i 2-3, j 1-3, k 0 always gets the X-axis portal state. Every other cell takes
        // p.getBlockDef's X-axis state, and a null definition leaves the carved air in place.
        for (int k =-1; k < 2 ; k++) {
            for (int i=0;i<6;i++) {
                for (int j=0;j<7;j++) {
                    boolean isCore = (i == 2 || i == 3) && (j == 1 || j == 2 || j == 3) && k == 0 ;
                    IBlockState iblockstate = null;
                    Portal.PortalBlock Blockdef =p.getBlockDef(i,j,k);
                    if(Blockdef != null)
                        iblockstate=Blockdef.getState(new Portal.PortalOrentation(EnumFacing.Axis.X,false,false));
                    if(isCore) {
                        iblockstate = portalstate;
                    }
                    if(iblockstate != null){
                        System.out.println("i=" + i  + ",j=" + j + ",k=" + k + ",flag=" + isCore);
                        world.func_180501_a(pos.func_177982_a(i - 2, j, k), iblockstate, 2);
                    }

                }
            }
        }

        // This second pass calls func_175685_c only after every frame cell is written, so each
        // call is made against the finished frame.
        for(int k =-1; k < 2 ; k++){
            for (int i=0;i<6;i++) {
                for (int j=0;j<7;j++) {
                    BlockPos blockpos = pos.func_177982_a(i - 2,j,k);
                    world.func_175685_c(blockpos,world.func_180495_p(blockpos).func_177230_c());
                }
            }
        }
    }

    /**
     * Faces of a 20 by 12 by 20 box get the wall block and the inside is emptied, leaving an 18 by
     * 10 by 18 interior from y to y+9.
     */
    private void GenBasicRoom(World world, Random random, BlockPos pos){
        //Create Room
        for(int i = -9; i <= 10; i++){
            for(int j = -1; j <= 10; j++){
                for(int k = -9; k <= 10; k++){
                    BlockPos loc = pos.func_177982_a(i, j, k);
                    if(i == -9 || i == 10 || j == -1 || j == 10 || k == -9 || k == 10){
                        world.func_175656_a(loc, Blocks.field_150417_aV.func_176223_P());
                    }else{
                        world.func_175698_g(loc);
                    }
                }
            }
        }
    }

    /**
     * With j reaching 28, the floor matches the lower ring and the ceiling matches the upper
     * ring's (18 + 10), so corridors on both levels open into this room.
     */
    private void GenTallRoom(World world, Random random, BlockPos pos){
        //Create Room
        for(int i = -9; i <= 10; i++){
            for(int j = -1; j <= 28; j++){
                for(int k = -9; k <= 10; k++){
                    BlockPos loc = pos.func_177982_a(i, j, k);
                    if(i == -9 || i == 10 || j == -1 || j == 28 || k == -9 || k == 10){
                        world.func_175656_a(loc, Blocks.field_150417_aV.func_176223_P());
                    }else{
                        world.func_175698_g(loc);
                    }
                }
            }
        }
    }

    private void GenEntranceRoom(World world, Random random, BlockPos pos){
        //Create Room
        for(int i = -9; i <= 10; i++){
            for(int j = -1; j <= 15; j++){
                for(int k = -9; k <= 10; k++){
                    BlockPos loc = pos.func_177982_a(i, j, k);
                    if(i == -9 || i == 10 || j == -1 || j == 15 || k == -9 || k == 10){
                        world.func_175656_a(loc, Blocks.field_150417_aV.func_176223_P());
                    }else{
                        world.func_175698_g(loc);
                    }
                }
            }
        }

        // The climb starts where func_175672_r points and rises until func_175623_d holds. top is
        // at least y+16, one above the ceiling, even if the search ends lower.
        BlockPos loc = world.func_175672_r(pos);
        while(!world.func_175623_d(loc)){
            loc = loc.func_177984_a();
        }
        int top = Math.max(pos.func_177956_o()+16, loc.func_177956_o());

        // A 5 by 5 fill runs from the ceiling to top; addStairs then rewrites the inner 3 by 3,
        // leaving a one-block wall around the shaft, so this fill must come first.
        for(int i = pos.func_177958_n()-2; i <= pos.func_177958_n()+2; i++){
            for(int j = pos.func_177956_o()+15; j <= top; j++){
                for(int k = pos.func_177952_p()-2; k <= pos.func_177952_p()+2; k++){
                    world.func_175656_a(new BlockPos(i,j,k), Blocks.field_150417_aV.func_176223_P());
                }
            }
        }

        addStairs(world,pos.func_177958_n(),pos.func_177952_p(), pos.func_177956_o(), top);

    }

    /**
     * Each layer gives the eight cells around (x, z) field_150350_a state 0 and the centre
     * field_150417_aV, then overwrites two of them with field_150333_U states 0 and 8 picked by y
     * % 4. The pairs advance around the ring in one direction: (x+1,z-1),(x,z-1), then
     * (x-1,z-1),(x-1,z), then (x-1,z+1),(x,z+1), then (x+1,z+1),(x+1,z). Four layers make a full
     * turn. From generate, bottomY is 28, so y % 4 stays within 0 to 3.
     */
    private void addStairs(World world, int x, int z, int bottomY, int topY){
        for(int y = bottomY; y <= topY; y++){
            world.func_180501_a(new BlockPos(x-1,y,z-1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x,y,z-1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x+1,y,z-1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x+1,y,z),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x-1,y,z),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x-1,y,z+1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x,y,z+1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x+1,y,z+1),Blocks.field_150350_a.func_176203_a(0),0);
            world.func_180501_a(new BlockPos(x,y,z),Blocks.field_150417_aV.func_176203_a(0),0);
            switch(y%4){
                case 0:
                    world.func_180501_a(new BlockPos(x,y,z-1),Blocks.field_150333_U.func_176203_a(8),0);
                    world.func_180501_a(new BlockPos(x+1,y,z-1),Blocks.field_150333_U.func_176203_a(0),0);
                    break;
                case 1:
                    world.func_180501_a(new BlockPos(x-1,y,z),Blocks.field_150333_U.func_176203_a(8),0);
                    world.func_180501_a(new BlockPos(x-1,y,z-1),Blocks.field_150333_U.func_176203_a(0),0);
                    break;
                case 2:
                    world.func_180501_a(new BlockPos(x,y,z+1),Blocks.field_150333_U.func_176203_a(8),0);
                    world.func_180501_a(new BlockPos(x-1,y,z+1),Blocks.field_150333_U.func_176203_a(0),0);
                    break;
                case 3:
                    world.func_180501_a(new BlockPos(x+1,y,z),Blocks.field_150333_U.func_176203_a(8),0);
                    world.func_180501_a(new BlockPos(x+1,y,z+1),Blocks.field_150333_U.func_176203_a(0),0);
                    break;
            }
        }
    }
}
