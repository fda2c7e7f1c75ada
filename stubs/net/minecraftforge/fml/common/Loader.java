// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The host's start: loads the @Mod classes, calls their event handlers on the client side (single player) or, with
 * side SERVER, as a dedicated server does (the server proxy, @SideOnly(CLIENT) handlers stripped, no client classes),
 * then starts the server with every registered dimension's world and populates each one's chunk (0,0).
 * Arguments: the mod's class, then its config folder (run/config by default), then the side (CLIENT by default).
 */
public class Loader {
    private static MinecraftServer server;
    public static Side side = Side.CLIENT;

    public static void main(String[] args) throws Exception {
        if (args.length > 2) side = Side.valueOf(args[2]);
        start(new File(args.length > 1 ? args[1] : "run/config"), args[0]);
    }

    /** Loads the mods once in this JVM, each phase for every mod in turn; later calls return the running server. */
    public static synchronized MinecraftServer start(File configDir, String... modClasses) throws Exception {
        if (server != null) return server;
        Object[] instances = new Object[modClasses.length];
        for (int n = 0; n < modClasses.length; n++) {
            Class<?> clazz = Class.forName(modClasses[n]);
            Mod mod = clazz.getAnnotation(Mod.class);
            instances[n] = clazz.newInstance();
            for (Field field : clazz.getDeclaredFields()) {
                Mod.Instance modInstance = field.getAnnotation(Mod.Instance.class);
                if (modInstance != null && modInstance.value().equals(mod.modid())) field.set(instances[n], instances[n]);
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) field.set(instances[n], Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (int phase = 0; phase < 3; phase++) {
            for (Object instance : instances) {
                Mod mod = instance.getClass().getAnnotation(Mod.class);
                Object event = phase == 0 ? new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg"))
                        : phase == 1 ? new FMLInitializationEvent() : new FMLPostInitializationEvent(side);
                for (Method method : instance.getClass().getMethods()) {
                    SideOnly sideOnly = method.getAnnotation(SideOnly.class);
                    if (sideOnly != null && sideOnly.value() != side) continue;
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(instance, event);
                    }
                }
                if (phase == 2) System.out.println("Loaded " + mod.name() + " (" + mod.modid() + " " + mod.version() + ")");
            }
        }
        server = new MinecraftServer();
        for (int dim : DimensionManager.getStaticDimensionIDs()) {
            server.func_71218_a(dim).populateChunk(0, 0);
            System.out.println("Dimension " + dim + ": " + DimensionManager.getProviderType(dim).func_186065_b());
        }
        System.out.println("Blocks: " + Block.field_149771_c.keySet());
        System.out.println("Items: " + Item.field_150901_e.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet() + ", renderers for " + ClientRegistry.renderers.keySet());
        System.out.println("World generators: " + GameRegistry.worldGenerators.size() + ", event handlers: " + MinecraftForge.EVENT_BUS.handlers
                + ", GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers.values());
        return server;
    }
}
