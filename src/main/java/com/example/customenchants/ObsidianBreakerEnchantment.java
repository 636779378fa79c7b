/*
 * Declares Obsidian Breaker as a three-level main-hand digging enchantment;
 * EnchantLogic.obsidianMultiplier maps its level to a multiplier.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;

// Obsidian Breaker — pickaxes only; each level raises the obsidian multiplier.
public class ObsidianBreakerEnchantment extends Enchantment {

    public ObsidianBreakerEnchantment() {
        super(Rarity.RARE, EnchantmentType.DIGGER, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
    }

    @Override
    public int func_77325_b() {
        return 3; // +10% / +25% / +40%
    }

    @Override
    public int func_77321_a(int level) {
        // Gives 10, 20 and 30 by level; the second value adds 30 to it.
        return 10 * level;
    }

    @Override
    public int func_223551_b(int level) {
        return func_77321_a(level) + 30;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Both the parent's check and the pickaxe test must pass, so shovels and axes are refused.
        return super.func_92089_a(stack) && (stack.func_77973_b() instanceof PickaxeItem);
    }
}
