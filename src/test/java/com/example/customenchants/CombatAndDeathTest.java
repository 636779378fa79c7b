/*
 * Tests the combat and death handlers. Each hit test puts an enchanted weapon in the player's main
 * hand, strikes a mob or a player through the damage method and measures the health lost. The
 * death test runs a scripted death, drop and respawn sequence, then inspects both the drop list
 * and the new player's inventory. Each test instance gets its own world and player.
 */
package com.example.customenchants;

import static com.example.customenchants.CustomEnchants.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

class CombatAndDeathTest extends HostTest {
    final ServerWorld world = new ServerWorld();
    final ServerPlayerEntity player = player(world, 0, 64, 0);

    LivingEntity mob(float maxHealth, float health) {
        LivingEntity mob = new LivingEntity(world);
        mob.maxHealth = maxHealth;
        mob.health = health;
        return mob;
    }

    /** Health lost to one hit. */
    static float hit(LivingEntity target, DamageSource source) {
        float before = target.health;
        // Every hit requests 10 damage, so any other amount comes from an enchantment.
        target.func_70097_a(source, 10);
        return before - target.health;
    }

    @Test
    void comboMasterRaisesEachHitUntilAGapOfMoreThanOneHundredTicks() {
        player.setItem(EquipmentSlotType.MAINHAND, enchanted(new SwordItem(100), COMBO_MASTER, 1));
        LivingEntity mob = mob(1000, 1000);
        List<Float> dealt = new ArrayList<>();
        // Gaps of 50 and then exactly 100 ticks keep the streak going (10, 10.5, 11). A gap of 101
        // resets it to 10, and a gap of 9 continues it to 10.5.
        for (long time : new long[] { 0, 50, 150, 251, 260 }) {
            world.gameTime = time;
            dealt.add(hit(mob, DamageSource.func_76365_a(player)));
        }
        for (int i = 0; i < 25; i++) dealt.add(hit(mob, DamageSource.func_76365_a(player)));
        assertEquals(10, dealt.get(0), 1e-4);
        assertEquals(10.5, dealt.get(1), 1e-4);
        assertEquals(11, dealt.get(2), 1e-4);
        assertEquals(10, dealt.get(3), 1e-4);
        assertEquals(10.5, dealt.get(4), 1e-4);
        // The 30th hit is the 27th hit of the streak that began at index 3. Uncapped it would deal
        // 10 + 0.5 × 26 = 23, so the expected 20 shows the bonus stops at double.
        assertEquals(20, dealt.get(29), 1e-4);
    }

    @Test
    void executionerDoublesOnBossesAndFinishesTheNearlyDead() {
        player.setItem(EquipmentSlotType.MAINHAND, enchanted(new SwordItem(100), EXECUTIONER, 1));
        DamageSource melee = DamageSource.func_76365_a(player);
        // Max health 200 doubles the hit and 100 does not. At 3.9 of 20 health (19.5%) the hit
        // becomes 1e6, while exactly 4 (20%) takes the plain 10, so the cutoff is strictly below a
        // fifth.
        assertEquals(20, hit(mob(200, 200), melee));
        assertEquals(10, hit(mob(100, 100), melee));
        assertEquals(1e6f, hit(mob(20, 3.9f), melee));
        assertEquals(10, hit(mob(20, 4), melee));
    }

    @Test
    void projectilesAndPvpAreLeftToTheHost() {
        ItemStack sword = enchanted(new SwordItem(100), EXECUTIONER, 1).enchant(COMBO_MASTER.get(), 1);
        player.setItem(EquipmentSlotType.MAINHAND, sword);
        ServerPlayerEntity victim = player(world, 1, 64, 0);
        victim.health = 3;
        // The direct entity here is an item entity rather than the player, and Executioner leaves
        // the hit at 10 even on a mob at 3 of 20 health.
        assertEquals(10, hit(mob(20, 3), new DamageSource(new ItemEntity(world, 0, 64, 0, ItemStack.EMPTY), player, false)));
        assertEquals(10, hit(victim, DamageSource.func_76365_a(player)));
        // If the hit on the player had started a combo streak, this hit would read 10.5.
        assertEquals(10, hit(mob(20, 20), DamageSource.func_76365_a(player)));
    }

    /** The host's death: the death event, then the inventory as drops unless keepInventory, less Curse of Vanishing. */
    List<ItemEntity> die(ServerPlayerEntity dead) {
        post(new LivingDeathEvent(dead));
        List<ItemEntity> drops = new ArrayList<>();
        PlayerInventory inventory = dead.field_71071_by;
        // keepInventory is re-read on every pass of the loop. When it is on, the loop body never
        // runs, so nothing is dropped or cleared.
        for (int i = 0; i < inventory.func_70302_i_() && !world.func_82736_K().func_223586_b(GameRules.field_223600_c); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            // Empty stacks and stacks the filter rejects are not dropped, but their slots are
            // still emptied.
            if (!stack.func_190926_b() && !EnchantmentHelper.func_190939_c(stack)) drops.add(new ItemEntity(world, 0, 64, 0, stack));
            inventory.func_70299_a(i, ItemStack.EMPTY);
        }
        // The drops event is posted after the inventory is cleared, so a handler can remove stacks
        // from this list before the test reads it.
        post(new LivingDropsEvent(dead, drops));
        return drops;
    }

    ServerPlayerEntity respawn(ServerPlayerEntity dead) {
        ServerPlayerEntity respawned = new ServerPlayerEntity(world);
        // Only the UUID is carried over, so anything the respawn event puts back has to be found
        // through it.
        respawned.uuid = dead.uuid;
        post(new PlayerEvent.PlayerRespawnEvent(respawned));
        return respawned;
    }

    @Test
    void soulboundStacksLeaveTheDropsAndComeBackToTheirSlots() {
        ItemStack sword = enchanted(new SwordItem(100), SOULBOUND, 1), boots = enchanted(new ArmorItem(EquipmentSlotType.FEET, 100), SOULBOUND, 1);
        PlayerInventory inventory = player.field_71071_by;
        inventory.func_70299_a(3, sword);
        inventory.func_70299_a(36, boots);
        inventory.func_70299_a(5, enchanted(new SwordItem(100), SOULBOUND, 1).enchant(Enchantments.VANISHING_CURSE, 1));
        inventory.func_70299_a(7, new ItemStack(new Item(), 4));

        List<ItemEntity> drops = die(player);
        // Of the four stacks, only the four plain items drop: both Soulbound stacks are held back,
        // and the cursed one neither drops nor returns.
        assertEquals(1, drops.size());
        assertEquals(4, drops.get(0).func_92059_d().func_190916_E());
        PlayerInventory after = respawn(player).field_71071_by;
        assertEquals(SOULBOUND.get(), EnchantmentHelper.func_82781_a(after.func_70301_a(3)).keySet().iterator().next());
        assertEquals(boots.func_77973_b(), after.func_70301_a(36).func_77973_b());
        assertTrue(after.func_70301_a(5).func_190926_b());

        // With keepInventory on, die drops and clears nothing, and slot 3 is expected empty after
        // respawn, so Soulbound saves nothing in that case.
        world.func_82736_K().set(GameRules.field_223600_c, true);
        player.field_71071_by.func_70299_a(3, sword);
        die(player);
        assertTrue(respawn(player).field_71071_by.func_70301_a(3).func_190926_b());
    }
}
