// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.EnumDyeColor;

/** Its meta is the colour's number. */
public class BlockColored extends Block {
    public static final PropertyEnum<EnumDyeColor> field_176581_a = PropertyEnum.func_177709_a("color", EnumDyeColor.class);

    public BlockColored() { super(Material.field_151592_s); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176581_a); }
}
