// Stand-in for the host: a mob that a player can own.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TameableEntity extends LivingEntity {
    public UUID ownerId;

    public TameableEntity(World world) { super(world); }
    public boolean func_152114_e(LivingEntity entity) { return entity.func_110124_au().equals(ownerId); }
}
