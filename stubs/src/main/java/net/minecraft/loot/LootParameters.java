// Stand-in for the host: the loot context keys that the mod reads.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>();
    public static final LootParameter<BlockState> field_216287_g = new LootParameter<>();
    public static final LootParameter<ItemStack> field_216289_i = new LootParameter<>();
}
