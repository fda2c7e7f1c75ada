// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    public BlockPos field_71081_bT;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    /** The chat messages this player was sent. */
    public final List<ITextComponent> chatMessages = new ArrayList<ITextComponent>();
    private int score;

    public EntityPlayer(World worldIn) { super(worldIn); }

    public void func_85039_t(int scoreIn) { score += scoreIn; }

    public int func_71050_bK() {
        int lvl = field_71068_ca;
        return lvl >= 30 ? 112 + (lvl - 30) * 9 : (lvl >= 15 ? 37 + (lvl - 15) * 5 : 7 + lvl * 2);
    }

    public void func_71013_b(int levels) {
        field_71068_ca -= levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    public void func_146105_b(ITextComponent message) { chatMessages.add(message); }

    /** Opens the server container from the mod's GUI handler and, as the single-player client does, its screen. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        // The player's type is not checked here: both the server container and the client screen
        // are made in one call, with no packet, while the host builds the container only for a
        // server player and the screen only on the client.
        Container container = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container == null) return;
        field_71070_bA = container;
        if (this instanceof IContainerListener) container.func_75132_a((IContainerListener) this);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
    }
}
