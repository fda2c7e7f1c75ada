// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
