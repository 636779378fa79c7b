/*
 * Declares Reach as a three-level main-hand enchantment whose acceptance is limited to tools and
 * swords.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

// Reach — for tools and swords (levels I-III).
public class ReachEnchantment extends Enchantment {

    public ReachEnchantment() {
        super(Rarity.RARE, EnchantmentType.BREAKABLE, new EquipmentSlotType[] { EquipmentSlotType.MAINHAND });
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public int func_77321_a(int level) {
        return 10 * level;
    }

    @Override
    public int func_223551_b(int level) {
        // This is the first value plus 30, giving 40, 50 and 60 for levels 1 to 3.
        return 10 * level + 30;
    }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // The parent check is not consulted, so acceptance depends only on the item being a tool
        // or a sword.
        return stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof SwordItem;
    }
}
