/*
 * Inserts a dark gray italic description under matching enchantment lines of an item tooltip.
 * Enchanted books are read from their stored enchantments and other items from their applied ones.
 */
package com.example.customenchants;

import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Adds a short description line under each of this mod's enchantments in item
 * tooltips. Descriptions live in the lang file under
 * "enchantment.customenchants.<name>.desc"; enchantments without such a
 * translation get no description.
 */
public final class EnchantTooltips {

    private static final String PREFIX = "enchantment.customenchants.";

    private EnchantTooltips() {
    }

    public static void addDescriptions(ItemStack stack, List<ITextComponent> tooltip) {
        // Enchanted books keep their enchantments in a separate stored list, so a different helper
        // reads them.
        Map<Enchantment, Integer> enchants = stack.func_77973_b() instanceof EnchantedBookItem
                ? EnchantmentHelper.func_226652_a_(EnchantedBookItem.func_92110_g(stack))
                : EnchantmentHelper.func_82781_a(stack);
        if (enchants.isEmpty()) return;

        for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
            String nameKey = entry.getKey().func_77320_a();
            if (!nameKey.startsWith(PREFIX)) continue;

            String descKey = nameKey + ".desc";
            if (!LanguageMap.func_74808_a().func_230506_b_(descKey)) continue;

            // The description goes directly after the first tooltip line whose text equals the
            // full enchantment name with its level; if none matches, nothing is added. The break
            // stops after one insertion so the shifted list is not rescanned.
            String enchantName = entry.getKey().func_200305_d(entry.getValue()).getString();
            for (int i = 0; i < tooltip.size(); i++) {
                if (tooltip.get(i).getString().equals(enchantName)) {
                    tooltip.add(i + 1, new TranslationTextComponent(descKey)
                            .func_240701_a_(TextFormatting.DARK_GRAY, TextFormatting.ITALIC));
                    break;
                }
            }
        }
    }
}
