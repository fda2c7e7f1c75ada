// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Item {
    public static final Map<ResourceLocation, Item> field_150901_e = new HashMap<ResourceLocation, Item>();
    public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private String unlocalizedName;
    private ResourceLocation registryName;

    public static Item func_150898_a(Block blockIn) { return field_179220_a.get(blockIn); }

    /**
     * A numeric id string gives null here, whereas the host, when the name lookup misses, also
     * tries the string as a numeric item id.
     */
    public static Item func_111206_d(String id) { return field_150901_e.get(new ResourceLocation(id)); }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() { return field_77777_bU; }

    public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public final Item setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    @Override
    public String toString() { return "Item{" + unlocalizedName + "}"; }
}
