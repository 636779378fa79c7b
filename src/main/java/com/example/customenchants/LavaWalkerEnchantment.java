/*
 * Declares Lava Walker as a single-level boots enchantment with fixed values of 20 and 50;
 * EnchantLogic.lavaWalkerTick looks for it in the feet slot.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

// Lava Walker — freezes lava into obsidian under your feet.
public class LavaWalkerEnchantment extends Enchantment {

    public LavaWalkerEnchantment() {
        super(Rarity.RARE, EnchantmentType.ARMOR_FEET, new EquipmentSlotType[] { EquipmentSlotType.FEET });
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
