// Stand-in for the host: a block in the world.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    public final Block block;

    BlockState(Block block) { this.block = block; }
    public boolean func_203425_a(Block other) { return block == other; }
    public boolean func_196958_f() { return block == Blocks.AIR; }
    public float func_185887_b(World world, BlockPos pos) { return block.hardness; }
}
