/*
 * Draws a container box and, inside it, a fill box whose y extent follows a stored amount divided
 * by a maximum. RenderExpStorage calls setStorage before each renderAll because value and max stay
 * on its one shared model between calls.
 */
package com.weltavik.Nexus.TileEntity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class ModelExpStorage extends ModelBase {

    public ModelRenderer Container;
    public ModelRenderer Exp;

    public int value = 0;
    public int max;

    public ModelExpStorage(){
        Container = new ModelRenderer(this,0,0).func_78787_b(64,64);
        Container.func_78790_a(0,0,0,16,16,16, 0);

        Exp = new ModelRenderer(this,0,32).func_78787_b(64,64);
        Exp.func_78790_a(0.5f,0.5f,0.5f,15,15,15, 0);
    }

    public void setStorage(int storage,int maxStorage){
        value = storage;max=maxStorage;
    }

    public void renderAll() {
        Container.func_78785_a(1);
        // Both must be positive: value > 0 keeps the undo factor max/value from dividing by zero,
        // and an empty store draws only the container.
        if(value > 0 && max > 0)
        {
            GlStateManager.func_179109_b(0.03125f, 0.03125f, 0.03125f);
            // With value 50 and max 200 the fill is drawn at 0.25 on y; the max/value call then
            // scales by 4 to restore it, and the -0.03125 shift reverses the 1/32 offset, so state
            // after renderAll matches state before.
            GlStateManager.func_179152_a(1f, ((float)value) / max, 1f);
            Exp.func_78785_a(1);
            GlStateManager.func_179152_a(1f, ((float)max) /value, 1f);
            GlStateManager.func_179109_b(-0.03125f, -0.03125f, -0.03125f);
        }
    }
}
