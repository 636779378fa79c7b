// Stand-in for the host: an item: how many stack and how much wear it takes (0: none).
package net.minecraft.item;

import net.minecraft.block.BlockState;

public class Item {
    public final int maxStackSize;
    public final int maxDamage;

    public Item() { this(64, 0); }

    protected Item(int maxStackSize, int maxDamage) {
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
    }

    public boolean canHarvestBlock(BlockState state) { return false; }
}
