// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public EntityPlayerMP(WorldServer worldIn) { super(worldIn); }

    /** The value goes to the open screen's container, as the packet to the single-player client does. */
    @Override
    public void func_71112_a(Container containerIn, int varToUpdate, int newValue) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen instanceof GuiContainer) ((GuiContainer) screen).field_147002_h.func_75137_b(varToUpdate, newValue);
    }
}
