// Stand-in for the host: the host's own enchantments that the mod and its tests name.
package net.minecraft.enchantment;

import net.minecraft.enchantment.Enchantment.Rarity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment field_185306_r = register("silk_touch", EnchantmentType.DIGGER);
    public static final Enchantment VANISHING_CURSE = register("vanishing_curse", EnchantmentType.BREAKABLE);

    private static Enchantment register(String name, EnchantmentType type) {
        // Each entry gets all slots, whereas the host's silk touch uses only the main hand.
        Enchantment enchantment = new Enchantment(Rarity.VERY_RARE, type, EquipmentSlotType.values());
        ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName(new ResourceLocation("minecraft", name)));
        return enchantment;
    }
}
