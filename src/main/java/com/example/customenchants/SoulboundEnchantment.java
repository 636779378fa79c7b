package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

/** Any breakable item: it stays with you through death and returns to its slot on respawn. */
public class SoulboundEnchantment extends Enchantment {
    public SoulboundEnchantment() {
        super(Rarity.VERY_RARE, EnchantmentType.BREAKABLE, EquipmentSlotType.values());
    }

    @Override public int func_77325_b() { return 1; }
    @Override public int func_77321_a(int level) { return 25; }
    @Override public int func_223551_b(int level) { return 55; }
}
