// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named values; a number reads back as any number type, as the host's do. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new HashMap<String, Object>();

    public void func_74774_a(String key, byte value) { tagMap.put(key, value); }

    public void func_74768_a(String key, int value) { tagMap.put(key, value); }

    public void func_74780_a(String key, double value) { tagMap.put(key, value); }

    public void func_74778_a(String key, String value) { tagMap.put(key, value); }

    public void func_74782_a(String key, NBTBase value) { tagMap.put(key, value); }

    public byte func_74771_c(String key) { return (byte) number(key); }

    public int func_74762_e(String key) { return (int) number(key); }

    public double func_74769_h(String key) { return number(key); }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /**
     * The type argument is ignored here; the host returns an empty list when the stored list is
     * not empty and holds another tag type.
     */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    /** Type ids: 1 byte, 3 int, 6 double, 8 string, 9 list, 10 compound, 99 any number. */
    public boolean func_150297_b(String key, int type) {
        Object value = tagMap.get(key);
        if (value == null) return false;
        if (type == 99) return value instanceof Number;
        int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Double ? 6
                : value instanceof String ? 8 : value instanceof NBTTagList ? 9 : 10;
        return id == type;
    }

    private double number(String key) {
        Object value = tagMap.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tagMap.entrySet()) {
            Object value = entry.getValue();
            copy.tagMap.put(entry.getKey(), value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagCompound && ((NBTTagCompound) other).tagMap.equals(tagMap); }

    @Override
    public int hashCode() { return tagMap.hashCode(); }

    @Override
    public String toString() { return tagMap.toString(); }
}
