/*
 * Declares Photosynthesis as a two-level enchantment for breakable gear in any armor or hand slot;
 * EnchantLogic.photosynthesisTick repairs stacks that carry it.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

// Photosynthesis — gear repairs itself in daylight.
public class PhotosynthesisEnchantment extends Enchantment {

    public PhotosynthesisEnchantment() {
        super(Rarity.RARE, EnchantmentType.BREAKABLE,
                new EquipmentSlotType[] { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS,
                        EquipmentSlotType.FEET, EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND });
    }

    @Override
    public int func_77325_b() {
        return 2;
    }

    @Override
    public int func_77321_a(int level) {
        // Gives 12 at level 1 and 24 at level 2; the second value is always 30 higher.
        return 12 * level;
    }

    @Override
    public int func_223551_b(int level) {
        return func_77321_a(level) + 30;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // The parent's breakable check must pass first. The extra filter then admits only tools,
        // swords and armor, so other breakable items such as bows are refused.
        if (!super.func_92089_a(stack)) return false;
        return stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof SwordItem
                || stack.func_77973_b() instanceof ArmorItem;
    }
}
