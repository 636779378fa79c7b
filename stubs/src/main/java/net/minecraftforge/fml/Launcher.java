// Stand-in for the host: the launcher does the loader's part for one mod and no more.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Usage: Launcher <the @Mod class>. Runs as a client install, which holds both logical sides. */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        // The dist is fixed to CLIENT, so client-only code always loads here.
        FMLEnvironment.dist = Dist.CLIENT;
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Class<?> modClass = Class.forName(args[0]);
        String modid = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL) modBus.post(new RegistryEvent.Register(registry));

        // Loads only the mod's en_us.json, whereas the game loads the selected language from every
        // resource pack.
        for (Map.Entry<String, JsonElement> entry : read("assets/" + modid + "/lang/en_us.json").entrySet()) { LanguageMap.func_74808_a().put(entry.getKey(), entry.getValue().getAsString()); }
        // No loot condition types here: each modifier is read with none.
        for (JsonElement entry : read("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = read("data/" + id.namespace + "/loot_modifiers/" + id.path + ".json");
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            // With an empty conditions array, each modifier's apply always goes on to doApply.
            LootModifierManager.MODIFIERS.add(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(type).read(id, json, new ILootCondition[0]));
            System.out.println("loot modifier " + id + " (" + type + ")");
        }
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (!enchantment.getRegistryName().namespace.equals(modid)) continue;
            System.out.println("enchantment " + enchantment.getRegistryName() + " \""
                    + new TranslationTextComponent(enchantment.func_77320_a()).getString() + "\" max level " + enchantment.func_77325_b());
        }
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) { return new JsonParser().parse(reader).getAsJsonObject(); }
    }
}
