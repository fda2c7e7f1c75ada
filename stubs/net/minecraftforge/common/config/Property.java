// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.common.config;

public class Property {
    private final String value;
    private final int defaultValue;

    Property(String value, int defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /** The default when the value is not a whole number. */
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
