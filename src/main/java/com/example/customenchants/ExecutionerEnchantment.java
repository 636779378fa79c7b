/*
 * Declares Executioner as a single-level main-hand weapon enchantment with fixed values of 25 and
 * 55; EnchantLogic.executioner reads its level from the main-hand item.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

// Executioner — your melee hits wreck the weakened and the massive.
public class ExecutionerEnchantment extends Enchantment {

    public ExecutionerEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentType.WEAPON, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public int func_77321_a(int level) {
        return 25;
    }

    @Override
    public int func_223551_b(int level) {
        return 55;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Axes are accepted alongside swords. The parent check is not called, so the result
        // depends only on the item type.
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof AxeItem;
    }
}
