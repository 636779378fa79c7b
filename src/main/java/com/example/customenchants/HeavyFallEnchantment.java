/*
 * Declares Heavy Fall as a three-level boots enchantment; HeavyFallLogic.onLand reads its level to
 * scale landing damage and knockback.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

// Heavy Fall — landing slams nearby foes with shockwave damage and knockback.
public class HeavyFallEnchantment extends Enchantment {

    public HeavyFallEnchantment() {
        super(Rarity.RARE, EnchantmentType.ARMOR_FEET, new EquipmentSlotType[] { EquipmentSlotType.FEET });
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public int func_77321_a(int level) {
        // Gives 10, 20 and 30 for levels 1 to 3; the other value adds 30, giving 40, 50 and 60.
        return 10 + (level - 1) * 10;
    }

    @Override
    public int func_223551_b(int level) {
        return func_77321_a(level) + 30;
    }
}
