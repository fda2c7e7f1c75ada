// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Rotation;

public class BlockLog extends Block {
    public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

    public BlockLog() {
        super(Material.field_151576_e);
        func_180632_j(func_176223_P().func_177226_a(field_176299_a, EnumAxis.Y));
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176299_a); }

    /** A quarter turn swaps the X and Z axes. */
    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
            EnumAxis axis = state.func_177229_b(field_176299_a);
            if (axis == EnumAxis.X) return state.func_177226_a(field_176299_a, EnumAxis.Z);
            if (axis == EnumAxis.Z) return state.func_177226_a(field_176299_a, EnumAxis.X);
        }
        return state;
    }

    public enum EnumAxis { X, Y, Z, NONE }
}
