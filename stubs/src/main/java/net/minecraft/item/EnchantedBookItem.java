// Stand-in for the host: an enchanted book, whose enchantments are stored rather than applied.
package net.minecraft.item;

import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem() { super(1, 0); }
    public static ListNBT func_92110_g(ItemStack stack) { return stack.storedEnchantments; }
}
