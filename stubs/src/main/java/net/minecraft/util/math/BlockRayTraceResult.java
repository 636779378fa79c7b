// Stand-in for the host: a ray that hit a block on one face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;
    private final Direction face;

    public BlockRayTraceResult(BlockPos pos, Direction face) {
        this.pos = pos;
        this.face = face;
    }

    public BlockPos func_216350_a() { return pos; }
    public Direction func_216354_b() { return face; }
}
