/*
 * Checks the state that launching the mod leaves behind: the sixteen registry entries and their
 * order, two language keys for each entry, both loot modifiers, which items each enchantment
 * accepts, which pairs of enchantments reject each other, and the description line a tooltip gains
 * beneath an enchantment.
 */
package com.example.customenchants;

import static com.example.customenchants.CustomEnchants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadTest extends HostTest {
    @Test
    void launcherRegistersTheSixteenEnchantmentsWithTheirTextsAndLoadsBothLootModifiers() {
        // Only entries in MOD_ID's namespace count. The joined path string fixes both the set of
        // entries and their registration order.
        List<Enchantment> mine = ForgeRegistries.ENCHANTMENTS.getValues().stream()
                .filter(e -> e.getRegistryName().namespace.equals(MOD_ID)).collect(Collectors.toList());
        assertEquals("obsidian_breaker photosynthesis jumpier_legs angel_wings fire_peace tank auto_burn executioner excavate"
                + " soulbound combo_master lava_walker reach adrenaline siphon heavy_fall",
                mine.stream().map(e -> e.getRegistryName().path).collect(Collectors.joining(" ")));
        for (Enchantment enchantment : mine) {
            // Each entry needs a language entry for the key returned by func_77320_a, and another
            // for that key with .desc appended.
            assertTrue(LanguageMap.func_74808_a().func_230506_b_(enchantment.func_77320_a()));
            assertTrue(LanguageMap.func_74808_a().func_230506_b_(enchantment.func_77320_a() + ".desc"));
        }
        assertEquals(Arrays.asList(AutoBurnModifier.class, SiphonModifier.class),
                LootModifierManager.MODIFIERS.stream().map(Object::getClass).collect(Collectors.toList()));
    }

    @Test
    void enchantingTableAndAnvilRules() {
        ItemStack pickaxe = new ItemStack(new PickaxeItem(100), 1), axe = new ItemStack(new AxeItem(100), 1);
        // The anonymous Item subclass is a plain durable item, neither sword, tool nor armour.
        ItemStack sword = new ItemStack(new SwordItem(100), 1), bow = new ItemStack(new Item(1, 384) { }, 1);
        ItemStack boots = new ItemStack(new ArmorItem(EquipmentSlotType.FEET, 100), 1);
        ItemStack helmet = new ItemStack(new ArmorItem(EquipmentSlotType.HEAD, 100), 1);

        Enchantment obsidian = OBSIDIAN_BREAKER.get(), photosynthesis = PHOTOSYNTHESIS.get();
        // Each pair pins one item that passes func_92089_a and one that fails it. Combo Master and
        // Executioner pass on the axe but fail on the pickaxe.
        assertTrue(obsidian.func_92089_a(pickaxe));
        assertFalse(obsidian.func_92089_a(axe));
        assertTrue(photosynthesis.func_92089_a(sword));
        assertFalse(photosynthesis.func_92089_a(bow));
        assertTrue(JUMPIER_LEGS.get().func_92089_a(boots));
        assertFalse(JUMPIER_LEGS.get().func_92089_a(helmet));
        assertTrue(REACH.get().func_92089_a(pickaxe));
        assertFalse(REACH.get().func_92089_a(boots));
        assertTrue(COMBO_MASTER.get().func_92089_a(axe) && EXECUTIONER.get().func_92089_a(axe));
        assertFalse(COMBO_MASTER.get().func_92089_a(pickaxe) || EXECUTIONER.get().func_92089_a(pickaxe));

        // Auto Burn and field_185306_r reject each other in both directions, while Siphon accepts
        // field_185306_r.
        assertFalse(AUTO_BURN.get().func_191560_c(Enchantments.field_185306_r));
        assertFalse(Enchantments.field_185306_r.func_191560_c(AUTO_BURN.get()));
        assertTrue(SIPHON.get().func_191560_c(Enchantments.field_185306_r));
    }

    @Test
    void tooltipsDescribeTheModsEnchantmentsOnItemsAndBooks() {
        for (Item item : new Item[] { new PickaxeItem(100), new EnchantedBookItem() }) {
            ItemStack stack = enchanted(item, OBSIDIAN_BREAKER, 2).enchant(Enchantments.field_185306_r, 1);
            // The list holds a name line and one line per enchantment. Four lines afterwards means
            // exactly one description was inserted, right after Obsidian Breaker, and none after
            // field_185306_r.
            List<ITextComponent> tooltip = new ArrayList<>(Arrays.asList(() -> "Item",
                    OBSIDIAN_BREAKER.get().func_200305_d(2), Enchantments.field_185306_r.func_200305_d(1)));
            post(new ItemTooltipEvent(stack, null, tooltip));

            assertEquals(4, tooltip.size());
            TranslationTextComponent description = (TranslationTextComponent) tooltip.get(2);
            // At level 2 the description still lists the percentages for all three levels.
            assertEquals("Pickaxes only: mines obsidian faster, +10% / +25% / +40% by level.", description.getString());
            // The formatting order is dark grey, then italic.
            assertEquals(Arrays.asList(TextFormatting.DARK_GRAY, TextFormatting.ITALIC), description.formatting);
            assertEquals("enchantment.minecraft.silk_touch", tooltip.get(3).getString());
        }
    }
}
