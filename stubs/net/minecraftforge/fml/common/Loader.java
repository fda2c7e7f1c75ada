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

/**
 * The host's start: loads the @Mod class, calls its event handlers on the client side (single player), then
 * starts the server with every registered dimension's world and populates each one's chunk (0,0).
 * Arguments: the mod's class, then its config folder (run/config by default).
 */
public class Loader {
    private static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        start(args[0], new File(args.length > 1 ? args[1] : "run/config"));
    }

    /** Loads the mod once in this JVM; later calls return the running server. */
    public static synchronized MinecraftServer start(String modClass, File configDir) throws Exception {
        if (server != null) return server;
        Class<?> clazz = Class.forName(modClass);
        Mod mod = clazz.getAnnotation(Mod.class);
        Object instance = clazz.newInstance();
        for (Field field : clazz.getDeclaredFields()) {
            Mod.Instance modInstance = field.getAnnotation(Mod.Instance.class);
            if (modInstance != null && modInstance.value().equals(mod.modid())) field.set(instance, instance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) field.set(instance, Class.forName(proxy.clientSide()).newInstance());
        }
        Object[] events = {new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")),
                new FMLInitializationEvent(), new FMLPostInitializationEvent(Side.CLIENT)};
        for (Object event : events) {
            for (Method method : clazz.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(instance, event);
                }
            }
        }
        server = new MinecraftServer();
        for (int dim : DimensionManager.getStaticDimensionIDs()) {
            server.func_71218_a(dim).populateChunk(0, 0);
            System.out.println("Dimension " + dim + ": " + DimensionManager.getProviderType(dim).func_186065_b());
        }
        System.out.println("Loaded " + mod.name() + " (" + mod.modid() + " " + mod.version() + ")");
        System.out.println("Blocks: " + Block.field_149771_c.keySet());
        System.out.println("Items: " + Item.field_150901_e.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet() + ", renderers for " + ClientRegistry.renderers.keySet());
        System.out.println("World generators: " + GameRegistry.worldGenerators.size() + ", event handlers: " + MinecraftForge.EVENT_BUS.handlers
                + ", GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers.values());
        return server;
    }
}
