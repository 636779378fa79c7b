/*
 * Gives the local player extra mid-air jumps while their boots carry Angel Wings, checked at the
 * end of each client player tick. Two static fields carry state between ticks. Ground, water,
 * lava, a ladder, riding, elytra or flight reset both fields. Letting go of jump in the air arms
 * the next jump, and each jump tells the server through an AirJumped packet.
 */
package com.example.customenchants;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Client-side extra in-air jump for the Angel Wings enchantment, applied to the
 * local player.
 */
public final class AirJumpClient {
    /**
     * Must be true for a jump to fire, so keeping the key held from the ground jump never triggers
     * an air jump by itself.
     */
    private static boolean releasedInAir;
    /**
     * Counted against EnchantLogic.MAX_AIR_JUMPS and zeroed only by the reset branch below.
     */
    private static int airJumpsUsed;

    private AirJumpClient() {}

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ClientPlayerEntity) {
            tick((ClientPlayerEntity) event.player, CustomEnchants.ANGEL_WINGS.get());
        }
    }

    public static void tick(ClientPlayerEntity player, Enchantment angelWings) {
        boolean jumpKey = player.field_71158_b.field_78901_c;
        boolean onSolidGround = player.func_233570_aj_() || player.func_70090_H() || player.func_180799_ab() || player.func_70617_f_() || player.func_184218_aH() || player.func_184613_cA() || player.field_71075_bZ.field_75100_b;

        if (onSolidGround) {
            airJumpsUsed = 0;
            releasedInAir = false;
            return;
        }

        if (!jumpKey) {
            releasedInAir = true;
            return;
        }

        // Jump key held while airborne: only allow an extra jump if it was
        // released again since the last one (no holding for flight).
        if (!releasedInAir || airJumpsUsed >= EnchantLogic.MAX_AIR_JUMPS || EnchantLogic.level(angelWings, player.func_184582_a(EquipmentSlotType.FEET)) <= 0) {
            return;
        }

        Vector3d motion = player.func_213322_ci();
        // Vertical speed is replaced, not added to, so a jump made while falling fast still gives
        // the same upward speed.
        player.func_213293_j(motion.field_72450_a, EnchantLogic.AIR_JUMP_VELOCITY, motion.field_72449_c);
        player.field_70143_R = 0.0F;
        CustomEnchants.NETWORK.sendToServer(new CustomEnchants.AirJumped());
        airJumpsUsed++;
        releasedInAir = false;
    }
}
