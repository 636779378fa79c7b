// Stand-in for the host: reads enchantments off stacks and tag lists by their registry ids.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    /**
     * Levels are not clamped here, whereas the host clamps them to 0–255.
     */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) { return stack.func_190926_b() ? 0 : func_82781_a(stack).getOrDefault(enchantment, 0); }
    /**
     * Reads applied enchantments only, whereas the host reads a book's stored ones.
     */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) { return func_226652_a_(stack.enchantments); }

    public static Map<Enchantment, Integer> func_226652_a_(ListNBT list) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        for (CompoundNBT tag : list) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation((String) tag.get("id")));
            if (enchantment != null) enchantments.put(enchantment, (Integer) tag.get("lvl"));
        }
        return enchantments;
    }

    public static boolean func_190939_c(ItemStack stack) { return func_77506_a(Enchantments.VANISHING_CURSE, stack) > 0; }
}
