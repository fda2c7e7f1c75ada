// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPostInitializationEvent {
    private final Side side;

    public FMLPostInitializationEvent(Side side) { this.side = side; }

    public Side getSide() { return side; }
}
