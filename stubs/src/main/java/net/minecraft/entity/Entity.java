// Stand-in for the host: an entity with a position, motion, look direction and state flags.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public int field_70173_aa;
    public float field_70143_R;
    public UUID uuid = UUID.randomUUID();
    public double x, y, z;
    public Vector3d motion = new Vector3d(0, 0, 0);
    /** Unit vector the entity looks along. */
    public Vector3d look = new Vector3d(0, 0, 1);
    public int fireTicks;
    public boolean onGround, inWater, inLava, passenger;

    public Entity(World world) { field_70170_p = world; }
    public boolean func_70027_ad() { return fireTicks > 0; }
    public void func_70066_B() { fireTicks = 0; }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
    public UUID func_110124_au() { return uuid; }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    /**
     * Always true here, whereas the host's entity is alive until removed.
     */
    public boolean func_70089_S() { return true; }
    public boolean func_233570_aj_() { return onGround; }
    public boolean func_70090_H() { return inWater; }
    public boolean func_180799_ab() { return inLava; }
    public boolean func_184218_aH() { return passenger; }
    public AxisAlignedBB func_174813_aQ() { return new AxisAlignedBB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public float func_70032_d(Entity other) { return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z)); }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }

    /** Walks the look ray from the eyes to the first block that is not air; the face is the one it entered through. */
    public RayTraceResult func_213324_a(double distance, float partialTicks, boolean fluids) {
        // The eye height is fixed here, whereas the host's depends on entity and pose.
        double eyeY = y + 1.62;
        BlockPos last = new BlockPos(x, eyeY, z);
        // partialTicks and fluids are ignored, and every non-air block counts as a full cube.
        for (double d = 0; d <= distance; d += 0.01) {
            BlockPos pos = new BlockPos(x + look.field_72450_a * d, eyeY + look.field_72448_b * d, z + look.field_72449_c * d);
            if (pos.equals(last)) continue;
            if (!field_70170_p.func_180495_p(pos).func_196958_f()) {
                Direction face = last.x != pos.x ? (last.x < pos.x ? Direction.WEST : Direction.EAST)
                        : last.y != pos.y ? (last.y < pos.y ? Direction.DOWN : Direction.UP)
                        : (last.z < pos.z ? Direction.NORTH : Direction.SOUTH);
                return new BlockRayTraceResult(pos, face);
            }
            last = pos;
        }
        // A miss is a plain result here, whereas the host returns a block result of type miss.
        return new RayTraceResult();
    }
}
