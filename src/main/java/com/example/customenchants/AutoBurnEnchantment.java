/*
 * Defines the Auto Burn enchantment for digging tools held in the main hand: rare, a single level,
 * and a fixed enchantability window of 15 to 45.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;

/** Tools: smelts block drops automatically when broken. Incompatible with Silk Touch. */
public class AutoBurnEnchantment extends Enchantment {
    public AutoBurnEnchantment() {
        super(Rarity.RARE, EnchantmentType.DIGGER, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
    }

    @Override public int func_77325_b() { return 1; }
    @Override public int func_77321_a(int level) { return 15; }
    @Override public int func_223551_b(int level) { return 45; }

    @Override
    protected boolean func_77326_a(Enchantment other) {
        // The super call keeps the base rule that an enchantment does not combine with itself, and
        // the second test adds the one extra exclusion.
        return super.func_77326_a(other) && other != Enchantments.field_185306_r;
    }
}
