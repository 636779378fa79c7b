// Stand-in for the host: which items an enchantment takes by default.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    ARMOR(item -> item instanceof ArmorItem),
    ARMOR_FEET(item -> item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == EquipmentSlotType.FEET),
    DIGGER(item -> item instanceof ToolItem),
    WEAPON(item -> item instanceof SwordItem),
    BREAKABLE(item -> item.maxDamage > 0);

    private final Predicate<Item> accepts;

    EnchantmentType(Predicate<Item> accepts) { this.accepts = accepts; }
    public boolean canEnchantItem(Item item) { return item != null && accepts.test(item); }
}
