/*
 * Holds an XP amount under a cap and keeps client and server copies equal through block events. Id
 * 1 carries the stored amount and id 2 the cap, and func_145842_c applies them when they arrive. A
 * MaxExp of 0 reads as DefMax. After an NBT load, needsSync makes the tick resend both values.
 */
package com.weltavik.Nexus.TileEntity;

import com.weltavik.Nexus.NxBlocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TEExpStorage extends TileEntity implements ITickable
{
	
	public static final int DefMax = 1000;
	
	private int StoredExp;
	private int MaxExp;
	private boolean needsSync;
	
	@Override
	public void func_73660_a()
	{
		if(needsSync)
			sync();
	}
	
	public TEExpStorage()
	{
		// The no-argument constructor starts empty with the DefMax cap.
		this(0);
	}
	
	public TEExpStorage(int storage)
	{
		this(storage, DefMax);
	}
	
	public TEExpStorage(int storage, int max)
	{
		MaxExp = max;
		StoredExp = storage;
	}
	
	public void setMaxStorage(int max)
	{
		MaxExp = max;
		field_145850_b
				.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 2, getMaxStorage());
	}
	
	public void setStorage(int storage)
	{
		StoredExp = storage;
		field_145850_b
				.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 1, getStorage());
	}
	
	public int getMaxStorage()
	{
		// A MaxExp of 0 is treated as unset, so it reads as 1000.
		return MaxExp == 0 ? DefMax : MaxExp;
	}
	
	public int getStorage()
	{
		return StoredExp;
	}
	
	public boolean canAdd(int amount)
	{
		// Negative amounts drain, and the check refuses any result above the cap or below zero;
		// with 3 stored, add(-3) reaches 0 but add(-4) is refused.
		return (getStorage() + amount <= getMaxStorage()) && (getStorage() + amount) >= 0;
	}
	
	public void add(int amount)
	{
		if(canAdd(amount))
		{
			setStorage(getStorage() + amount);
			field_145850_b
					.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 1, getStorage());
			field_145850_b
					.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 2, getMaxStorage());
		}
	}
	
	public void sync()
	{
		field_145850_b
				.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 1, getStorage());
		field_145850_b
				.func_175641_c(field_174879_c, NxBlocks.ExpStorage, 2, getMaxStorage());
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		MaxExp = compound.func_74762_e("MaxExp");
		StoredExp = compound.func_74762_e("StoredExp");
		// Loaded values are sent from the tick, not from here.
		needsSync = true;
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74768_a("MaxExp", getMaxStorage());
		compound.func_74768_a("StoredExp", getStorage());
		return compound;
	}
	
	public int getRemaining()
	{
		return getMaxStorage() - getStorage();
	}
	
	@Override
	public boolean func_145842_c(int id, int type)
	{
		// Other ids fall through to the superclass.
		if(id == 1)
		{
			StoredExp = type;
			return true;
		}
		if(id == 2)
		{
			MaxExp = type;
			return true;
		}
		return super.func_145842_c(id, type);
	}
}
