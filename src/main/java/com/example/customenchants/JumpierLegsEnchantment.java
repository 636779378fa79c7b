/*
 * Declares Jumpier Legs as a single-level armor enchantment limited to leggings and boots, the two
 * slots EnchantLogic.hasJumpierLegs checks.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;

// Jumpier Legs — stronger jumps while worn on leggings or boots.
public class JumpierLegsEnchantment extends Enchantment {

    public JumpierLegsEnchantment() {
        super(Rarity.RARE, EnchantmentType.ARMOR,
                new EquipmentSlotType[] { EquipmentSlotType.LEGS, EquipmentSlotType.FEET });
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

    @Override
    public boolean func_92089_a(ItemStack stack) {
        // Non-armor items are refused first. Then only armor whose slot is legs or feet passes, so
        // helmets and chestplates are refused even though the type covers all armor.
        if (!(stack.func_77973_b() instanceof ArmorItem)) return false;
        ArmorItem armor = (ArmorItem) stack.func_77973_b();
        return armor.func_185083_B_() == EquipmentSlotType.LEGS
                || armor.func_185083_B_() == EquipmentSlotType.FEET;
    }
}
