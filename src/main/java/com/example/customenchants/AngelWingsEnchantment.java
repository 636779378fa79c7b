/*
 * Defines the boots-only Angel Wings enchantment: very rare, capped at one level, with a fixed
 * enchantability window of 20 to 50 whatever the level.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

/** Boots: gives the wearer one extra in-air jump (see AirJumpClient). */
public class AngelWingsEnchantment extends Enchantment {
    public AngelWingsEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentType.ARMOR_FEET, new EquipmentSlotType[]{EquipmentSlotType.FEET});
    }

    @Override public int func_77325_b() { return 1; }
    @Override public int func_77321_a(int level) { return 20; }
    @Override public int func_223551_b(int level) { return 50; }
}
