// Stand-in for the host: an enchantment, with the host's defaults.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    private final EnchantmentType type;

    /**
     * Rarity and slots are dropped here, unlike the host, which keeps both.
     */
    protected Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) { this.type = type; }
    public int func_77325_b() { return 1; }
    public int func_77321_a(int level) { return 1 + level * 10; }
    public int func_223551_b(int level) { return func_77321_a(level) + 5; }
    protected boolean func_77326_a(Enchantment other) { return this != other; }

    /** What the enchanting table and the anvil ask: both sides must accept the other. */
    public final boolean func_191560_c(Enchantment other) { return func_77326_a(other) && other.func_77326_a(this); }
    public boolean func_92089_a(ItemStack stack) { return type.canEnchantItem(stack.func_77973_b()); }
    public String func_77320_a() { return "enchantment." + getRegistryName().namespace + "." + getRegistryName().path; }

    /**
     * No colour is set here, whereas the host's name is red for a curse and gray otherwise.
     */
    public ITextComponent func_200305_d(int level) {
        TranslationTextComponent name = new TranslationTextComponent(func_77320_a());
        if (level != 1 || func_77325_b() != 1) name.append(() -> " ").append(new TranslationTextComponent("enchantment.level." + level));
        return name;
    }
}
