/*
 * A container block that stores experience points in a TEExpStorage tile entity. An empty-handed
 * use on the server does one of three things. If field_70122_E is false, it reports the stored
 * amount and the maximum. If the player is not sneaking, it moves up to 25 points from the player
 * into storage. If the player is sneaking, it releases up to 100 stored points as experience orbs.
 * When the block is broken, it drops itself as an item whose NBT carries the stored and maximum
 * amounts. Static helpers turn a player's level and bar progress into a point total and take
 * points away level by level.
 */
package com.weltavik.Nexus.Blocks;

import com.weltavik.Nexus.TileEntity.TEExpStorage;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockExpStorage extends BlockContainer {

    public BlockExpStorage()
    {
        super(Material.field_151592_s);
        func_149713_g(0);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TEExpStorage();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Only the server acts, and only with an empty hand; every other case falls through and
        // returns false.
        if (!worldIn.field_72995_K && heldItem == null) {
            TileEntity TE = worldIn.func_175625_s(pos);
            if(TE != null && TE instanceof TEExpStorage){
                TEExpStorage Exp = (TEExpStorage) TE;
                if(!playerIn.field_70122_E){
                    int stored = Exp.getStorage();
                    // A maximum of 0 is shown as TEExpStorage.DefMax instead; for example, 40
                    // stored with a max of 0 prints "Stored 40/" followed by DefMax.
                    int max = Exp.getMaxStorage() == 0 ? TEExpStorage.DefMax : Exp.getMaxStorage();
                    String Message = "Stored " + stored + "/" + max;
                    playerIn.func_146105_b(new TextComponentString(Message));
                    return true;
                }
                if(!playerIn.func_70093_af())
                {
                    // xpBarCapforLevel(0) is 7, so the second test is simply whether
                    // field_71106_cc is above zero.
                    if(playerIn.field_71068_ca > 0 || playerIn.field_71106_cc * xpBarCapforLevel(0) > 0)
                    {
                        // At most 25 points move per click, fewer if the player has less; a player
                        // holding 10 points in total gives 10.
                        int n = 25;
                        if(getPlayerXP(playerIn) < n)
                        {
                            n = getPlayerXP(playerIn);
                        }
                        if(Exp.canAdd(n))
                        {
                            removeExperience(playerIn,n);
                            Exp.add(n);
                            return true;
                        }else{
                            // When the full amount does not fit, only the space reported by
                            // getRemaining is transferred; nothing moves if that is 0.
                            n = Exp.getRemaining();
                            if(n > 0) {
                                removeExperience(playerIn, n);
                                Exp.add(n);
                                return true;
                            }
                        }
                    }
                }else{
                    if(Exp.getStorage() > 0)
                    {
                        BlockPos loc;
                        // Orbs appear at the position below if func_175623_d accepts it, otherwise
                        // at the neighbour on the clicked side.
                        if(worldIn.func_175623_d(pos.func_177977_b())){
                            loc = pos.func_177977_b();
                        }else{
                            loc = pos.func_177972_a(side);
                        }
                        int n = 100;
                        if(Exp.getStorage() < 100)
                        {
                            n = Exp.getStorage();
                        }
                        // Storage is reduced by the whole amount first. The loop then splits n
                        // into orb sizes chosen by EntityXPOrb.func_70527_a until nothing is left,
                        // and spawns each orb at the centre of loc.
                        Exp.add(-n);
                        int orbXP;
                        while (n > 0)
                        {
                            orbXP = EntityXPOrb.func_70527_a(n);
                            n -= orbXP;
                            worldIn.func_72838_d(new EntityXPOrb(worldIn, loc.func_177958_n() + 0.5, loc.func_177956_o() + 0.5, loc.func_177952_p() + 0.5, orbXP));
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Adds the bar caps of every completed level, then the current fraction of this level's cap.
     * The compound assignment truncates to int: level 2 with half a bar gives 7 + 9 + 0.5 * 11 =
     * 21.5, stored as 21.
     */
    public static int getPlayerXP(EntityPlayer player)
    {
        int Xp = 0;
        for(int i = 0; i < player.field_71068_ca; i ++){
            Xp += xpBarCapforLevel(i);
        }
        Xp += player.field_71106_cc * xpBarCapforLevel(player.field_71068_ca);
        return Xp;
    }

    public static int xpBarCapforLevel(int lvl)
    {
        // The cap is 7 + 2*lvl below 15, 37 + 5*(lvl-15) from 15 to 29, and 112 + 9*(lvl-30) from
        // 30; for example lvl 14 gives 35, 15 gives 37 and 30 gives 112.
        return lvl >= 30 ? 112 + (lvl - 30) * 9 : (lvl >= 15 ? 37 + (lvl - 15) * 5 : 7 + lvl * 2);
    }

    /**
     * Takes the given amount of experience from the player, dropping levels as the bar goes below zero.
     */
    public static void removeExperience(EntityPlayer entity, int amount)
    {
        entity.func_85039_t(-amount);
        // The bar fraction drops by amount relative to func_71050_bK, and field_71067_cb drops by
        // the same point count.
        entity.field_71106_cc -= (float)amount / entity.func_71050_bK();

        entity.field_71067_cb -= amount;

        // Each pass rescales a negative remainder from the current level's cap to the previous
        // level's cap, adds one full bar, and calls func_71013_b(1), until the fraction is no
        // longer negative.
        while (entity.field_71106_cc < 0.0F)
        {
            entity.field_71106_cc *= xpBarCapforLevel(entity.field_71068_ca);
            entity.field_71106_cc /= xpBarCapforLevel(entity.field_71068_ca - 1);
            entity.field_71106_cc += 1;
            entity.func_71013_b(1);
        }

    }

    public boolean isBeaconBase(IBlockAccess worldIn, BlockPos pos, BlockPos beacon){
        TileEntity TE = worldIn.func_175625_s(pos);
        if(TE != null && TE instanceof TEExpStorage) {
            TEExpStorage Exp = (TEExpStorage) TE;
            // The values are ints, so this holds when stored is at least max; a tile with max 0
            // and nothing stored also qualifies, because DefMax is not used here.
            if(Exp.getMaxStorage() - (Exp.getStorage()) <= .01){
                return true;
            }
        }
        return false;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // Runs only on the server and not while block snapshots are being restored; one item of
        // this block is always dropped.
        if (!worldIn.field_72995_K && !worldIn.restoringBlockSnapshots)
        {
            ItemStack item = new ItemStack(Item.func_150898_a(this), 1);

            TileEntity te = worldIn.func_175625_s(pos);

            System.out.println(te != null);

            // The tile entity is read here, before the superclass handling runs, so its values are
            // captured while it is still readable.
            if(te != null && te instanceof TEExpStorage)
            {
                System.out.println("does this run");
                TEExpStorage Exp = (TEExpStorage) te;

                // Any tag already on the stack is kept, and the amounts are written under
                // StoredExp and MaxExp for the dropped item to carry.
                NBTTagCompound NBT = item.func_77978_p();
                if(NBT == null) {
                    NBT = new NBTTagCompound();
                }
                NBT.func_74780_a("StoredExp", Exp.getStorage());
                NBT.func_74780_a("MaxExp", Exp.getMaxStorage());
                item.func_77982_d(NBT);
            }
            func_180635_a(worldIn, pos, item);
        }

        super.func_180663_b(worldIn, pos, state);
    }

    // The drop, with its stored experience, is spawned in func_180663_b instead.
    @Override
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
    }
}
