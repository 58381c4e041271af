// Stand-in of Minecraft.
package net.minecraft.world.entity;

import io.wispforest.accessories.api.AccessoriesCapability;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> armor = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(Level level) {
        super(level);
        health = getMaxHealth();
    }

    /**
     * This stub creates a default instance on first request, where Minecraft gives null for an
     * attribute the entity does not have.
     */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.computeIfAbsent(attribute.value(), AttributeInstance::new);
    }

    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0f, Math.min(health, getMaxHealth())); }

    public void heal(float amount) {
        if (health > 0.0f) {
            setHealth(health + amount);
        }
    }

    public boolean isDeadOrDying() { return health <= 0.0f; }

    /** Keeps a stronger or longer effect of the same kind; false when nothing changed. */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance current = effects.get(instance.getEffect().value());
        if (current != null && (current.getAmplifier() > instance.getAmplifier()
                || current.getAmplifier() == instance.getAmplifier() && current.getDuration() >= instance.getDuration())) {
            return false;
        }
        effects.put(instance.getEffect().value(), instance);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }

    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return armor.getOrDefault(slot, ItemStack.EMPTY); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { armor.put(slot, stack); }

    /** Takes the amount LivingIncomingDamageEvent leaves; posts LivingDeathEvent at zero health. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isDeadOrDying() || isInvulnerable() && !source.is(DamageTypes.FELL_OUT_OF_WORLD)) {
            return false;
        }
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        // The event's amount is taken straight off health here, with none of Minecraft's armor
        // reduction.
        setHealth(health - event.getAmount());
        if (isDeadOrDying() && !NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            // This stub removes the entity at once, where Minecraft keeps a dying entity for its
            // death animation before removal.
            discard();
        }
        return true;
    }

    /** Ticks fire and the void, then effects, then worn accessories. */
    @Override
    public void tick() {
        super.tick();
        if (isRemoved()) {
            return;
        }
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (!instance.tick()) {
                NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                effects.remove(instance.getEffect().value());
            }
        }
        AccessoriesCapability accessories = AccessoriesCapability.get(this);
        if (accessories != null) {
            accessories.tick();
        }
    }
}
