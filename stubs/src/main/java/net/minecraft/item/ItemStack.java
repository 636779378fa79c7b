// Stand-in for the host: a stack of an item, with its count, wear and enchantment tags.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    public final ListNBT enchantments = new ListNBT();
    public final ListNBT storedEnchantments = new ListNBT();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.addAll(enchantments);
        copy.storedEnchantments.addAll(storedEnchantments);
        return copy;
    }

    /**
     * An empty stack gives null here, whereas the host gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public boolean func_150998_b(BlockState state) { return !func_190926_b() && item.canHarvestBlock(state); }
    public int func_190916_E() { return count; }
    public void func_190920_e(int count) { this.count = count; }
    public boolean func_77951_h() { return !func_190926_b() && item.maxDamage > 0 && damage > 0; }
    public int func_77952_i() { return damage; }
    /**
     * Negative damage is kept here, whereas the host stores at least zero.
     */
    public void func_196085_b(int damage) { this.damage = damage; }

    /** Applies an enchantment (or stores it, on a book) as the host's tag of id and level. */
    public ItemStack enchant(Enchantment enchantment, int level) {
        CompoundNBT tag = new CompoundNBT();
        tag.put("id", enchantment.getRegistryName().toString());
        tag.put("lvl", level);
        (item instanceof EnchantedBookItem ? storedEnchantments : enchantments).add(tag);
        return this;
    }
}
