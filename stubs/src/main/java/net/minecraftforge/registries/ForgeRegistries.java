// Stand-in for the host: the registries that the mod and the host use.
package net.minecraftforge.registries;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

public class ForgeRegistries {
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
    public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(Attribute.class);
    public static final ForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS = new ForgeRegistry<>(GlobalLootModifierSerializer.class);
}
