/*
 * Declares a rare armour enchantment allowed in the head, chest, legs and feet slots, with three
 * overridden hooks that return fixed integers.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

/** Armour: a burning wearer is put out and fire damage is cancelled. */
public class FirePeaceEnchantment extends Enchantment {
    public FirePeaceEnchantment() {
        super(Rarity.RARE, EnchantmentType.ARMOR, new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET});
    }

    @Override public int func_77325_b() { return 1; }
    /**
     * This hook and the next one ignore level, so 15 and 45 hold at any level.
     */
    @Override public int func_77321_a(int level) { return 15; }
    @Override public int func_223551_b(int level) { return 45; }
}
