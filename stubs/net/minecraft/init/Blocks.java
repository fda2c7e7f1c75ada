// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    /**
     * Planks share the material of the stone blocks here, while the host gives them wood.
     */
    public static final Block field_150344_f = new Block(Material.field_151576_e).func_149663_c("planks");
    public static final Block field_150364_r = new BlockLog().func_149663_c("log");
    public static final Block field_150343_Z = new Block(Material.field_151576_e).func_149663_c("obsidian");
    public static final Block field_185772_cY = new Block(Material.field_151576_e).func_149663_c("end_bricks");
    public static final Block field_185769_cV = new BlockStairs().func_149663_c("purpur_stairs");
    public static final BlockSlab field_150333_U = (BlockSlab) new BlockSlab().func_149663_c("stone_slab");
    public static final Block field_150357_h = new Block(Material.field_151576_e).func_149663_c("bedrock");
    public static final Block field_150417_aV = new Block(Material.field_151576_e).func_149663_c("stonebrick");
    public static final Block field_150399_cn = new BlockColored().func_149663_c("stained_glass");
    /**
     * Iron bars are a plain block here, not a pane with connection properties as in the host.
     */
    public static final Block field_150411_aY = new Block(Material.field_151576_e).func_149663_c("iron_bars");
    public static final Block field_150381_bn = new BlockContainer(Material.field_151576_e) {
        @Override
        public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityEnchantmentTable(); }
    }.func_149663_c("enchanting_table");
}
