/*
 * Keeps the global list of portal shapes and answers world queries against it. Load hands three
 * built-in shapes for dimensions 0, -1 and 1 to NexusAPI, and LoadFromAPI then copies the
 * definitions in NexusAPI.LoadingList into list, dropping those that collide with a loaded shape.
 * A portal's index in list is its ID: trySpawnPortal writes it into the portal block's metadata,
 * getPortalID finds it again from a frame, and getPortalsForDimID lists the IDs with a given
 * dimension number. Each world query first walks down through existing portal blocks, so the shape
 * checks start at the lowest opening cell.
 */
package com.weltavik.Nexus.Portals;

import com.weltavik.Nexus.API.NexusAPI;
import com.weltavik.Nexus.NxBlocks;

import java.util.ArrayList;

import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Portals {

    /**
     * The index of an entry is the portal ID used in block metadata. Entries are only appended, so
     * the IDs of loaded portals do not change.
     */
    public static ArrayList<Portal> list = new ArrayList<>();

    /**
     * Logs in the posts get the Y axis and the logs at BlockPos y 4 get the Z axis. The stairs at
     * z 1 and -1 face north and south. The second shape adds nothing to what createNewPortal
     * returns.
     */
    public static void Load(){
        NexusAPI.registerPortal(
                NexusAPI.createNewPortal("portalnexus",0,Blocks.field_150344_f.func_176223_P()).
                        setBlock(new BlockPos(1,4,0),Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z)).
                        setBlock(new BlockPos(4,4,0),Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z)).
                fillBlock(new BlockPos(1,0,0), new BlockPos(1,3,0),Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y)).
                fillBlock(new BlockPos(4,0,0), new BlockPos(4,3,0),Blocks.field_150364_r.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y))
        );
        NexusAPI.registerPortal(
                NexusAPI.createNewPortal("portalnexus",-1,Blocks.field_150343_Z.func_176223_P())
        );
        NexusAPI.registerPortal(
                NexusAPI.createNewPortal("portalnexus",1,Blocks.field_185772_cY.func_176223_P()).
                        removeFill(new BlockPos(1,4,0),new BlockPos(4,4,0)).
                        fillBlock(new BlockPos(1,1,0),new BlockPos(4,3,0),Blocks.field_150343_Z.func_176223_P()).
                        fillBlock(new BlockPos(1,0,1),new BlockPos(4,0,1),Blocks.field_185769_cV.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH)).
                        fillBlock(new BlockPos(1,0,-1),new BlockPos(4,0,-1),Blocks.field_185769_cV.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.SOUTH))
        );
    }

    /**
     * While the block below is a portal block, pos moves down one. For example, with portal blocks
     * at y 64 and 65, a call at 66 ends at 64. Then list is scanned in ID order, trying north,
     * south, east and west; the first match spawns and returns true.
     */
    public static boolean trySpawnPortal(World world, BlockPos pos){
        while(world.func_180495_p(pos.func_177977_b()).func_177230_c() == NxBlocks.Portal){
            pos = pos.func_177977_b();
        }
        for(Portal p: list){
            if(p.isValidLocation(world, pos)) {
                if (p.isPortalNorth(world, pos)) {
                    // indexOf gives the first index that holds this object, which is the loop
                    // position unless the same object appears earlier in list.
                    p.SpawnPortalNorth(world, pos, list.indexOf(p));
                    return true;
                } else if (p.isPortalSouth(world, pos)) {
                    p.SpawnPortalSouth(world, pos, list.indexOf(p));
                    return true;
                } else if (p.isPortalEast(world, pos)) {
                    p.SpawnPortalEast(world, pos, list.indexOf(p));
                return true;
                } else if (p.isPortalWest(world, pos)) {
                    p.SpawnPortalWest(world, pos, list.indexOf(p));
                    return true;
                }
            }
        }
        // No portal matched in any direction, so nothing was placed.
        return false;
    }

    /**
     * Only the checks for the given axis run: Z tests north and south, X tests east and west. Any
     * other axis returns false. Returns true as soon as any portal in list matches.
     */
    public static boolean isValidPortal(World world, BlockPos pos, EnumFacing.Axis axis){
        while(world.func_180495_p(pos.func_177977_b()).func_177230_c() == NxBlocks.Portal){
            pos = pos.func_177977_b();
        }
        for(Portal p: list){
            if(axis == EnumFacing.Axis.Z) {
                if (p.isPortalNorth(world, pos)) {
                    return true;
                }
                else if (p.isPortalSouth(world, pos)) {
                    return true;
                }
            }
            if(axis == EnumFacing.Axis.X) {
                if (p.isPortalEast(world, pos)) {
                    return true;
                }
                else if (p.isPortalWest(world, pos)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null axis tests all four directions. Returns the index of the first portal in list that
     * matches, or -1 when none does.
     */
    public static int getPortalID(World world, BlockPos pos, EnumFacing.Axis axis){
        while(world.func_180495_p(pos.func_177977_b()).func_177230_c() == NxBlocks.Portal){
            pos = pos.func_177977_b();
        }
        for(int i = 0; i<list.size(); i++){
            Portal p = list.get(i);
            if(axis == null || axis == EnumFacing.Axis.Z) {
                if (p.isPortalNorth(world, pos)) {
                    return i;
                }
                else if (p.isPortalSouth(world, pos)) {
                    return i;
                }
            }
            if(axis == null || axis == EnumFacing.Axis.X) {
                if (p.isPortalEast(world, pos)) {
                    return i;
                }
                else if (p.isPortalWest(world, pos)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Each definition is compared with the portals already in list, those accepted before it in
     * the same pass included. If the main portal matches a loaded one, the first alternate that
     * matches none is used instead. With no such alternate the definition is dropped.
     */
    public static void LoadFromAPI(){
        for(NexusAPI.PortalDef PD: NexusAPI.LoadingList){
            // The first definition has nothing to collide with, so it is added unchecked.
            if(list.size() == 0){
                list.add(PD.getPortal());
            }
            else {
                boolean add = true;
                // Every loaded portal is compared, and one collision is enough to reject the main
                // shape.
                for (Portal p : list) {
                    if (!noCollision(PD.getPortal(), p)) {
                        add = false;
                    }
                }
                if(add){
                    list.add(PD.getPortal());
                }
                else{
                    // fall back to the first alternate that collides with no loaded portal
                    ArrayList<Portal> alternates = PD.getaltPortals();
                    if(alternates.size() > 0){
                        for(Portal p: alternates){
                            add = true;
                            for(Portal p2:list){
                                if (!noCollision(p, p2)) {
                                    add = false;
                                }
                            }
                            if(add){
                                list.add(p);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The dropped count is the queued total minus the size of list; for example, 5 queued and
        // 4 kept reports 1.
        System.out.println("Loaded "+list.size()+" Portals");
        System.out.println("there were "+(NexusAPI.LoadingList.size()-list.size())+" Portals dropped from collisions");
    }

    /**
     * True when B differs from A under every one of four mirrorings: n = 0 unchanged, 1 mirrored
     * on x (column i against 5-i), 2 mirrored on z (layer k against -k), 3 both. flags[n] turns
     * true at any cell where only one grid has a rule, or where both have rules whose states
     * differ. Cells empty in both grids are ignored, and isRequired is not consulted. If variant 1
     * finds no difference anywhere, flags[1] stays false and the result is false, which counts as
     * a collision.
     */
    private static boolean noCollision(Portal A, Portal B){
        boolean flags[] = {false,false,false,false};
        Portal.PortalOrentation orents[] = {
                new Portal.PortalOrentation(EnumFacing.Axis.X,false, false),
                new Portal.PortalOrentation(EnumFacing.Axis.X,true, false),
                new Portal.PortalOrentation(EnumFacing.Axis.X,false, true),
                new Portal.PortalOrentation(EnumFacing.Axis.X,true, true)
        };
        for(int n = 0; n<4; n++) {
            // The bounds match the grid (6 columns, 7 rows, layers -1..1), and the mirrored column
            // 5-i stays within 0..5.
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 7; j++) {
                    for (int k = -1; k <= 1; k++) {
                        BlockPos posList[] = {
                                new BlockPos(i, j, k),
                                new BlockPos(5 - i, j, k),
                                new BlockPos(i, j, -k),
                                new BlockPos(5 - i, j, -k)
                        };
                        Portal.PortalBlock BlockDefA = A.getBlockDef(i, j, k);
                        Portal.PortalBlock BlockDefB = B.getBlockDef(posList[n].func_177958_n(), posList[n].func_177956_o(), posList[n].func_177952_p());
                        if(BlockDefA != null || BlockDefB != null) {
                            if(BlockDefA != null && BlockDefB != null) {
                                // A is always read unturned and B in the variant's orientation, so
                                // B's states are mirrored the same way as its positions. Both
                                // calls change the stored orientation of SimpleFrameBlock rules,
                                // and each later call undoes that change.
                                IBlockState StateA = BlockDefA.getState(new Portal.PortalOrentation(EnumFacing.Axis.X, false, false));
                                IBlockState StateB = BlockDefB.getState(orents[n]);
                                // Compares by reference. Minecraft shares one instance per
                                // distinct block state, so different references mean different
                                // states.
                                if (StateA != StateB) {
                                    flags[n] = true;
                                }
                            }
                            else{
                                flags[n] = true;
                            }
                        }
                    }
                }
            }
        }
        // There is no collision only if all four variants found a difference.
        return flags[0] && flags[1] && flags[2] && flags[3];
    }

    /**
     * Collects the IDs in increasing order and returns an empty array when no portal has that
     * dimension number.
     */
    public static int[] getPortalsForDimID(int dimension) {
        ArrayList<Integer> listout = new ArrayList<>();

        for(int i = 0; i < list.size(); ++i) {
            Portal p = list.get(i);
            if(p.getDimID() == dimension) {
                listout.add(list.indexOf(p));
            }
        }

        int[] out = new int[listout.size()];
        if(!listout.isEmpty()) {
            for(int i = 0; i < out.length; ++i) {
                out[i] = listout.get(i);
            }
        }

        return out;
    }
}
