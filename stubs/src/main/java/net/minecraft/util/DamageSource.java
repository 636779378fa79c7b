// Stand-in for the host: where damage comes from: the entity that dealt it directly and the one credited.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    private final Entity immediateSource;
    private final Entity trueSource;
    private final boolean fire;

    public DamageSource(Entity immediateSource, Entity trueSource, boolean fire) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
        this.fire = fire;
    }

    /** A player's own melee hit. */
    public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource(player, player, false); }
    public Entity func_76346_g() { return trueSource; }
    public Entity func_76364_f() { return immediateSource; }
    public boolean func_76347_k() { return fire; }
}
