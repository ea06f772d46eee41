// Stand-in for Minecraft 1.20.1's LivingEntity: health in synced data, attributes, effects, damage and death as vanilla's plain rules.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.FLOAT);

    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private float absorptionAmount;
    public int f_20916_;
    public int f_20917_;
    public int f_20919_;
    protected boolean dead;
    private LivingEntity lastHurtByMob;
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.m_21153_(this.m_21233_());
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(Attributes.ARMOR_TOUGHNESS);
    }

    @Override
    protected void m_8097_() {
        f_19804_.m_135372_(f_20961_, 1.0f);
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
    }

    public float m_21223_() {
        return f_19804_.m_135370_(f_20961_);
    }

    public void m_21153_(float health) {
        f_19804_.m_135381_(f_20961_, Mth.m_14036_(health, 0.0f, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /**
     * Vanilla first posts Forge's heal event, which can change or cancel the amount; this stub
     * heals by the raw amount.
     */
    public void heal(float amount) {
        float health = m_21223_();
        if (health > 0.0f) m_21153_(health + amount);
    }

    public boolean isDeadOrDying() {
        return m_21223_() <= 0.0f;
    }

    @Override
    public boolean m_6084_() {
        return !isRemoved() && m_21223_() > 0.0f;
    }

    /** Vanilla's plain rules: armour, then absorption, then health; death when it kills. */
    public boolean hurt(DamageSource source, float amount) {
        // Unlike vanilla, this skips invulnerability ticks, shields, fire resistance, the
        // Resistance effect, enchantment protection and Forge's attack and hurt events.
        if (m_9236_().f_46443_ || isDeadOrDying()) return false;
        amount = m_21161_(source, amount);
        float afterAbsorption = Math.max(amount - m_6103_(), 0.0f);
        m_7911_(m_6103_() - (amount - afterAbsorption));
        if (afterAbsorption != 0.0f) m_21153_(m_21223_() - afterAbsorption);
        f_20917_ = 10;
        f_20916_ = f_20917_;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        if (isDeadOrDying()) m_6667_(source);
        return true;
    }

    public float m_21161_(DamageSource source, float amount) {
        // Vanilla also wears down worn armour items before this formula; this stub leaves them as
        // they are.
        if (source.m_269533_(net.minecraft.tags.DamageTypeTags.BYPASSES_ARMOR)) return amount;
        return CombatRules.getDamageAfterAbsorb(amount, getArmorValue(), (float) m_21133_(Attributes.ARMOR_TOUGHNESS));
    }

    public int getArmorValue() {
        return Mth.floor(m_21133_(Attributes.f_22284_));
    }

    public void m_6667_(DamageSource source) {
        // Vanilla also posts Forge's death event, drops loot and credits the killer; this stub
        // only marks death and sets the pose.
        if (isRemoved() || dead) return;
        dead = true;
        m_20124_(Pose.DYING);
    }

    public void kill() {
        hurt(m_269291_().genericKill(), Float.MAX_VALUE);
    }

    protected void tickDeath() {
        ++f_20919_;
        if (f_20919_ >= 20 && !m_9236_().f_46443_ && !isRemoved()) m_142687_(RemovalReason.KILLED);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (isDeadOrDying()) tickDeath();
        else if (!m_9236_().f_46443_) serverAiStep();
    }

    protected void serverAiStep() {
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
    }

    public DamageSources m_269291_() {
        return DamageSources.INSTANCE;
    }

    public CombatTracker m_21231_() {
        return combatTracker;
    }

    public float m_6103_() {
        return absorptionAmount;
    }

    public void m_7911_(float amount) {
        absorptionAmount = Math.max(amount, 0.0f);
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public void addEffect(MobEffectInstance effect) {
        // Vanilla merges with an effect already there and posts Forge's effect events; this stub
        // replaces it outright.
        activeEffects.put(effect.getEffect(), effect);
    }

    public AttributeMap m_21204_() {
        return attributes;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public abstract Iterable<ItemStack> m_6168_();

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    protected abstract void setSlot(EquipmentSlot slot, ItemStack stack);

    /** Sets the stack and, when it differs from the one there, posts LivingEquipmentChangeEvent. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        ItemStack old = m_6844_(slot);
        setSlot(slot, stack);
        if (!ItemStack.matches(old, stack)) MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this));
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_6674_(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void m_6703_(LivingEntity attacker) {
        this.lastHurtByMob = attacker;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }
}
