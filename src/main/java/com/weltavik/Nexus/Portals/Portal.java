/*
 * Describes one portal shape as a three-layer grid of block rules and tests whether that shape
 * stands in the world around a position. The grid is filled through setBlockDef or
 * addBasicPortalFrame. Each isPortal method lays the grid over the world in four mirrored
 * placements for one facing, and succeeds if every required rule matches in at least one of them.
 * The matching SpawnPortal method fills the 2-wide, 3-tall opening with the mod's portal block,
 * whose metadata carries the portal ID and axis. SimpleFrameBlock remembers its last orientation
 * so that one rule object can be reoriented on every call.
 */
package com.weltavik.Nexus.Portals;

import com.weltavik.Nexus.NxBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Portal {
    /**
     * Dimension number given at construction; Portals.getPortalsForDimID groups portals by it.
     */
    private int DimID;

    /**
     * Indexed [z+1][y][x]: three layers for z from -1 to 1, seven rows for y 0..6, six columns for
     * x 0..5. The isPortal checks skip null cells.
     */
    private PortalBlock[][][] Frame;

    public int getDimID() {
        return DimID;
    }

    /**
     * Shifts z by one so that callers use z in -1..1. Any x outside 0..5, y outside 0..6 or z
     * outside -1..1 throws ArrayIndexOutOfBoundsException, here and in getBlockDef.
     */
    public void setBlockDef(int x,int y, int z, PortalBlock blockdef){
        Frame[z+1][y][x] = blockdef;
    }

    /**
     * Uses the same indexing as setBlockDef and returns null for a cell that was never set.
     */
    public PortalBlock getBlockDef(int x, int y, int z){
        return Frame[z+1][y][x];
    }

    /**
     * The grid starts all null, and with no required cell every flag in the isPortal checks stays
     * true.
     */
    public Portal(int DimId){
        DimID = DimId;
        Frame = new PortalBlock[3][7][6];
    }

    /**
     * Puts the same rule object in every cell of the middle layer (z = 0) on row 0, row 4, column
     * 1 or column 4, overwriting what was there. This leaves an opening at columns 2-3 and rows
     * 1-3, two wide and three tall, which is the area the SpawnPortal methods fill. Returns this
     * so that calls can be chained.
     */
    public Portal addBasicPortalFrame(PortalBlock state){
        for(int i = 0; i<=4; i++){
            for(int j = 1; j<=4; j++){
                if(i == 0 || i == 4 || j==1 || j==4){
                    Frame[1][i][j] = state;
                }
            }
        }
        return this;
    }

    /**
     * Treats pos as the lowest opening cell: row i lies at height i-1, so the frame's bottom row
     * is one block below pos. Each flag stands for one placement, with layer k at x offset k or -k
     * and column j at z offset 2-j or j-3. With 2-j, opening columns 2 and 3 land at z 0 and -1;
     * with j-3 they land at -1 and 0. Both cover the cells SpawnPortalNorth fills, with the frame
     * mirrored. The loops never stop early, so every required cell is read for all four
     * placements.
     */
    public boolean isPortalNorth(World world, BlockPos pos){
        boolean flag1 = true;
        boolean flag2 = true;
        boolean flag3 = true;
        boolean flag4 = true;
        for(int k = -1; k<=1; k++) {
            for (int i = 0; i < Frame[k+1].length; i++) {
                for (int j = 0; j < Frame[k+1][i].length; j++) {
                    PortalBlock blockDef = Frame[k+1][i][j];
                    if (blockDef != null) {
                        if (blockDef.isRequired()) {
                            // Each placement passes its own orientation, so the rule can turn or
                            // mirror the state it expects to suit that placement.
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(k, i - 1, 2 - j)), new PortalOrentation(EnumFacing.Axis.Z, false, true))) {
                                flag1 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(k, i - 1, j - 3)), new PortalOrentation(EnumFacing.Axis.Z, false, false))) {
                                flag2 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(-k, i - 1, 2 - j)), new PortalOrentation(EnumFacing.Axis.Z, true, true))) {
                                flag3 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(-k, i - 1, j - 3)), new PortalOrentation(EnumFacing.Axis.Z, true, false))) {
                                flag4 = false;
                            }
                        }
                    }
                }
            }
        }
        // True if at least one placement had no mismatching required cell.
        return flag1 || flag2 || flag3 || flag4;
    }
    /**
     * Sets six cells at heights 0..2 above pos and z offsets 0 and -1, the opening the north check
     * expects. Metadata ID*2+1 is odd for Z-axis portals, with the ID in the upper bits; ID 2
     * gives 5.
     */
    public void SpawnPortalNorth(World world, BlockPos pos, int ID) {
        for (int i = 0; i < 3; i++){
            for (int j = 0; j < 2; j++) {
                world.func_175656_a(pos.func_177982_a(0,i,-j), NxBlocks.Portal.func_176203_a(ID*2+1));
            }
        }
    }

    /**
     * Works like isPortalNorth, but column offsets 3-j and j-2 put the opening at z offsets 0 and
     * 1, where SpawnPortalSouth places its blocks.
     */
    public boolean isPortalSouth(World world, BlockPos pos){
        boolean flag1 = true;
        boolean flag2 = true;
        boolean flag3 = true;
        boolean flag4 = true;
        for(int k = -1; k<=1; k++) {
            for (int i = 0; i < Frame[k+1].length; i++) {
                for (int j = 0; j < Frame[k+1][i].length; j++) {
                    PortalBlock blockDef = Frame[k+1][i][j];
                    if (blockDef != null) {
                        if (blockDef.isRequired()) {
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(k, i - 1, 3 - j)), new PortalOrentation(EnumFacing.Axis.Z, false, true))) {
                                flag1 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(k, i - 1, j - 2)), new PortalOrentation(EnumFacing.Axis.Z, false, false))) {
                                flag2 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(-k, i - 1, 3 - j)), new PortalOrentation(EnumFacing.Axis.Z, true, true))) {
                                flag3 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(-k, i - 1, j - 2)), new PortalOrentation(EnumFacing.Axis.Z, true, false))) {
                                flag4 = false;
                            }
                        }
                    }
                }
            }
        }
        return flag1 || flag2 || flag3 || flag4;
    }
    /**
     * Fills heights 0..2 at z offsets 0 and 1 with the same odd Z-axis metadata that the north
     * variant uses.
     */
    public void SpawnPortalSouth(World world, BlockPos pos, int ID) {
        for (int i = 0; i < 3; i++){
            for (int j = 0; j < 2; j++) {
                world.func_175656_a(pos.func_177982_a(0,i,j), NxBlocks.Portal.func_176203_a(ID*2+1));
            }
        }
    }

    /**
     * Turned form of the north check. Columns run along x (3-j or j-2, putting the opening at x
     * offsets 0 and 1) and layers along z, with X-axis orientations. The 3-j placements pass
     * mirrorX true and the -k placements pass mirrorZ true.
     */
    public boolean isPortalEast(World world, BlockPos pos){
        boolean flag1 = true;
        boolean flag2 = true;
        boolean flag3 = true;
        boolean flag4 = true;
        for(int k = -1; k<=1; k++) {
            for (int i = 0; i < Frame[k+1].length; i++) {
                for (int j = 0; j < Frame[k+1][i].length; j++) {
                    PortalBlock blockDef = Frame[k+1][i][j];
                    if (blockDef != null) {
                        if (blockDef.isRequired()) {
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(3 - j, i - 1, k)), new PortalOrentation(EnumFacing.Axis.X, true, false))) {
                                flag1 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(j - 2, i - 1, k)), new PortalOrentation(EnumFacing.Axis.X, false, false))) {
                                flag2 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(3 - j, i - 1, -k)), new PortalOrentation(EnumFacing.Axis.X, true, true))) {
                                flag3 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(j - 2, i - 1, -k)), new PortalOrentation(EnumFacing.Axis.X, false, true))) {
                                flag4 = false;
                            }
                        }
                    }
                }
            }
        }
        return flag1 || flag2 || flag3 || flag4;
    }
    /**
     * Fills heights 0..2 at x offsets 0 and 1 with metadata ID*2, the even value used for X-axis
     * portals; ID 2 gives 4.
     */
    public void SpawnPortalEast(World world, BlockPos pos, int ID) {
        for (int i = 0; i < 3; i++){
            for (int j = 0; j < 2; j++) {
                world.func_175656_a(pos.func_177982_a(j,i,0), NxBlocks.Portal.func_176203_a(ID*2));
            }
        }
    }
    /**
     * Column offsets 2-j and j-3 put the opening at x offsets 0 and -1, which matches
     * SpawnPortalWest.
     */
    public boolean isPortalWest(World world, BlockPos pos){
        boolean flag1 = true;
        boolean flag2 = true;
        boolean flag3 = true;
        boolean flag4 = true;
        for(int k = -1; k<=1; k++) {
            for (int i = 0; i < Frame[k+1].length; i++) {
                for (int j = 0; j < Frame[k+1][i].length; j++) {
                    PortalBlock blockDef = Frame[k+1][i][j];
                    if (blockDef != null) {
                        if (blockDef.isRequired()) {
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(2 - j, i - 1, k)), new PortalOrentation(EnumFacing.Axis.X, true, false))) {
                                flag1 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(j - 3, i - 1, k)), new PortalOrentation(EnumFacing.Axis.X, false, false))) {
                                flag2 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(2 - j, i - 1, -k)), new PortalOrentation(EnumFacing.Axis.X, true, true))) {
                                flag3 = false;
                            }
                            if (!blockDef.isStateValid(world.func_180495_p(pos.func_177982_a(j - 3, i - 1, -k)), new PortalOrentation(EnumFacing.Axis.X, false, true))) {
                                flag4 = false;
                            }
                        }
                    }
                }
            }
        }
        return flag1 || flag2 || flag3 || flag4;
    }
    /**
     * Fills heights 0..2 at x offsets 0 and -1 with the even X-axis metadata.
     */
    public void SpawnPortalWest(World world, BlockPos pos, int ID) {
        for (int i = 0; i < 3; i++){
            for (int j = 0; j < 2; j++) {
                world.func_175656_a(pos.func_177982_a(-j,i,0), NxBlocks.Portal.func_176203_a(ID*2));
            }
        }
    }

    /**
     * Returns true for any input, so trySpawnPortal never skips a portal here.
     */
    public boolean isValidLocation(World world, BlockPos pos){
        return true;
    }

    /**
     * A rule for one grid cell. isStateValid says whether a world state meets the rule in an
     * orientation, getState gives the state expected in that orientation, and isRequired decides
     * whether the isPortal checks test the cell at all.
     */
    public static abstract class PortalBlock{
        public abstract boolean isStateValid(IBlockState stateIn, PortalOrentation orent);
        public abstract IBlockState getState(PortalOrentation orent);
        public abstract boolean isRequired();
    }

    /**
     * A placement: the axis along which the portal's columns run, and whether it is mirrored on x
     * and on z.
     */
    public static class PortalOrentation{
        EnumFacing.Axis axis;
        boolean mirrorX;
        boolean mirrorZ;

        public PortalOrentation(EnumFacing.Axis axis, boolean mirrorX, boolean mirrorZ) {
            this.axis = axis;
            this.mirrorX = mirrorX;
            this.mirrorZ = mirrorZ;
        }

        public EnumFacing.Axis getAxis() {
            return axis;
        }
        public void setAxis(EnumFacing.Axis axis) {
            this.axis = axis;
        }
        public boolean isMirrorX() {
            return mirrorX;
        }
        public void setMirrorX(boolean mirrorX) {
            this.mirrorX = mirrorX;
        }
        public boolean isMirrorZ() {
            return mirrorZ;
        }
        public void setMirrorZ(boolean mirrorZ) {
            this.mirrorZ = mirrorZ;
        }
    }

    /**
     * A rule that expects one fixed state, turned and mirrored to the requested orientation. The
     * state field always holds the base state transformed for orentOld. Each call first undoes
     * that transform and then applies the new one, so the field may change only through these two
     * methods, or later calls would start from the wrong base.
     */
    public static class SimpleFrameBlock extends PortalBlock{

        IBlockState state;
        PortalOrentation orentOld;

        public SimpleFrameBlock(IBlockState stateIn){
            state = stateIn;
            // The base state counts as the unmirrored X-axis orientation, so the first call has
            // nothing to undo.
            orentOld = new PortalOrentation(EnumFacing.Axis.X,false,false);
        }

        @Override
        public boolean isStateValid(IBlockState stateIn, PortalOrentation orent) {
            // Mirrors undo themselves, so applying the old orientation's mirrors again removes
            // them.
            if (orentOld.mirrorZ) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            if (orentOld.mirrorX) {
                state = state.func_185902_a(Mirror.FRONT_BACK);
            }
            // Reverses the Z-axis step below, which mirrors left-right and then turns clockwise:
            // this turns back counterclockwise and then mirrors again.
            if (orentOld.axis == EnumFacing.Axis.Z) {
                state = state.func_185907_a(Rotation.COUNTERCLOCKWISE_90);
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            // Applies the new orientation in the order that the undo steps above reverse.
            if (orent.axis == EnumFacing.Axis.Z) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
                state = state.func_185907_a(Rotation.CLOCKWISE_90);
            }
            if (orent.mirrorZ) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            if (orent.mirrorX) {
                state = state.func_185902_a(Mirror.FRONT_BACK);
            }
            // Stored so that the next call can undo this transform.
            orentOld = orent;
            // Compares block and metadata rather than the state objects, so properties that are
            // not stored in metadata are ignored. A different block gives false.
            if(state.func_177230_c() == stateIn.func_177230_c()){
                int meta1 = state.func_177230_c().func_176201_c(state);
                int meta2 = stateIn.func_177230_c().func_176201_c(stateIn);
                return meta1 == meta2;
            }
            return false;
        }

        @Override
        public IBlockState getState(PortalOrentation orent) {
            // Uses the same undo-then-apply steps as isStateValid. The returned state is also what
            // the field now holds.
            if (orentOld.mirrorZ) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            if (orentOld.mirrorX) {
                state = state.func_185902_a(Mirror.FRONT_BACK);
            }
            if (orentOld.axis == EnumFacing.Axis.Z) {
                state = state.func_185907_a(Rotation.COUNTERCLOCKWISE_90);
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            if (orent.axis == EnumFacing.Axis.Z) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
                state = state.func_185907_a(Rotation.CLOCKWISE_90);
            }
            if (orent.mirrorZ) {
                state = state.func_185902_a(Mirror.LEFT_RIGHT);
            }
            if (orent.mirrorX) {
                state = state.func_185902_a(Mirror.FRONT_BACK);
            }
            orentOld = orent;
            return state;
        }

        @Override
        public boolean isRequired() {
            return true;
        }
    }
}
