// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.inventory;

public interface IContainerListener {
    void func_71112_a(Container containerIn, int varToUpdate, int newValue);
}
