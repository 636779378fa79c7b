/*
 * Declares Siphon as a single-level main-hand digging enchantment whose values stay at 15 and 45
 * for every level.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

// Siphon — drops from broken blocks are sent straight to your inventory.
public class SiphonEnchantment extends Enchantment {

    public SiphonEnchantment() {
        super(Rarity.RARE, EnchantmentType.DIGGER, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77321_a(int level) {
        return 15;
    }

    @Override
    public int func_223551_b(int level) {
        return 45;
    }
}
