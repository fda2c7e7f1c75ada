// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    // A dedicated server has no client classes: loading this one there fails.
    static { if (Loader.side == Side.SERVER) throw new NoClassDefFoundError("net/minecraft/client/renderer/tileentity/TileEntitySpecialRenderer"); }

    public abstract void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage);

    protected void func_147499_a(ResourceLocation location) { Minecraft.func_71410_x().func_110434_K().func_110577_a(location); }
}
