/*
 * Leaves the loot list as it is unless the loot context holds an item stack carrying Siphon and an
 * entity that is a server player. In that case SiphonLogic.siphon receives the player and the
 * loot, and its return value replaces the loot. The nested Serializer reads and writes only the
 * loot conditions, so a modifier carries no other settings.
 */
package com.example.customenchants;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

/**
 * Sends block-break loot to the breaking player's inventory whenever the tool has Siphon.
 */
public class SiphonModifier extends LootModifier {
    public SiphonModifier(ILootCondition[] conditions) { super(conditions); }

    @Override
    protected List<ItemStack> doApply(List<ItemStack> loot, LootContext context) {
        ItemStack tool = context.func_216031_c(LootParameters.field_216289_i);
        Entity breaker = context.func_216031_c(LootParameters.field_216281_a);
        // A missing stack, or an entity that is missing or not a server player, returns the loot
        // untouched.
        if (tool == null || !(breaker instanceof ServerPlayerEntity)) return loot;
        // A level of 0 or less means the stack has no Siphon.
        if (EnchantmentHelper.func_77506_a(CustomEnchants.SIPHON.get(), tool) <= 0) return loot;
        return SiphonLogic.siphon((ServerPlayerEntity) breaker, loot);
    }

    public static class Serializer extends GlobalLootModifierSerializer<SiphonModifier> {
        @Override
        public SiphonModifier read(ResourceLocation id, JsonObject json, ILootCondition[] conditions) {
            return new SiphonModifier(conditions);
        }

        @Override
        public JsonObject write(SiphonModifier modifier) {
            return makeConditions(modifier.conditions);
        }
    }
}
