// Stand-in for the host: posted before a living entity is knocked back; cancelling stops it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

public class LivingKnockBackEvent extends LivingEvent {
    public LivingKnockBackEvent(LivingEntity entity) { super(entity); }
}
