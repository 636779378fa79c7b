/*
 * Static helpers that a caller invokes from game events to apply the mod's enchantment effects.
 * Damage hooks return a rescaled hit amount, block hooks break extra blocks or turn drops into
 * smelted items, and per-tick hooks change nearby blocks, add a potion effect or restore
 * durability. Every effect first reads a level through level() and leaves things unchanged when
 * that level is not positive. The only shared mutable state is the per-player COMBO map and the
 * excavating flag, both private and touched only by these static methods.
 */
package com.example.customenchants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.server.ServerWorld;

public final class EnchantLogic {

    /** Bonus multiplier per Obsidian Breaker level (index 0 = level 1). */
    private static final float[] OBSIDIAN_BONUS = { 0.10f, 0.25f, 0.40f };

    /** Durability restored per repair, by Photosynthesis level (index 0 = level 1). */
    private static final int[] REPAIR_PER_SECOND = { 10, 30 };

    /** Extra jump velocity granted by Jumpier Legs. */
    public static final double JUMPIER_EXTRA_VELOCITY = 0.14999999999999997;

    /** Maximum number of air jumps. */
    public static final int MAX_AIR_JUMPS = 1;

    /** Upward velocity given for an air jump. */
    public static final double AIR_JUMP_VELOCITY = 0.5;

    // ====================== Executioner ======================

    /** Target counts as "nearly dead" while current health is below this fraction of max health. */
    private static final float EXECUTE_HEALTH_FRACTION = 0.2f;

    /** Targets with more max health than this are considered bosses / raid mobs. */
    private static final float BIG_MOB_HP = 100.0f;

    /** Damage dealt to a nearly dead target. */
    private static final float EXECUTE_DAMAGE = 1E06F;

    // ====================== Combo Master ======================

    /** Damage bonus gained per consecutive hit. */
    private static final float COMBO_BONUS = 0.05f;

    /** Maximum stack count (caps the damage bonus at +100%). */
    private static final int COMBO_MAX_STACKS = 20;

    /** Ticks without hitting after which the combo resets. */
    private static final int COMBO_RESET_TICKS = 100; // 5 seconds

    /** player UUID -> {current stacks, tick of last hit}. */
    private static final Map<UUID, long[]> COMBO = new HashMap<>();

    // ====================== Lava Walker ======================

    /** Radius (in blocks, horizontally) around the player in which lava is turned to obsidian. */
    private static final int LAVA_WALKER_RADIUS = 2;

    // ====================== Adrenaline ======================

    /** Below this fraction of max HP, Adrenaline kicks in. */
    private static final float ADRENALINE_HEALTH_FRACTION = 0.30f;

    /** Speed potion amplifier granted by Adrenaline (index 2 = "Speed III"). */
    private static final int ADRENALINE_AMPLIFIER = 2;

    /** Re-entrancy guard so bonus-block breaking does not recursively trigger Excavate. */
    private static boolean excavating = false;

    /** All wearable armor slots, for scans like Adrenaline activation. */
    private static final EquipmentSlotType[] ARMOR_SLOTS = {
            EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET
    };

    private EnchantLogic() {
    }

    /** Returns the level of the given enchantment on a stack (0 if absent). */
    public static int level(Enchantment enchantment, ItemStack stack) {
        return EnchantmentHelper.func_77506_a(enchantment, stack);
    }

    /** Multiplier granted by the given Obsidian Breaker level (1 if absent). */
    public static float obsidianMultiplier(int level) {
        // Zero or negative levels give a neutral 1.0. Levels above 3 are clamped to the last table
        // entry, so level 2 gives 1.25 and level 5 gives 1.40, the same as level 3.
        if (level <= 0) {
            return 1.0f;
        }
        return 1.0f + OBSIDIAN_BONUS[Math.min(level, 3) - 1];
    }

    /** Whether the entity wears Jumpier Legs in leggings or boots. */
    public static boolean hasJumpierLegs(LivingEntity entity, Enchantment jumpierLegs) {
        // Only the leggings and boots slots are read, so a level on a helmet or chestplate is
        // ignored.
        return level(jumpierLegs, entity.func_184582_a(EquipmentSlotType.LEGS)) > 0
                || level(jumpierLegs, entity.func_184582_a(EquipmentSlotType.FEET)) > 0;
    }

    /** Whether the entity wears the given enchantment on any armor piece. */
    public static boolean hasArmorEnchant(LivingEntity entity, Enchantment enchantment) {
        // Stops at the first armor slot with a positive level, so which piece carries it does not
        // matter; held items are not in ARMOR_SLOTS.
        for (EquipmentSlotType slot : ARMOR_SLOTS) {
            if (level(enchantment, entity.func_184582_a(slot)) > 0) {
                return true;
            }
        }
        return false;
    }

    // ====================== Executioner ======================

    /**
     * Scales the player's melee damage against mobs:
     * boss-sized targets take +100% damage, and other targets that are
     * nearly dead take lethal damage while Executioner is present.
     */
    public static float executioner(DamageSource source, LivingEntity target, float amount, Enchantment executioner) {
        // Only hits credited to a player qualify; any other source returns the amount unchanged.
        if (!(source.func_76346_g() instanceof PlayerEntity)) return amount;
        PlayerEntity player = (PlayerEntity) source.func_76346_g();
        // When the direct source is not the crediting player itself, the hit is left alone, so
        // only direct melee counts.
        if (source.func_76364_f() != player) return amount; // skip projectiles
        if (target instanceof PlayerEntity) return amount;   // PvP stays untouched
        if (level(executioner, player.func_184614_ca()) <= 0) return amount;

        // The boss check runs first and uses a strict greater-than. A target with exactly 100 max
        // health is not doubled, and a boss below 20% health gets only the doubled amount, not the
        // lethal one.
        if (target.func_110138_aP() > BIG_MOB_HP) {
            return amount * 2.0f;
        }
        // With 20 max health the threshold is 4.0, so 3.9 health returns EXECUTE_DAMAGE while
        // exactly 4.0 falls through unchanged.
        if (target.func_110143_aJ() < target.func_110138_aP() * EXECUTE_HEALTH_FRACTION) {
            return EXECUTE_DAMAGE;
        }
        return amount;
    }

    // ====================== Combo Master ======================

    /**
     * Increases the player's PvE damage with each consecutive hit on mobs;
     * hits keep the combo alive for 5 seconds, then it resets entirely.
     */
    public static float comboMaster(DamageSource source, LivingEntity target, float amount, Enchantment comboMaster) {
        // These are the same guards as executioner; a failed guard leaves both the amount and the
        // stored combo untouched.
        if (!(source.func_76346_g() instanceof PlayerEntity)) return amount;
        PlayerEntity player = (PlayerEntity) source.func_76346_g();
        if (source.func_76364_f() != player) return amount;         // skip projectiles
        if (target instanceof PlayerEntity) return amount;
        if (level(comboMaster, player.func_184614_ca()) <= 0) return amount;

        long now = player.field_70170_p.func_82737_E();
        // A new player starts at {0 stacks, tick 0}, so the reset below usually fires on the first
        // hit, which changes nothing because stacks are already 0.
        long[] data = COMBO.computeIfAbsent(player.func_110124_au(), id -> new long[] { 0L, 0L });
        // The comparison is strict: a gap of exactly 100 ticks keeps the combo, while 101 resets
        // it.
        if (now - data[1] > COMBO_RESET_TICKS) {
            data[0] = 0;                                            // combo expired
        }

        // The bonus uses the stacks counted before this hit, so successive hits are worth x1.00,
        // x1.05, x1.10 and so on. The 21st consecutive hit reaches x2.0, and later hits stay
        // there.
        float result = amount * (1.0f + COMBO_BONUS * data[0]);

        // The last-hit time is stored after the damage is computed, so every qualifying hit
        // extends the window.
        data[0] = Math.min(data[0] + 1, COMBO_MAX_STACKS);
        data[1] = now;
        return result;
    }

    // ====================== Excavate ======================

    /**
     * Breaks the eight blocks around the mined one, in the 3x3 plane facing
     * the hit face, using the held tool.
     */
    public static void excavate(ServerPlayerEntity player, BlockPos pos, Enchantment excavate) {
        // Breaking the neighbours below can reach this handler again; the flag makes those nested
        // calls return at once instead of spreading outward.
        if (excavating) return;

        ItemStack tool = player.func_184614_ca();
        if (level(excavate, tool) <= 0) return;

        // Find the face aimed at, to orient the 3x3 area correctly
        RayTraceResult hit = player.func_213324_a(20.0D, 1.0f, false);
        // A 20-block ray is cast from the player's view. If it reports no block hit, or a
        // different block from the one being broken, the face is unknown and nothing extra is
        // broken.
        if (!(hit instanceof BlockRayTraceResult)) return;
        BlockRayTraceResult blockHit = (BlockRayTraceResult) hit;
        if (!blockHit.func_216350_a().equals(pos)) return;

        // The 3x3 plane lies flat against the hit face's axis: X gives a Y-Z plane, Y an X-Z
        // plane, and otherwise X-Y. Mining the top of (5,64,5) breaks (4..6, 64, 4..6) except the
        // centre.
        Direction.Axis axis = blockHit.func_216354_b().func_176740_k();
        ServerWorld world = player.func_71121_q();

        // The flag is set before the loop and cleared in finally, so an early return or an
        // exception cannot leave excavation disabled.
        excavating = true;
        try {
            for (int a = -1; a <= 1; a++) {
                for (int b = -1; b <= 1; b++) {
                    if (a == 0 && b == 0) continue;
                    // This is checked before each neighbour because every harvest can wear the
                    // tool; once the stack is empty the method returns and finally still clears
                    // the flag.
                    if (tool.func_190926_b()) return; // tool broke mid-excavation

                    BlockPos target;
                    if (axis == Direction.Axis.X) {
                        target = pos.func_177982_a(0, a, b);
                    } else if (axis == Direction.Axis.Y) {
                        target = pos.func_177982_a(a, 0, b);
                    } else {
                        target = pos.func_177982_a(a, b, 0);
                    }

                    BlockState state = world.func_180495_p(target);
                    if (state.func_196958_f()) continue;                     // air
                    // A negative hardness is treated as unbreakable and skipped.
                    if (state.func_185887_b(world, target) < 0) continue;    // unbreakable (bedrock)
                    if (world.func_175625_s(target) != null) continue;       // block entities protected
                    // Only blocks the held tool reports it can harvest are broken.
                    if (!tool.func_150998_b(state)) continue;                // tool cannot harvest

                    // Each neighbour goes through the player's own block-breaking routine rather
                    // than a direct block change, which is why re-entry is possible and the flag
                    // is needed.
                    player.field_71134_c.func_180237_b(target);
                }
            }
        } finally {
            excavating = false;
        }
    }

    // ====================== Lava Walker ======================

    /** Turns lava around the player into obsidian while Lava Walker is worn. */
    public static void lavaWalkerTick(ServerPlayerEntity player, Enchantment lavaWalker) {
        if (level(lavaWalker, player.func_184582_a(EquipmentSlotType.FEET)) <= 0) return;

        ServerWorld world = player.func_71121_q();
        // Only the single layer directly under the player is scanned.
        BlockPos center = player.func_233580_cy_().func_177977_b(); // block under the feet
        int r = LAVA_WALKER_RADIUS;

        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // This is a circle test with +1 slack. For radius 2 the limit is 5, so (2,1) is
                // included while the four (2,2) corners, at 8, are skipped, leaving 21 of 25
                // positions.
                if (dx * dx + dz * dz > r * r + 1) continue;
                BlockPos pos = center.func_177982_a(dx, 0, dz);
                // Matching positions become default obsidian on every call; other blocks are left
                // as they are.
                if (world.func_180495_p(pos).func_203425_a(Blocks.field_150353_l)) { // lava
                    world.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
                }
            }
        }
    }

    // ====================== Adrenaline ======================

    /**
     * Grants Speed III once the player drops to 30% health or below, as long
     * as at least one armor piece carries Adrenaline.
     */
    public static void adrenalineTick(ServerPlayerEntity player, Enchantment adrenaline) {
        // The threshold is inclusive. With 20 max health the effect applies at 6.0 health and
        // below, but not at 6.1.
        if (!player.func_70089_S() || player.func_110143_aJ() > player.func_110138_aP() * ADRENALINE_HEALTH_FRACTION) {
            return;
        }

        // Any armor slot with a positive level counts; this check runs after the cheaper health
        // test.
        if (!hasArmorEnchant(player, adrenaline)) return;

        // Each call applies a 40-tick effect at amplifier 2, so it ends at most 40 ticks after the
        // last call that applied it.
        player.func_195064_c(new EffectInstance(Effects.field_76424_c, 40, ADRENALINE_AMPLIFIER, true, false, true));
    }

    // ====================== Smelting ======================

    /**
     * Vanilla-style smelting of a list of drops: items with a furnace recipe
     * are replaced by their smelted result (preserving stack size).
     */
    public static List<ItemStack> smelt(List<ItemStack> drops, ServerWorld world) {
        // Builds a new list in the same order as drops; the input list is not modified.
        List<ItemStack> result = new ArrayList<>();
        for (ItemStack drop : drops) {
            // Each stack is wrapped in a one-slot inventory so it can be matched against this
            // world's furnace recipes.
            Optional<FurnaceRecipe> recipe = world.func_199532_z()
                    .func_215371_a(IRecipeType.field_222150_b, new Inventory(drop), world);
            if (recipe.isPresent()) {
                // The recipe output is copied before its count changes, so the recipe's own result
                // stack is not altered.
                ItemStack smelted = recipe.get().func_77571_b().func_77946_l();
                // The count is recipe output times drop size: a 1-item recipe and a drop of 3 give
                // 3 smelted items.
                smelted.func_190920_e(smelted.func_190916_E() * drop.func_190916_E());
                result.add(smelted);
            } else {
                // Drops with no furnace recipe are passed through as the same stack objects.
                result.add(drop);
            }
        }
        return result;
    }

    /** Repairs held or worn items carrying Photosynthesis while the player is in open, clear daylight. */
    public static void photosynthesisTick(ServerPlayerEntity player, Enchantment photosynthesis) {
        ServerWorld world = player.func_71121_q();
        // All three must hold: daytime, no rain, and open sky at the player's block position.
        boolean inSun = world.func_72935_r()
                && !world.func_72896_J()
                && world.func_226660_f_(player.func_233580_cy_());
        if (!inSun) return;

        // Every equipment slot is checked, covering both hands as well as the four armor pieces.
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack stack = player.func_184582_a(slot);
            // Empty and undamaged stacks are skipped before the level is read.
            if (stack.func_190926_b() || !stack.func_77951_h()) continue;

            int lvl = level(photosynthesis, stack);
            if (lvl <= 0) continue;

            // Levels above 2 are clamped to the level-2 amount. Damage is floored at 0, so an item
            // with 7 damage at level 1 goes to 0, not -3.
            int repair = REPAIR_PER_SECOND[Math.min(lvl, 2) - 1];
            stack.func_196085_b(Math.max(0, stack.func_77952_i() - repair));
        }
    }
}
