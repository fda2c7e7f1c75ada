/*
 * Collects portal definitions into a shared static list for later loading. createNewPortal builds
 * a PortalDef that holds a Portal for a dimension id, framed by a basic frame made from one
 * boundary block state. Callers then reshape that frame one position or one box at a time through
 * setBlock and fillBlock, which return the same PortalDef so calls can be chained. They can also
 * attach the portals of other definitions as alternates before passing the definition to
 * registerPortal.
 */
package com.weltavik.Nexus.API;

import com.weltavik.Nexus.Portals.Portal;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class NexusAPI {
    /**
     * Appended to by registerPortal in call order; nothing checks for duplicates, so registering
     * the same definition twice adds it twice.
     */
    public static ArrayList<PortalDef> LoadingList = new ArrayList<>();

    public static void registerPortal(PortalDef portalIn) {
        LoadingList.add(portalIn);
    }

    public static PortalDef createNewPortal(String ModID, int DimID, IBlockState Boundery) {
        return new PortalDef(ModID, DimID, Boundery);
    }

    public static class PortalDef {
        Portal portal;
        String modID;
        ArrayList<Portal> altPortals;

        public PortalDef(String modid, int dimID, IBlockState boundery) {
            modID = modid;
            // The basic frame is the starting shape; later setBlock calls overwrite or clear
            // single positions of it.
            portal = new Portal(dimID).addBasicPortalFrame(new Portal.SimpleFrameBlock(boundery));
            altPortals = new ArrayList<>();
        }

        /**
         * A null state clears the position unless it is one of the two floor cells (x 2 or 3, y 0,
         * z 0). A non-null state is set unless the position is one of the six opening cells (x 2
         * or 3, y 1 to 3, z 0). Refused changes are skipped without any signal: for example,
         * setBlock((2,2,0), stone) and setBlock((2,0,0), null) do nothing, but setBlock((2,0,0),
         * stone) replaces that floor block.
         */
        public PortalDef setBlock(BlockPos pos, IBlockState block) {
            // positions inside the portal opening, which can't be filled with a block
            boolean inOpening = (pos.func_177958_n() == 2 || pos.func_177958_n() == 3)
                    && (pos.func_177956_o() == 1 || pos.func_177956_o() == 2 || pos.func_177956_o() == 3)
                    && pos.func_177952_p() == 0;
            // positions below the portal opening, which can't be removed
            boolean belowOpening = (pos.func_177958_n() == 2 || pos.func_177958_n() == 3) && pos.func_177956_o() == 0
                    && pos.func_177952_p() == 0;
            if (block == null) {
                if (!belowOpening) {
                    portal.setBlockDef(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), null);
                }
            } else if (!inOpening) {
                portal.setBlockDef(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        new Portal.SimpleFrameBlock(block));
            }
            return this;
        }

        public PortalDef removeBlock(BlockPos pos) {
            return setBlock(pos, null);
        }

        public Portal getPortal() {
            return portal;
        }

        public ArrayList<Portal> getaltPortals() {
            return altPortals;
        }

        public PortalDef fillBlock(BlockPos pos1, BlockPos pos2, IBlockState block) {
            // The corners may be given in either order, because min and max are taken per axis;
            // the box is inclusive, so (0,0,0) and (1,1,0) cover four positions.
            int minX = Math.min(pos1.func_177958_n(), pos2.func_177958_n());
            int minY = Math.min(pos1.func_177956_o(), pos2.func_177956_o());
            int minZ = Math.min(pos1.func_177952_p(), pos2.func_177952_p());
            int maxX = Math.max(pos1.func_177958_n(), pos2.func_177958_n());
            int maxY = Math.max(pos1.func_177956_o(), pos2.func_177956_o());
            int maxZ = Math.max(pos1.func_177952_p(), pos2.func_177952_p());
            for (int i = minX; i <= maxX; i++) {
                for (int j = minY; j <= maxY; j++) {
                    for (int k = minZ; k <= maxZ; k++) {
                        BlockPos pos = new BlockPos(i, j, k);
                        // Each cell goes through setBlock, so the opening and floor rules apply
                        // cell by cell inside the box.
                        setBlock(pos, block);
                    }
                }
            }
            return this;
        }

        public PortalDef removeFill(BlockPos pos1, BlockPos pos2) {
            // Because this is a fill with null, the floor cells under the opening stay in place
            // even when they fall inside the box.
            return fillBlock(pos1, pos2, null);
        }

        public void addAlternatePortal(PortalDef def) {
            // Only the other definition's Portal object is kept, not its modID or its own
            // alternates, so later edits to that definition's portal also show up here.
            altPortals.add(def.getPortal());
        }
    }
}
