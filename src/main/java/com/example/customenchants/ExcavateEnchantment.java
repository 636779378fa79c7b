/*
 * Declares Excavate as a single-level digging enchantment for the main hand, with fixed values at
 * every level; the 3x3 breaking is done in EnchantLogic.excavate.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

// Excavate — breaking a block also breaks the 3x3 area around it.
public class ExcavateEnchantment extends Enchantment {

    public ExcavateEnchantment() {
        super(Rarity.RARE, EnchantmentType.DIGGER, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77321_a(int level) {
        return 20;
    }

    @Override
    public int func_223551_b(int level) {
        return 50;
    }
}
