/*
 * Draws the storage block with a single ModelExpStorage shared by every tile, so storage values
 * must be loaded into the model on each call before renderAll. It syncs the tile it is given, then
 * looks up the tile entity at that tile's own position in its world and, when that is a
 * TEExpStorage, syncs it and loads its values instead. Drawing sits inside a matched
 * GlStateManager pair, with func_179131_c(1, 1, 1, 1) called both before and after.
 */
package com.weltavik.Nexus.TileEntity.render;

import com.weltavik.Nexus.TileEntity.TEExpStorage;
import com.weltavik.Nexus.TileEntity.model.ModelExpStorage;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class RenderExpStorage extends TileEntitySpecialRenderer<TEExpStorage>
{

    private static final ResourceLocation TEXTURE_MAIN = new ResourceLocation("portalnexus", "textures/entity/ExpStorage/Main.png");

    private final ModelExpStorage modelExp = new ModelExpStorage();

    @Override
    public void func_180535_a(TEExpStorage te, double x, double y, double z, float partialTicks, int destroyStage) {
        // This first load stands whenever the lookup below does not yield a TEExpStorage;
        // otherwise it is overwritten.
        te.sync();
        modelExp.setStorage(te.getStorage(), te.getMaxStorage());
        TileEntity TE = te.func_145831_w().func_175625_s(te.func_174877_v());
        if(TE != null && TE instanceof TEExpStorage)
        {
            TEExpStorage Exp = (TEExpStorage) TE;
            Exp.sync();
            modelExp.setStorage(Exp.getStorage(),Exp.getMaxStorage());
        }
        this.func_147499_a(TEXTURE_MAIN);
        GlStateManager.func_179094_E();
        GlStateManager.func_179091_B();
        GlStateManager.func_179131_c(1.0F,1.0F,1.0F,1.0F);
        GlStateManager.func_179137_b((float)x, (float)y+0.005, (float)z);
        GlStateManager.func_179139_a(0.0625,0.0625,0.0625);
        modelExp.renderAll();
        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();
        GlStateManager.func_179131_c(1.0F,1.0F,1.0F,1.0F);


    }
}
