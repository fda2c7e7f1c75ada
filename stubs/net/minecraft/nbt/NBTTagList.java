// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    /**
     * Any tag is appended here; the host rejects a tag whose type differs from that of the list's
     * first tag.
     */
    public void func_74742_a(NBTBase nbt) { tagList.add(nbt); }

    public int func_74745_c() { return tagList.size(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof NBTTagList && ((NBTTagList) other).tagList.equals(tagList); }

    @Override
    public int hashCode() { return tagList.hashCode(); }
}
