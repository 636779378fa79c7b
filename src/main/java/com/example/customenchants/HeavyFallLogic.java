/*
 * A landing handler receives the fall distance and the fall's damage multiplier, and acts only for
 * falls over three blocks with Heavy Fall on the boots. It derives damage and knockback from the
 * height beyond three blocks and the level. It then hits every qualifying mob within three blocks
 * and finally plays a particle burst and a sound at the player.
 */
package com.example.customenchants;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;

/**
 * On landing, damages and knocks back nearby non-player mobs.
 *
 * Higher levels add a damage bonus and stronger knockback.
 */
public final class HeavyFallLogic {

    /** Mobs within this distance take a landing slam. */
    private static final double RADIUS = 3.0;

    /** Minimum fall distance to trigger the slam (short drops do nothing). */
    private static final float MIN_FALL = 3.0f;

    /** Hard damage cap. */
    private static final float MAX_DAMAGE = 16.0f;

    private HeavyFallLogic() {
    }

    public static void onLand(ServerPlayerEntity player, float fallDistance, float damageMultiplier,
                              Enchantment heavyFall) {
        // Short drops and fully negated falls do nothing.
        if (fallDistance <= MIN_FALL || damageMultiplier <= 0.0f) return;

        int level = EnchantLogic.level(heavyFall, player.func_184582_a(EquipmentSlotType.FEET));
        if (level <= 0) return;

        float excess = fallDistance - MIN_FALL;
        // Damage grows with fall height and level, capped at MAX_DAMAGE.
        float damage = Math.min(MAX_DAMAGE, (1.0f + excess * 0.5f) * (1.0f + 0.25f * (level - 1)));
        // Base knockback is capped at 1.5 before the level factor, so the maximum is 1.5 at level
        // 1 and 1.95 at level 3. The 11-block fall gives 0.9 at level 1.
        double knockback = Math.min(1.5, 0.5 + excess * 0.05) * (1.0 + 0.15 * (level - 1));

        ServerWorld world = player.func_71121_q();
        // The box reaches 3 blocks horizontally and 1 vertically beyond the player's own box; the
        // distance check in the loop trims it to a true radius.
        AxisAlignedBB area = player.func_174813_aQ().func_72314_b(RADIUS, 1.0, RADIUS);

        for (LivingEntity entity : world.func_175647_a(LivingEntity.class, area,
                e -> e != player && e.func_70089_S())) {
            if (entity instanceof PlayerEntity) continue;                   // PvE only
            // A tamed mob owned by this player is skipped, while other players' pets are still
            // hit.
            if (entity instanceof TameableEntity && ((TameableEntity) entity).func_152114_e(player))
                continue;                                                   // spare your own pets
            if (entity.func_70032_d(player) > RADIUS) continue;             // corner cases on the box

            entity.func_70097_a(DamageSource.func_76365_a(player), damage);
            entity.func_233627_a_((float) knockback,
                    player.func_226277_ct_() - entity.func_226277_ct_(),
                    player.func_226281_cx_() - entity.func_226281_cx_());
        }

        // Impact burst
        world.func_195598_a(ParticleTypes.field_197598_I,
                player.func_226277_ct_(), player.func_226278_cu_() + 0.1, player.func_226281_cx_(),
                20, 1.5, 0.1, 1.5, 0.05);
        // The particles and sound play on every qualifying landing, even when no mob was in range.
        world.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187539_bB,
                SoundCategory.PLAYERS, 0.5f, 1.4f);
    }
}
