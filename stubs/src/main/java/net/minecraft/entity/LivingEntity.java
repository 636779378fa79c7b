// Stand-in for the host: a living entity: equipment, health, attributes, effects; attack and knockback post Forge's events.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public float maxHealth = 20;
    public float health = 20;
    public boolean onLadder, elytraFlying;

    public LivingEntity(World world) { super(world); }
    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItem(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new); }
    public float func_110138_aP() { return maxHealth; }
    public float func_110143_aJ() { return health; }

    @Override
    public boolean func_70089_S() { return health > 0; }

    /**
     * Replaces any effect of the same type and always succeeds, whereas the host merges with the
     * existing one and may refuse.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean func_70617_f_() { return onLadder; }
    public boolean func_184613_cA() { return elytraFlying; }

    public boolean func_70097_a(DamageSource source, float amount) {
        // There is no armour, absorption, hurt cooldown or damage event here, unlike the host.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        // Health is not clamped here, unlike the host's.
        health -= hurt.getAmount();
        return true;
    }

    /** Pushes the entity away from the direction (ratioX, ratioZ) points to. */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        // Knockback resistance is ignored here, as are strength or ratios changed by event
        // handlers, unlike the host.
        if (MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this))) return;
        double length = Math.max(Math.sqrt(ratioX * ratioX + ratioZ * ratioZ), 1.0E-4);
        motion = new Vector3d(motion.field_72450_a / 2 - ratioX / length * strength,
                onGround ? Math.min(0.4, motion.field_72448_b / 2 + strength) : motion.field_72448_b,
                motion.field_72449_c / 2 - ratioZ / length * strength);
    }
}
