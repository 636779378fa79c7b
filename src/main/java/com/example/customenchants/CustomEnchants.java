/*
 * Mod entry point: it registers the enchantments and two loot modifier serializers on the mod bus,
 * and puts itself on the Forge event bus to hook into game events. Most handlers read the
 * enchantment level from the held item or armour and hand the work to EnchantLogic, HeavyFallLogic
 * or EnchantTooltips. Soulbound shares a static map across three events that must come in order:
 * death fills it, drops consult it, respawn empties it.
 */
package com.example.customenchants;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(CustomEnchants.MOD_ID)
public class CustomEnchants {
    public static final String MOD_ID = "customenchants";

    /**
     * The RegistryObjects below only resolve once these registers are attached to the mod bus in
     * the constructor, which is why handlers call get() at event time.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MOD_ID);
    public static final DeferredRegister<GlobalLootModifierSerializer<?>> LOOT_MODIFIERS = DeferredRegister.create(GlobalLootModifierSerializer.class, MOD_ID);

    public static final RegistryObject<Enchantment> OBSIDIAN_BREAKER = ENCHANTMENTS.register("obsidian_breaker", ObsidianBreakerEnchantment::new);
    public static final RegistryObject<Enchantment> PHOTOSYNTHESIS = ENCHANTMENTS.register("photosynthesis", PhotosynthesisEnchantment::new);
    public static final RegistryObject<Enchantment> JUMPIER_LEGS = ENCHANTMENTS.register("jumpier_legs", JumpierLegsEnchantment::new);
    public static final RegistryObject<Enchantment> ANGEL_WINGS = ENCHANTMENTS.register("angel_wings", AngelWingsEnchantment::new);
    public static final RegistryObject<Enchantment> FIRE_PEACE = ENCHANTMENTS.register("fire_peace", FirePeaceEnchantment::new);
    public static final RegistryObject<Enchantment> TANK = ENCHANTMENTS.register("tank", TankEnchantment::new);
    public static final RegistryObject<Enchantment> AUTO_BURN = ENCHANTMENTS.register("auto_burn", AutoBurnEnchantment::new);
    public static final RegistryObject<Enchantment> EXECUTIONER = ENCHANTMENTS.register("executioner", ExecutionerEnchantment::new);
    public static final RegistryObject<Enchantment> EXCAVATE = ENCHANTMENTS.register("excavate", ExcavateEnchantment::new);
    public static final RegistryObject<Enchantment> SOULBOUND = ENCHANTMENTS.register("soulbound", SoulboundEnchantment::new);
    public static final RegistryObject<Enchantment> COMBO_MASTER = ENCHANTMENTS.register("combo_master", ComboMasterEnchantment::new);
    public static final RegistryObject<Enchantment> LAVA_WALKER = ENCHANTMENTS.register("lava_walker", LavaWalkerEnchantment::new);
    public static final RegistryObject<Enchantment> REACH = ENCHANTMENTS.register("reach", ReachEnchantment::new);
    public static final RegistryObject<Enchantment> ADRENALINE = ENCHANTMENTS.register("adrenaline", AdrenalineEnchantment::new);
    public static final RegistryObject<Enchantment> SIPHON = ENCHANTMENTS.register("siphon", SiphonEnchantment::new);
    public static final RegistryObject<Enchantment> HEAVY_FALL = ENCHANTMENTS.register("heavy_fall", HeavyFallEnchantment::new);

    /**
     * Loot modifier serializers live in their own registry, so reusing the auto_burn and siphon
     * paths does not clash with the enchantment ids.
     */
    public static final RegistryObject<GlobalLootModifierSerializer<?>> AUTO_BURN_MODIFIER = LOOT_MODIFIERS.register("auto_burn", AutoBurnModifier.Serializer::new);
    public static final RegistryObject<GlobalLootModifierSerializer<?>> SIPHON_MODIFIER = LOOT_MODIFIERS.register("siphon", SiphonModifier.Serializer::new);

    /**
     * Both sides advertise protocol "1" and accept only that exact string, so a peer with a
     * different version is refused on this channel.
     */
    public static final SimpleChannel NETWORK = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);
    /**
     * Has no payload: the encoder below writes nothing and the decoder just builds a fresh
     * instance.
     */
    public static class AirJumped {}

    /**
     * A fixed UUID lets updateReach find and replace its own modifier on every tick instead of
     * stacking a new one each time.
     */
    private static final UUID REACH_UUID = UUID.fromString("5f1c1a5e-9a47-4a4e-9c3c-0f1e5b7a6c11");
    /**
     * Player UUID mapped to inventory slot index mapped to a copied stack.
     */
    private static final Map<UUID, Map<Integer, ItemStack>> SOULBOUND_STASH = new HashMap<>();

    public CustomEnchants() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENCHANTMENTS.register(modBus);
        LOOT_MODIFIERS.register(modBus);
        MinecraftForge.EVENT_BUS.register(this);
        // Angel Wings' air jump: the server keeps its own fall distance, so reset it there too.
        NETWORK.registerMessage(0, AirJumped.class, (message, buffer) -> {}, buffer -> new AirJumped(), (message, context) -> {
            // The handler runs off the main thread, so the fall-distance reset on the sending
            // player is queued onto the server thread.
            context.get().enqueueWork(() -> context.get().getSender().field_70143_R = 0.0F);
            context.get().setPacketHandled(true);
        });
        // Angel Wings reads the local player's keys: client only, so a dedicated server never loads client classes.
        if (FMLEnvironment.dist == Dist.CLIENT) MinecraftForge.EVENT_BUS.register(AirJumpClient.class);
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();
        // Any block other than the two checked is left at its normal break speed.
        if (!state.func_203425_a(Blocks.field_150343_Z) && !state.func_203425_a(Blocks.field_235399_ni_)) return;
        int lvl = EnchantLogic.level(OBSIDIAN_BREAKER.get(), event.getPlayer().func_184614_ca());
        // Multiplies the speed already set by earlier handlers, so other speed changes compound
        // with this one.
        if (lvl > 0) event.setNewSpeed(event.getNewSpeed() * EnchantLogic.obsidianMultiplier(lvl));
    }

    /**
     * At lowest priority this runs after every other handler, and since it does not opt into
     * cancelled events it only runs if no earlier handler cancelled the break.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) {
            EnchantLogic.excavate((ServerPlayerEntity) event.getPlayer(), event.getPos(), EXCAVATE.get());
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Work is done once per tick, at END and on the server side only.
        if (event.phase != TickEvent.Phase.END || event.side.isClient()) return;
        if (!(event.player instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity serverPlayer = (ServerPlayerEntity) event.player;
        // The moduli below stagger the effects: on tick 20, for example, Lava Walker, Adrenaline
        // and Photosynthesis all run, while on tick 5 none of them do.
        int tickCount = serverPlayer.field_70173_aa;

        // Fire Peace: extinguish any fire on the wearer every tick.
        if (serverPlayer.func_70027_ad() && EnchantLogic.hasArmorEnchant(serverPlayer, FIRE_PEACE.get())) {
            serverPlayer.func_70066_B();
        }

        // Reach: keep the attribute modifier in line with the held item.
        updateReach(serverPlayer);

        // Lava Walker: every other tick.
        if (tickCount % 2 == 0) EnchantLogic.lavaWalkerTick(serverPlayer, LAVA_WALKER.get());

        // Adrenaline: every 10 ticks.
        if (tickCount % 10 == 0) EnchantLogic.adrenalineTick(serverPlayer, ADRENALINE.get());

        // Photosynthesis: once a second.
        if (tickCount % 20 == 0) EnchantLogic.photosynthesisTick(serverPlayer, PHOTOSYNTHESIS.get());
    }

    /**
     * Example: holding a level 2 item adds +2 reach. Switching to level 3 removes that modifier
     * and adds +3, and switching to an unenchanted item only removes it.
     */
    private void updateReach(ServerPlayerEntity player) {
        // Read the level off your held item (changes the instant you switch items).
        int lvl = EnchantLogic.level(REACH.get(), player.func_184614_ca());

        ModifiableAttributeInstance inst = player.func_110148_a(ForgeMod.REACH_DISTANCE.get());
        // A player without a reach attribute instance is skipped.
        if (inst == null) return;

        AttributeModifier current = inst.func_111127_a(REACH_UUID);
        if (lvl <= 0) {
            if (current != null) inst.func_188479_b(REACH_UUID); // left the enchant -> remove
            return;
        }
        if (current != null && current.func_111164_d() == lvl) return; // already at the right value, nothing to do

        // Replace with the new value (handles level changes)
        if (current != null) inst.func_188479_b(REACH_UUID);
        inst.func_233767_b_(new AttributeModifier(REACH_UUID, "Reach enchantment", lvl, AttributeModifier.Operation.ADDITION));
    }

    @SubscribeEvent
    public void onJump(LivingEvent.LivingJumpEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (!EnchantLogic.hasJumpierLegs(entity, JUMPIER_LEGS.get())) return;
        Vector3d motion = entity.func_213322_ci();
        // Runs after the jump has set its motion, so the extra velocity is added on top of the
        // normal jump instead of replacing it.
        entity.func_213293_j(motion.field_72450_a, motion.field_72448_b + EnchantLogic.JUMPIER_EXTRA_VELOCITY, motion.field_72449_c);
    }

    @SubscribeEvent
    public void onFall(LivingFallEvent event) {
        if (event.getEntityLiving() instanceof ServerPlayerEntity) {
            // Only server players reach HeavyFallLogic; the event's distance and multiplier are
            // passed as read and not changed here.
            HeavyFallLogic.onLand((ServerPlayerEntity) event.getEntityLiving(), event.getDistance(), event.getDamageMultiplier(), HEAVY_FALL.get());
        }
    }

    @SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        EnchantTooltips.addDescriptions(event.getItemStack(), event.getToolTip());
    }

    @SubscribeEvent
    public void onAttacked(LivingAttackEvent event) {
        // Cancelling the attack stops fire damage before it is applied, rather than just reducing
        // it.
        if (event.getSource().func_76347_k() && EnchantLogic.hasArmorEnchant(event.getEntityLiving(), FIRE_PEACE.get())) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onKnockBack(LivingKnockBackEvent event) {
        // Any armour piece with Tank cancels knockback completely.
        if (EnchantLogic.hasArmorEnchant(event.getEntityLiving(), TANK.get())) event.setCanceled(true);
    }

    @SubscribeEvent
    public void onHurt(LivingHurtEvent event) {
        float amount = event.getAmount();
        // Combo Master runs first, on the raw hit.
        amount = EnchantLogic.comboMaster(event.getSource(), event.getEntityLiving(), amount, COMBO_MASTER.get());
        // Executioner then works on the amount Combo Master produced.
        amount = EnchantLogic.executioner(event.getSource(), event.getEntityLiving(), amount, EXECUTIONER.get());
        // The combined result replaces the event amount that the rest of damage handling goes on
        // with.
        event.setAmount(amount);
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getEntityLiving();
        // Any stash left from an earlier death is dropped first so it can't be restored by
        // mistake.
        SOULBOUND_STASH.remove(player.func_110124_au());
        // With the keep-inventory game rule on, nothing is stashed, which also makes the drop and
        // respawn handlers do nothing.
        if (player.func_71121_q().func_82736_K().func_223586_b(GameRules.field_223600_c)) return;

        PlayerInventory inv = player.field_71071_by;
        Map<Integer, ItemStack> kept = new HashMap<>();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b()) continue;
            // Stacks that also carry Curse of Vanishing are left out, and each kept stack is
            // copied so later changes to the inventory slot don't affect the stash.
            if (EnchantLogic.level(SOULBOUND.get(), stack) > 0 && !EnchantmentHelper.func_190939_c(stack)) kept.put(i, stack.func_77946_l());
        }
        // No entry is made when nothing qualified, which is what lets onPlayerDrops skip such
        // players.
        if (!kept.isEmpty()) SOULBOUND_STASH.put(player.func_110124_au(), kept);
    }

    @SubscribeEvent
    public void onPlayerDrops(LivingDropsEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity player = (ServerPlayerEntity) event.getEntityLiving();
        if (!SOULBOUND_STASH.containsKey(player.func_110124_au())) return;
        // Removes every drop carrying Soulbound, so kept items are not duplicated as ground drops.
        event.getDrops().removeIf(it -> EnchantLogic.level(SOULBOUND.get(), it.func_92059_d()) > 0);
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (((ServerPlayerEntity) event.getPlayer()).func_71121_q().field_72995_K) return;
        // Removing the entry means the items come back only once; a respawn with no stash, such as
        // after a keep-inventory death, does nothing.
        Map<Integer, ItemStack> kept = SOULBOUND_STASH.remove(event.getPlayer().func_110124_au());
        if (kept == null) return;
        // Each stack goes back into the exact slot index it came from, so a Soulbound sword taken
        // from hotbar slot 0 returns to slot 0.
        kept.forEach((slot, stack) -> event.getPlayer().field_71071_by.func_70299_a(slot, stack));
    }
}
