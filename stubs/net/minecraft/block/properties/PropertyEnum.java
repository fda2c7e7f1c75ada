// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
    private final String name;
    private final Collection<T> allowedValues;

    /**
     * Properties compare by identity here, having no equals, while the host's compare by name and
     * values.
     */
    protected PropertyEnum(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = allowedValues;
    }

    public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<T>(name, Arrays.asList(clazz.getEnumConstants()));
    }

    @SafeVarargs
    public static <T extends Enum<T>> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
        return new PropertyEnum<T>(name, Arrays.asList(values));
    }

    @Override
    public String func_177701_a() { return name; }

    @Override
    public Collection<T> func_177700_c() { return allowedValues; }

    @Override
    public String toString() { return name; }
}
