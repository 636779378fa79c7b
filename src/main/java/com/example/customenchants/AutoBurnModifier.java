/*
 * Global loot modifier that passes block-break loot through EnchantLogic.smelt when the tool in
 * the loot context carries Auto Burn. Its Serializer rebuilds it from its loot conditions alone,
 * and writes only those conditions back.
 */
package com.example.customenchants;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Smelts block-break loot whenever the breaking tool has Auto Burn.
 */
public class AutoBurnModifier extends LootModifier {
    public AutoBurnModifier(ILootCondition[] conditions) { super(conditions); }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> loot, LootContext context) {
        ItemStack tool = context.func_216031_c(LootParameters.field_216289_i);
        // Loot rolled without a tool or without a block state in the context is returned
        // untouched, so only block drops are smelted.
        if (tool == null || !context.func_216033_a(LootParameters.field_216287_g)) return loot;
        if (EnchantmentHelper.func_77506_a(CustomEnchants.AUTO_BURN.get(), tool) <= 0) return loot;
        // The loot context's world is passed along, presumably for smelting recipe lookups.
        return EnchantLogic.smelt(loot, context.func_202879_g());
    }

    public static class Serializer extends GlobalLootModifierSerializer<AutoBurnModifier> {
        @Override
        public AutoBurnModifier read(ResourceLocation id, JsonObject json, ILootCondition[] conditions) {
            return new AutoBurnModifier(conditions);
        }

        @Override
        public JsonObject write(AutoBurnModifier modifier) {
            // No extra JSON fields exist, so the conditions are the whole serialized form,
            // matching read above.
            return makeConditions(modifier.conditions);
        }
    }
}
