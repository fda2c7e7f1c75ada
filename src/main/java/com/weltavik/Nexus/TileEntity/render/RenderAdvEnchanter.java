/*
 * Draws every enchanter tile entity with one shared ModelAdvEnchanter and the Main.png texture
 * from the portalnexus domain. Each call binds the texture, moves to the tile's x, y, z and scales
 * by 0.0625 (1/16, matching Core's 16-unit height) inside a matched GlStateManager pair, so the
 * transform does not carry into the next tile.
 */
package com.weltavik.Nexus.TileEntity.render;

import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;
import com.weltavik.Nexus.TileEntity.model.ModelAdvEnchanter;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderAdvEnchanter extends TileEntitySpecialRenderer<TEAdvEnchanter>
{
    private static final ResourceLocation TEXTURE_MAIN = new ResourceLocation("portalnexus", "textures/entity/Enchanter/Main.png");
    private final ModelAdvEnchanter model = new ModelAdvEnchanter();

    @Override
    public void func_180535_a(TEAdvEnchanter te, double x, double y, double z, float partialTicks, int destroyStage) {
        this.func_147499_a(TEXTURE_MAIN);
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x,y,z);
        GlStateManager.func_179139_a(0.0625,0.0625,0.0625);
        model.renderAll();
        GlStateManager.func_179121_F();

    }
}
