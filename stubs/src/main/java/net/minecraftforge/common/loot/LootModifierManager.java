// Stand-in for the host: the loot modifiers loaded from the global list, applied to block loot in order.
package net.minecraftforge.common.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

public class LootModifierManager {
    public static final List<LootModifier> MODIFIERS = new ArrayList<>();

    public static List<ItemStack> modifyLoot(List<ItemStack> loot, LootContext context) {
        for (LootModifier modifier : MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }
}
