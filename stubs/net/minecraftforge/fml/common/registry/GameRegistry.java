// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    public static Block register(Block block, ResourceLocation name) {
        Block.field_149771_c.put(name, block);
        return block;
    }

    /** An ItemBlock becomes the item that Item.getItemFromBlock finds for its block. */
    public static Item register(Item item, ResourceLocation name) {
        Item.field_150901_e.put(name, item.setRegistryName(name));
        if (item instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) { tileEntities.put(id, tileEntityClass); }

    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) { worldGenerators.add(generator); }

    /** Runs every registered generator once for the chunk, each with a random seeded from the chunk and world. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long seed = (chunkX * 341873128712L + chunkZ * 132897987541L) ^ world.field_73011_w.getDimension();
        for (IWorldGenerator generator : worldGenerators) {
            generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
