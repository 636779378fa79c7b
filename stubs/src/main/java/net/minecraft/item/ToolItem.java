// Stand-in for the host: a digging tool: harvests the blocks that name its kind of tool.
package net.minecraft.item;

import net.minecraft.block.BlockState;

public class ToolItem extends Item {
    public ToolItem(int maxDamage) { super(1, maxDamage); }

    @Override
    public boolean canHarvestBlock(BlockState state) { return state.block.harvestTool != null && state.block.harvestTool.isInstance(this); }
}
