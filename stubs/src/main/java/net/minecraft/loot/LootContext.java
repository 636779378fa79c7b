// Stand-in for the host: what a loot roll knows: its world and the values given to it.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
    private final ServerWorld world;
    private final Map<LootParameter<?>, Object> values = new HashMap<>();

    public LootContext(ServerWorld world) { this.world = world; }

    public <T> LootContext with(LootParameter<T> parameter, T value) {
        values.put(parameter, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T func_216031_c(LootParameter<T> parameter) { return (T) values.get(parameter); }
    public boolean func_216033_a(LootParameter<?> parameter) { return values.containsKey(parameter); }
    public ServerWorld func_202879_g() { return world; }
}
