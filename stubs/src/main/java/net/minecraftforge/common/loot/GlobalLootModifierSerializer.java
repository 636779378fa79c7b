// Stand-in for the host: reads a loot modifier from its JSON and writes it back.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends LootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
    public abstract T read(ResourceLocation location, JsonObject object, ILootCondition[] conditions);

    public abstract JsonObject write(T instance);

    /** The stand-in knows no loot condition types, so the conditions are written as an empty list. */
    public JsonObject makeConditions(ILootCondition[] conditions) {
        JsonObject json = new JsonObject();
        json.add("conditions", new JsonArray());
        return json;
    }
}
