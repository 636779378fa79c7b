// Stand-in for the host: a block: its hardness (negative: unbreakable), the kind of tool that harvests it and its drops.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Block {
    public final float hardness;
    public final Class<? extends Item> harvestTool;
    public final ItemStack[] drops;
    private final BlockState defaultState = new BlockState(this);

    public Block(float hardness, Class<? extends Item> harvestTool, ItemStack... drops) {
        this.hardness = hardness;
        this.harvestTool = harvestTool;
        this.drops = drops;
    }

    public BlockState func_176223_P() { return defaultState; }
}
