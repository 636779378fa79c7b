/*
 * Registers Combo Master as a rare, single-level main-hand weapon enchantment. Its fixed 20 to 50
 * enchantability window does not vary with level.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

/**
 * Swords and axes only; the damage effect is applied in EnchantLogic.comboMaster()
 * (see CustomEnchants#onHurt).
 */
public class ComboMasterEnchantment extends Enchantment {
    public ComboMasterEnchantment() {
        super(Rarity.RARE, EnchantmentType.WEAPON, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
    }

    @Override public int func_77325_b() { return 1; }
    @Override public int func_77321_a(int level) { return 20; }
    @Override public int func_223551_b(int level) { return 50; }

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Narrows the WEAPON category to sword and axe items only; any other item is rejected here
        // even if its category would allow it.
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof AxeItem;
    }
}
