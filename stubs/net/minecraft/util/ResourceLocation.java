// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String resourceName) {
        this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft",
                resourceName.substring(resourceName.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        resourceDomain = domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        resourcePath = path;
    }

    public String func_110624_b() { return resourceDomain; }
    public String func_110623_a() { return resourcePath; }

    @Override
    public String toString() { return resourceDomain + ":" + resourcePath; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    /**
     * Hashes "domain:path" as one string; the real class combines the domain's and path's hashes.
     */
    @Override
    public int hashCode() { return toString().hashCode(); }
}
