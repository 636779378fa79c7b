/*
 * Checks the enchantments that act on their wearer or holder. Fire Peace, Reach, Lava Walker,
 * Adrenaline, Photosynthesis and Angel Wings are driven by player tick events at chosen tick
 * counts. Tank, Jumpier Legs and Heavy Fall are driven by knockback, jump and fall calls. Each
 * test gets a fresh world with a player at (0.5, 64, 0.5).
 */
package com.example.customenchants;

import static com.example.customenchants.CustomEnchants.*;
import static net.minecraft.inventory.EquipmentSlotType.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.SwordItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.network.simple.SimpleChannel;

class WearerJobsTest extends HostTest {
    final ServerWorld world = new ServerWorld();
    final ServerPlayerEntity player = player(world, 0.5, 64, 0.5);

    ItemStack armour(EquipmentSlotType slot, RegistryObject<Enchantment> enchantment) {
        return enchanted(new ArmorItem(slot, 100), enchantment, 1);
    }

    @Test
    void firePeacePutsOutABurningWearerAndCancelsFireDamage() {
        player.setItem(CHEST, armour(CHEST, FIRE_PEACE));
        player.fireTicks = 100;
        // One tick clears the 100 fire ticks. Afterwards the source built with true is refused
        // with false, while the other source lands: 20 − 5 = 15.
        tick(player, 1);
        assertEquals(0, player.fireTicks);
        assertFalse(player.func_70097_a(new DamageSource(null, null, true), 5));
        assertTrue(player.func_70097_a(new DamageSource(null, null, false), 5));
        assertEquals(15, player.health);
    }

    @Test
    void tankWearersTakeNoKnockback() {
        LivingEntity tank = new LivingEntity(world), other = new LivingEntity(world);
        tank.setItem(LEGS, armour(LEGS, TANK));
        // Both entities get the same knockback call; only the plain one moves, to −1 on x.
        tank.func_233627_a_(1, 1, 0);
        other.func_233627_a_(1, 1, 0);
        assertEquals(0, tank.motion.field_72450_a);
        assertEquals(-1, other.motion.field_72450_a, 1e-6);
    }

    @Test
    void reachFollowsTheHeldItem() {
        double[] reach = new double[3];
        ItemStack[] held = { enchanted(new SwordItem(100), REACH, 1), enchanted(new PickaxeItem(100), REACH, 3), new ItemStack(new Item(), 1) };
        for (int i = 0; i < 3; i++) {
            player.setItem(MAINHAND, held[i]);
            tick(player, 1);
            reach[i] = player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).getValue();
        }
        assertArrayEquals(new double[] { 6, 8, 5 }, reach);
    }

    @Test
    void lavaWalkerTurnsTheLavaCircleUnderTheFeetToObsidianEverySecondTick() {
        player.setItem(FEET, armour(FEET, LAVA_WALKER));
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150353_l.func_176223_P());
        tick(player, 1);
        assertEquals(0, count(Blocks.field_150343_Z));
        tick(player, 2);
        // Tick 1 changes nothing. On tick 2 the 21 cells with x² + z² of at most 5 turn to
        // obsidian (no cell sums to 6 or 7), leaving 49 − 21 = 28 lava, and (2,2) at 8 stays lava.
        assertEquals(21, count(Blocks.field_150343_Z));
        assertEquals(28, count(Blocks.field_150353_l));
        assertTrue(world.func_180495_p(new BlockPos(2, 63, 2)).func_203425_a(Blocks.field_150353_l));
    }

    int count(Block block) {
        int n = 0;
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) if (world.func_180495_p(new BlockPos(x, 63, z)).func_203425_a(block)) n++;
        return n;
    }

    @Test
    void adrenalineGivesSpeedThreeAtThirtyPercentHealthOrBelowEveryTenthTick() {
        player.setItem(HEAD, armour(HEAD, ADRENALINE));
        player.health = 6.1f;
        // 6.1 is above 30% of 20, so tick 10 gives nothing. At 6, tick 11 is skipped because it is
        // not a multiple of ten, and tick 20 applies amplifier 2 for 40 ticks.
        tick(player, 10);
        assertTrue(player.effects.isEmpty());
        player.health = 6;
        tick(player, 11);
        assertTrue(player.effects.isEmpty());
        tick(player, 20);
        EffectInstance speed = player.effects.get(Effects.field_76424_c);
        assertEquals(2, speed.amplifier);
        assertEquals(40, speed.duration);
    }

    @Test
    void photosynthesisRepairsEnchantedGearInOpenDaylight() {
        ItemStack sword = enchanted(new SwordItem(100), PHOTOSYNTHESIS, 1), helmet = armour(HEAD, PHOTOSYNTHESIS);
        ItemStack chest = enchanted(new ArmorItem(CHEST, 200), PHOTOSYNTHESIS, 3);
        sword.func_196085_b(50);
        helmet.func_196085_b(7);
        chest.func_196085_b(100);
        player.setItem(MAINHAND, sword);
        player.setItem(HEAD, helmet);
        player.setItem(CHEST, chest);
        // Rain at tick 20 and a block overhead at tick 40 each prevent repair, as the sword still
        // at 50 confirms.
        world.raining = true;
        tick(player, 20);
        world.raining = false;
        world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150343_Z.func_176223_P());
        tick(player, 40);
        assertEquals(50, sword.func_77952_i());
        world.func_175656_a(new BlockPos(0, 70, 0), Blocks.AIR.func_176223_P());
        tick(player, 60);
        // One open-sky tick repairs 10 per level: the sword goes 50 → 40, the helmet 7 → 0 without
        // going negative, and the level-3 chest 100 → 70.
        assertArrayEquals(new int[] { 40, 0, 70 }, new int[] { sword.func_77952_i(), helmet.func_77952_i(), chest.func_77952_i() });
    }

    @Test
    void jumpierLegsLiftsJumpsFromLeggingsOrBoots() {
        LivingEntity legs = new LivingEntity(world), chest = new LivingEntity(world);
        legs.setItem(LEGS, armour(LEGS, JUMPIER_LEGS));
        chest.setItem(CHEST, armour(CHEST, JUMPIER_LEGS));
        post(new LivingEvent.LivingJumpEvent(legs));
        post(new LivingEvent.LivingJumpEvent(chest));
        // Leggings add 0.15 upward motion, while the same enchantment on a chestplate adds
        // nothing.
        assertEquals(0.15, legs.motion.field_72448_b, 1e-9);
        assertEquals(0, chest.motion.field_72448_b);
    }

    @Test
    void angelWingsGivesOneAirJumpAfterTheJumpKeyIsReleased() {
        ClientPlayerEntity local = new ClientPlayerEntity(new World(true));
        local.setItem(FEET, armour(FEET, ANGEL_WINGS));
        local.field_70143_R = player.field_70143_R = 4;
        // Packets on the channel reach this server player, so its fall distance shows the server
        // side of the air jump.
        SimpleChannel.connectedAs = player;
        local.motion = new Vector3d(0, -0.3, 0);
        press(local, true);
        assertEquals(-0.3, local.motion.field_72448_b); // held since the ground jump
        press(local, false);
        press(local, true);
        // The air jump sets upward motion to 0.5 and zeroes the fall distance on both client and
        // server.
        assertEquals(0.5, local.motion.field_72448_b);
        assertEquals(0, local.field_70143_R);
        assertEquals(0, player.field_70143_R);
        local.motion = new Vector3d(0, -0.3, 0);
        press(local, false);
        press(local, true);
        // A second air jump in the same flight does nothing.
        assertEquals(-0.3, local.motion.field_72448_b);
        // One tick on the ground restores the air jump, which then needs a release and a fresh
        // press while airborne.
        local.onGround = true;
        press(local, false);
        local.onGround = false;
        press(local, false);
        press(local, true);
        assertEquals(0.5, local.motion.field_72448_b);
    }

    void press(ClientPlayerEntity local, boolean jump) {
        // Each call stores one key state and runs a single tick at tick count 1.
        local.field_71158_b.field_78901_c = jump;
        tick(local, 1);
    }

    @Test
    void heavyFallSlamsNearbyMobsButNotPlayersOrOwnPets() {
        player.setItem(FEET, armour(FEET, HEAVY_FALL));
        LivingEntity mob = new LivingEntity(world), far = new LivingEntity(world);
        TameableEntity pet = new TameableEntity(world);
        ServerPlayerEntity other = player(world, 0.5, 64, 1.5);
        mob.x = 2.5;
        far.x = 4.5;
        pet.ownerId = player.uuid;
        for (LivingEntity e : new LivingEntity[] { mob, far, pet }) {
            e.y = 64;
            e.z = 0.5;
            world.entities.add(e);
        }
        // A fall of 3 stays below the trigger and plays no sound.
        post(new LivingFallEvent(player, 3, 1));
        assertTrue(world.sounds.isEmpty());
        post(new LivingFallEvent(player, 11, 1));

        // Only the mob 2 blocks away is hit: it drops from 20 to 15 health and is pushed +0.9
        // along x, away from the wearer. The mob 4 blocks away, the owned pet and the player 1
        // block away all keep 20.
        assertEquals(15, mob.health);
        assertEquals(0.9, mob.motion.field_72450_a, 1e-6);
        assertArrayEquals(new float[] { 20, 20, 20 }, new float[] { far.health, pet.health, other.health });
        assertEquals(ParticleTypes.field_197598_I, world.particles.get(0));
        assertEquals(SoundEvents.field_187539_bB, world.sounds.get(0));
    }
}
