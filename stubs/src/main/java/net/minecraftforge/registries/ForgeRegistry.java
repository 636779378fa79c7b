// Stand-in for the host: a registry of named entries of one type.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    final Class<?> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(Class<?> type) {
        this.type = type;
        ALL.add(this);
    }

    /**
     * A null name is stored here as a key; Forge rejects entries without a registry name.
     */
    public void register(V value) { entries.put(value.getRegistryName(), value); }
    public V getValue(ResourceLocation name) { return entries.get(name); }
    public Collection<V> getValues() { return entries.values(); }
}
