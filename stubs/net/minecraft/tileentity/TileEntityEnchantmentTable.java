// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.tileentity;

/** The book's flip, how far it is open, its rotation and the rotation it turns toward. */
public class TileEntityEnchantmentTable extends TileEntity {
    public float field_145932_k;
    public float field_145930_m;
    public float field_145928_o;
    public float field_145924_q;
}
