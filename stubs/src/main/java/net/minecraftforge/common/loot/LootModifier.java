// Stand-in for the host: a global loot modifier: applies when all its conditions hold.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

public abstract class LootModifier {
    protected final ILootCondition[] conditions;

    protected LootModifier(ILootCondition[] conditions) { this.conditions = conditions; }

    public final List<ItemStack> apply(List<ItemStack> loot, LootContext context) {
        for (ILootCondition condition : conditions) { if (!condition.test(context)) return loot; }
        return doApply(loot, context);
    }

    protected abstract List<ItemStack> doApply(List<ItemStack> loot, LootContext context);
}
