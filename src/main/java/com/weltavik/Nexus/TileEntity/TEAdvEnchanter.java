/*
 * Runs an enchanting multiblock around a ten-slot inventory: slots 0 to 8 form a 3x3 grid matched
 * against AdvEnchRecipie, and slot 9 holds the output in ResultItem. Each tick it animates the
 * books of the enchanting tables on the four sides one level down, then checks the structure. If a
 * recipe matches and the output is empty, it drains one XP point per tick from nearby storage
 * blocks or players. Once XP reaches XPNeeded it crafts into slot 9 and swaps the grid for the
 * leftovers. Changing a grid slot through func_70299_a clears this progress, and XP and XPNeeded
 * are exposed as fields 0 and 1 and saved to NBT.
 */
package com.weltavik.Nexus.TileEntity;

import com.weltavik.Nexus.API.AdvEnchRecipie;
import com.weltavik.Nexus.Blocks.BlockExpStorage;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class TEAdvEnchanter extends TileEntity implements ITickable, ISidedInventory
{
	/**
	 * These nine slots are passed to the recipe as a grid of width 3 and height 3, and index 9
	 * maps to ResultItem instead of this array.
	 */
	private ItemStack[] CraftingItems
			= new ItemStack[9];
	private ItemStack ResultItem;
	/**
	 * XP counts points already drained for the current craft, and XPNeeded is that craft's cost,
	 * with 0 meaning no craft is in progress.
	 */
	private int XP;
	private int XPNeeded;
	private String CustomName;
	private static Random RNG = new Random();
	
	public TEAdvEnchanter()
	{
	}
	
	@Override
	public int func_70302_i_()
	{
		// Nine grid slots plus one output slot, so valid indices run from 0 to 9.
		return CraftingItems.length + 1;
	}
	
	@Override
	public ItemStack func_70301_a(int index)
	{
		if(index == 9)
			return ResultItem;
		return CraftingItems[index];
	}
	
	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		if(index == 9)
		{
			// Index 9 splits ResultItem directly and then sets it to null once its count hits
			// zero, so the tick loop sees an empty output and can start the next craft.
			ItemStack stack = ResultItem.func_77979_a(count);
			if(ResultItem.field_77994_a == 0)
				ResultItem = null;
			return stack;
		}
		return ItemStackHelper.func_188382_a(CraftingItems, index, count);
	}
	
	@Override
	public ItemStack func_70304_b(int index)
	{
		if(index == 9)
		{
			// Taking the whole output empties slot 9, which is the condition the tick loop waits
			// for.
			ItemStack stack = ResultItem;
			ResultItem = null;
			return stack;
		}
		return ItemStackHelper.func_188383_a(CraftingItems, index);
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// sameStack stays true only when the new stack matches the old one in item and tags. Any other
		// change to a crafting slot discards the XP progress, so charge gathered for one recipe
		// does not carry over to another.
		boolean sameStack = stack != null;
		if(index == 9)
		{
			sameStack = sameStack && stack.func_77969_a(ResultItem)
					&& ItemStack.func_77970_a(stack, ResultItem);
			ResultItem = stack;
		}
		else
		{
			sameStack = sameStack && stack.func_77969_a(CraftingItems[index]) && ItemStack
					.func_77970_a(
							stack, CraftingItems[index]);
			CraftingItems[index] = stack;
		}
		// The cap is applied after the stack is stored, and because it changes the same object,
		// the slot ends up holding the capped count.
		if(stack != null && stack.field_77994_a > func_70297_j_())
		{
			stack.field_77994_a = func_70297_j_();
		}
		// Only grid slots reset progress, and replacing the output leaves it alone; for example,
		// putting a different item into slot 4 after 30 of 50 points sets both counters back to 0.
		if(index <= 8 && !sameStack)
		{
			this.XPNeeded = 0;
			this.XP = 0;
			func_70296_d();
		}
	}
	
	@Override
	public int func_70297_j_()
	{
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return field_145850_b.func_175625_s(field_174879_c) != this ? false
				: player.func_70092_e(field_174879_c.func_177958_n() + 0.5D,
						field_174879_c.func_177956_o() + 0.5D,
						field_174879_c.func_177952_p()
								+ 0.5D) <= 64.0D;
	}
	
	@Override
	public void func_174889_b(EntityPlayer player)
	{
	
	}
	
	@Override
	public void func_174886_c(EntityPlayer player)
	{
	
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Slot 9 is reported as invalid for any item, while every grid slot accepts anything.
		if(index == 9)
			return false;
		return true;
	}
	
	@Override
	public int func_174887_a_(int id)
	{
		// Ids 0 and 1, matching the count of 2 from func_174890_g, are read here and written back
		// by func_174885_b.
		switch(id)
		{
			case 0:
				return XP;
			case 1:
				return XPNeeded;
			default:
				return 0;
		}
	}
	
	@Override
	public void func_174885_b(int id, int value)
	{
		switch(id)
		{
			case 0:
				XP = value;
				break;
			case 1:
				XPNeeded = value;
				break;
		}
	}
	
	@Override
	public int func_174890_g()
	{
		return 2;
	}
	
	@Override
	public void func_174888_l()
	{
		// Only the grid is emptied here, and ResultItem keeps its stack.
		for(int i = 0; i < CraftingItems.length; i++)
			CraftingItems[i] = null;
	}
	
	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(func_70005_c_());
	}
	
	@Override
	public String func_70005_c_()
	{
		return func_145818_k_() ? CustomName : "Advanced Enchanter";
	}
	
	@Override
	public boolean func_145818_k_()
	{
		return this.CustomName != null && !this.CustomName.isEmpty();
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// Tag type 10 selects compound entries, and each entry carries a byte Slot plus the stack
		// data; slots outside 0 to 9 are skipped.
		NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
		for(int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
			int slot = nbttagcompound.func_74771_c("Slot");
			// Restoring through func_70299_a can zero XP and XPNeeded, so the saved counters are
			// read only after this loop to override that reset.
			if(slot >= 0 && slot < func_70302_i_())
				this.func_70299_a(slot, ItemStack.func_77949_a(nbttagcompound));
		}
		XP = compound.func_74762_e("XP");
		XPNeeded = compound.func_74762_e("XPN");
		// Type 8 restricts the read to a string tag.
		if(compound.func_150297_b("CustomName", 8))
			CustomName = compound.func_74779_i("CustomName");
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74768_a("XP", this.XP);
		compound.func_74768_a("XPN", this.XPNeeded);
		NBTTagList nbttaglist = new NBTTagList();
		// Only non-empty slots are written, each tagged with its index as a byte.
		for(int i = 0; i < this.func_70302_i_(); ++i)
		{
			if(this.func_70301_a(i) != null)
			{
				NBTTagCompound nbttagcompound = new NBTTagCompound();
				nbttagcompound.func_74774_a("Slot", (byte) i);
				this.func_70301_a(i).func_77955_b(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
			}
		}
		compound.func_74782_a("Items", nbttaglist);
		if(this.func_145818_k_())
		{
			compound.func_74778_a("CustomName", this.CustomName);
		}
		return compound;
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side)
	{
		// No face lists any slot, and both side checks refuse, so this inventory is reached only
		// directly.
		return new int[0];
	}
	
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
	{
		return false;
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		return false;
	}
	
	@Override
	public void func_73660_a()
	{
		// The four positions one block down at east, south, west and north are animated every
		// tick, before and regardless of the structure check.
		AlterBookPosition(field_145850_b.func_175625_s(func_174877_v().func_177982_a(1, -1, 0)));
		AlterBookPosition(field_145850_b.func_175625_s(func_174877_v().func_177982_a(0, -1, 1)));
		AlterBookPosition(field_145850_b.func_175625_s(func_174877_v().func_177982_a(-1, -1, 0)));
		AlterBookPosition(field_145850_b.func_175625_s(func_174877_v().func_177982_a(0, -1, -1)));
		if(isValidMultiBlock())
		{
			AdvEnchRecipie.AdvEnch recipe = AdvEnchRecipie.getActictiveRecipie(CraftingItems, 3, 3);
			if(recipe != null && ResultItem==null)
			{
				// The cost is taken from the recipe once, then held until the craft completes or
				// is reset.
				if(XPNeeded == 0)
					XPNeeded = recipe.getNeededXP();
				// At most one point is gained per tick, and ticks with no source leave XP
				// unchanged; a recipe needing 50 points finishes on the 50th tick that found a
				// source.
				if(takeXP())
					XP++;
				if(XP == XPNeeded)
				{
					// The counters are cleared before crafting, and writing slot 9 through
					// func_70299_a does not reset them because index 9 is exempt.
					XP=0;
					XPNeeded=0;
					EnchantItem(recipe);
				}
			}
			else
			{
				// A missing recipe or an occupied output drops any gathered points.
				XP=0;
				XPNeeded=0;
			}
		}
	}
	
	
	private void AlterBookPosition(TileEntity te)
	{
		if(te != null && te instanceof TileEntityEnchantmentTable)
		{
			TileEntityEnchantmentTable TE = (TileEntityEnchantmentTable)te;
			// Books turn and flip only while a craft has a nonzero cost.
			if(XPNeeded > 0)
			{
				// The offset runs from the table to this block, so atan2 of deltaZ and deltaX aims
				// field_145924_q at the enchanter.
				double deltaX = (double) func_174877_v().func_177958_n() - ((float) TE
						.func_174877_v().func_177958_n());
				double deltaZ = (double) func_174877_v().func_177952_p() - ((float) TE
						.func_174877_v().func_177952_p());
				TE.field_145924_q = (float) MathHelper.func_181159_b(deltaZ, deltaX);
				// Raised by 0.2 each tick and clamped to 0..1 below, this value reaches 1 after
				// five ticks.
				TE.field_145930_m += 0.2F;
				// While it is below 0.5, or on a 1 in 40 roll, field_145932_k shifts by a random
				// step from -3 to 3, retried until the step is nonzero.
				if(TE.field_145930_m < 0.5F || RNG.nextInt(40) == 0)
				{
					float oldRotation = TE.field_145932_k;
					do
					{
						TE.field_145932_k += (RNG.nextInt(4) - RNG.nextInt(4));
					} while(oldRotation == TE.field_145932_k);
				}
			}
			// Both angles are wrapped by whole turns into the range from -pi up to pi.
			while(TE.field_145928_o >= (float) Math.PI)
			{
				TE.field_145928_o -= ((float) Math.PI * 2F);
			}
			while(TE.field_145928_o < (float) -Math.PI)
			{
				TE.field_145928_o += ((float) Math.PI * 2F);
			}
			while(TE.field_145924_q >= (float) Math.PI)
			{
				TE.field_145924_q -= ((float) Math.PI * 2F);
			}
			while(TE.field_145924_q < (float) -Math.PI)
			{
				TE.field_145924_q += ((float) Math.PI * 2F);
			}
			
			TE.field_145930_m = MathHelper.func_76131_a(TE.field_145930_m, 0F, 1F);
		}
	}
	private void EnchantItem(AdvEnchRecipie.AdvEnch recipe)
	{
		// The result is built from the current grid first, and only then is the grid array
		// replaced with what the recipe returns as leftovers.
		ItemStack item = recipe.getCraftingResult(CraftingItems, 3, 3);
		func_70299_a(9, item);
		CraftingItems = recipe.getRemainingItems(CraftingItems, 3, 3);
	}
	
	/**
	 * Drains one XP point from a random nearby storage block, or failing that
	 * from a random player whose bed is nearby.
	 */
	private boolean takeXP()
	{
		// Every tile entity in the world list is scanned, and storages with a func_145835_a value
		// under 64 and at least one stored point become candidates.
		ArrayList<TEExpStorage> storageBlocks = new ArrayList<TEExpStorage>();
		for(TileEntity e: field_145850_b.field_147482_g)
		{
			BlockPos pos = e.func_174877_v();
			if(func_145835_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())<64&& e instanceof TEExpStorage)
			{
				TEExpStorage Exp = (TEExpStorage)e;
				if(Exp.getStorage()>0)
					storageBlocks.add(Exp);
			}
		}
		if(storageBlocks.size()>0)
		{
			// A random candidate gives one point, and because only storages holding more than 0
			// were kept, add(-1) passes canAdd.
			TEExpStorage Exp = storageBlocks.get(RNG.nextInt(storageBlocks.size()));
			Exp.add(-1);
			return true;
		}
		ArrayList<EntityPlayer> Players = new ArrayList<EntityPlayer>();
		for(EntityPlayer p: field_145850_b.field_73010_i)
		{
			// Players are chosen by their field_71081_bT position, not where they stand, and only
			// when it is set and they hold XP.
			BlockPos pos = p.field_71081_bT;
			if(pos!=null&&func_145835_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())<64&& BlockExpStorage.getPlayerXP(p)>0)
				Players.add(p);
		}
		if(Players.size()>0)
		{
			EntityPlayer p = Players.get(RNG.nextInt(Players.size()));
			BlockExpStorage.removeExperience(p, 1);
			return true;
		}
		// Returning false leaves XP unchanged for this tick.
		return false;
	}
	
	private boolean isValidMultiBlock()
	{
		BlockPos pos = field_174879_c;
		World world = field_145850_b;
		// The block directly below must match one block type and the four side positions one level
		// down another, and any mismatch fails the check.
		if(world.func_180495_p(pos.func_177977_b())
				.func_177230_c() != Blocks.field_150411_aY)
		return false;
		if(world.func_180495_p(pos.func_177982_a(1,-1,0))
				.func_177230_c() != Blocks.field_150381_bn)
			return false;
		if(world.func_180495_p(pos.func_177982_a(0,-1,1))
				.func_177230_c() != Blocks.field_150381_bn)
			return false;
		if(world.func_180495_p(pos.func_177982_a(-1,-1,0))
				.func_177230_c() != Blocks.field_150381_bn)
			return false;
		if(world.func_180495_p(pos.func_177982_a(0,-1,-1))
				.func_177230_c() != Blocks.field_150381_bn)
			return false;
		return true;
	}
}
