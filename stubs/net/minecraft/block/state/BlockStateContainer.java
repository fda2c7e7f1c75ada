// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** Holds one state object for every combination of a block's property values, so states compare with ==. */
public class BlockStateContainer {
    private final List<IBlockState> validStates = new ArrayList<IBlockState>();

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combinations.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        // Properties combine in argument order here, while the host sorts them by name, so with
        // several properties the order of states and which one comes first can differ.
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> values : combinations) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
                    copy.put(property, value);
                    next.add(copy);
                }
            }
            combinations = next;
        }
        for (Map<IProperty<?>, Comparable<?>> values : combinations) {
            validStates.add(new StateImplementation(block, values, validStates));
        }
    }

    public IBlockState func_177621_b() { return validStates.get(0); }

    /**
     * The live list is returned, so callers can change it, while the host returns an immutable
     * list.
     */
    public List<IBlockState> func_177619_a() { return validStates; }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> values;
        private final List<IBlockState> siblings;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> values, List<IBlockState> siblings) {
            this.block = block;
            this.values = values;
            this.siblings = siblings;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Map<IProperty<?>, Comparable<?>> wanted = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            wanted.put(property, value);
            for (IBlockState state : siblings) {
                if (((StateImplementation) state).values.equals(wanted)) return state;
            }
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }

        @Override
        public IBlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

        @Override
        public IBlockState func_185902_a(Mirror mirror) { return block.func_185471_a(this, mirror); }

        @Override
        public String toString() { return block + values.toString(); }
    }
}
