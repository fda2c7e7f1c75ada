/*
 * Defines a fixed ten-part model: the constructor sets every part's box, pivot and angle once, and
 * renderAll draws them all unchanged, so every enchanter looks the same. RenderAdvEnchanter calls
 * renderAll after binding the texture and scaling. Four Observer panels and four Conector bars sit
 * on the four side edges of Core, and each Conector leans the opposite way from the Observer on
 * its edge.
 */
package com.weltavik.Nexus.TileEntity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelAdvEnchanter extends ModelBase {

    //Basic
    public ModelRenderer Core;
    public ModelRenderer Core2;

    public ModelRenderer Observer1;
    public ModelRenderer Observer2;
    public ModelRenderer Observer3;
    public ModelRenderer Observer4;

    public ModelRenderer Conector1;
    public ModelRenderer Conector2;
    public ModelRenderer Conector3;
    public ModelRenderer Conector4;

    public ModelAdvEnchanter()
    {
        //Basic

        Core = new ModelRenderer(this,0,0).func_78787_b(64,32);
        // Core's origin 4,0,4 with extent 8,16,8 spans 4 to 12 on x and z, and the side parts
        // below are pinned to those 4 and 12 edges.
        Core.func_78790_a(4, 0, 4, 8, 16, 8, 0f);

        Core2 = new ModelRenderer(this,32,0).func_78787_b(64,32);
        Core2.func_78790_a(5, -2, 5, 6, 2, 6, 0f);

        // Each Observer is pinned at y 4 on one Core edge: 1 and 2 at z 4 and 12 with x 8, 3 and 4
        // at x 4 and 12 with z 8. Opposite edges get opposite 50-degree angles, so each pair
        // mirrors the other.
        Observer1 = new ModelRenderer(this, 32,8).func_78787_b(64,32);
        Observer1.func_78789_a(-3f,0,0f,6,10,0);
        Observer1.func_78793_a(8f,4f,4f);
        Observer1.field_78795_f=(float)Math.toRadians(-50);

        Observer2 = new ModelRenderer(this, 32,8).func_78787_b(64,32);
        Observer2.func_78789_a(-3f,0,0f,6,10,0);
        Observer2.func_78793_a(8f,4f,12f);
        Observer2.field_78795_f=(float)Math.toRadians(50);

        Observer3 = new ModelRenderer(this, 32,12).func_78787_b(64,32);
        Observer3.func_78789_a(0f,0,-3f,0,10,6);
        Observer3.func_78793_a(4f,4f,8f);
        Observer3.field_78808_h=(float)Math.toRadians(50);

        Observer4 = new ModelRenderer(this, 32,12).func_78787_b(64,32);
        Observer4.func_78789_a(0f,0,-3f,0,10,6);
        Observer4.func_78793_a(12f,4f,8f);
        Observer4.field_78808_h=(float)Math.toRadians(-50);

        // Each Conector is pinned at y 0 under the Observer of the same number and takes the
        // opposite sign; for example, Observer1 has -50 and Conector1 has +50 on field_78795_f.
        Conector1 = new ModelRenderer(this, 44,8).func_78787_b(64,32);
        Conector1.func_78789_a(-1,-9,0f,2,10,2);
        Conector1.func_78793_a(8f,0,4f);
        Conector1.field_78795_f=(float)Math.toRadians(50);

        Conector2 = new ModelRenderer(this,44,8).func_78787_b(64,32);
        Conector2.func_78789_a(-1,-9,-2f,2,10,2);
        Conector2.func_78793_a(8f,0,12f);
        Conector2.field_78795_f=(float)Math.toRadians(-50);

        Conector3 = new ModelRenderer(this,44,8).func_78787_b(64,32);
        Conector3.func_78789_a(0,-9,-1f,2,10,2);
        Conector3.func_78793_a(4f,0,8f);
        Conector3.field_78808_h=(float)Math.toRadians(-50);

        Conector4 = new ModelRenderer(this,44,8).func_78787_b(64,32);
        Conector4.func_78789_a(-2,-9,-1f,2,10,2);
        Conector4.func_78793_a(12f,0,8f);
        Conector4.field_78808_h=(float)Math.toRadians(50);
    }

    public void renderAll(){
        Core.func_78785_a(1);
        Core2.func_78785_a(1);

        Observer1.func_78785_a(1);
        Observer2.func_78785_a(1);
        Observer3.func_78785_a(1);
        Observer4.func_78785_a(1);

        Conector1.func_78785_a(1);
        Conector2.func_78785_a(1);
        Conector3.func_78785_a(1);
        Conector4.func_78785_a(1);
    }
}
