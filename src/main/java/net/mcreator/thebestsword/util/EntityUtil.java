/*
 * Forces health changes onto living entities through layers of fallbacks. damageHealth reduces the
 * part of the damage that is not bypassed, takes the m_6103_ pool into account, and passes the
 * result to forceSetHealth. forceSetHealth escalates from the normal setter to raw synced data,
 * and then to every synced float, field and setter method that looks like health. Field and method
 * lists are found by reflection once per runtime class and kept in static concurrent caches shared
 * by all callers. Helpers for forced add, remove and position, and a wipe to zero, round it off.
 */
package net.mcreator.thebestsword.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mcreator.thebestsword.network.NetworkHandler;
import net.mcreator.thebestsword.network.S2CSyncSetFloatField;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.ObjectUtils;

public class EntityUtil {
    /**
     * Keyed by runtime class. The list is filled on the first scan for that class and reused for
     * every later entity of the class, even if that entity's values differ.
     */
    public static final ConcurrentHashMap<Class<?>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Class<?>, List<Method>> METHOD_CACHE = new ConcurrentHashMap<>();

    /**
     * With the default 5 percent and amount 10, the 0.5 that is bypassed skips every reduction and
     * the other 9.5 goes through calculateDefence. At 100 or more, the whole raw amount is
     * subtracted from the caller's health argument, not from the entity's current health.
     */
    public static void damageHealth(LivingEntity entity, LivingEntity player, float health, ForceDamageSource damageSource) {
        float value = damageSource.getAmount();
        if (damageSource.getBypassArmourPercentage() < 100f) {
            float bypassArmourValue = value * (damageSource.getBypassArmourPercentage() / 100f);

            value -= bypassArmourValue;
            value = calculateDefence(entity, player, value);

            // If m_6103_ reads back what m_7911_ stored, a pool P and reduced damage D leave
            // max(P−D,0) in the pool. P=2, D=5 gives 0−(−3)=3 left for health; P=8, D=5 gives
            // 3−3=0.
            value = entity.m_6103_() - value;
            entity.m_7911_(Mth.m_14036_(value, 0.0f, Float.POSITIVE_INFINITY));
            value = entity.m_6103_() - value;

            value = Mth.m_14154_(value);
            value += bypassArmourValue;
        }
        if (Float.isNaN(value)) value = damageSource.getAmount(); // fall back to the raw amount if the calculation produced NaN
        forceSetHealth(entity, health - value);
    }

    private static float calculateDefence(LivingEntity entity, LivingEntity player, float value) {
        // The DamageSource comes from m_269333_ with the player as argument. m_21161_ runs first
        // and the magic step second, in that order.
        DamageSource source = entity.m_269291_().m_269333_(player);
        float dmg = entity.m_21161_(source, value);
        return getDamageAfterMagicAbsorb(entity, source, dmg);
    }

    private static float getDamageAfterMagicAbsorb(LivingEntity entity, DamageSource source, float value) {
        // Sources tagged f_268437_ skip both the effect reduction and the enchantment reduction.
        if (source.m_269533_(DamageTypeTags.f_268437_)) return value;
        if (entity.m_21023_(MobEffects.f_19606_) && !source.m_269533_(DamageTypeTags.f_268630_)) {
            // The amplifier plus one is clamped to 1..4, so resist ranges from 5 to 20 out of 25.
            // With amplifier 1, resist is 10 and left is 15, so damage 10 becomes 6.
            int resist = Mth.m_14045_((entity.m_21124_(MobEffects.f_19606_).m_19564_() + 1), 0, 4) * 5;

            int left = 25 - resist;
            float alt = value * left;
            float originalDamage = value;
            value = Math.max(alt / 25f, 0f);
            float f = originalDamage - value;

            // The reduction, 4 in the example, is recorded as round(f*10)=40. The target gets it
            // if it is a ServerPlayer; otherwise the attacker gets it if it is a ServerPlayer.
            if (f > 0.0f && f < 3.4028235E37F) {
                if (entity instanceof ServerPlayer) ((ServerPlayer) entity).m_6278_(Stats.f_12988_.m_12902_(Stats.f_12934_),Math.round(f * 10.0f));
                else if (source.m_7639_() instanceof ServerPlayer) ((ServerPlayer) source.m_7639_()).m_6278_(Stats.f_12988_.m_12902_(Stats.f_12930_),Math.round(f * 10.0f));
            }
        }

        if (value <= 0f) return 0f;
        if (source.m_269533_(DamageTypeTags.f_268413_)) return value;

        // The enchantment sum is taken over m_6168_. Only a positive sum is applied through
        // CombatRules.m_19269_.
        int enchantDefence = EnchantmentHelper.m_44856_(entity.m_6168_(), source);
        if (enchantDefence > 0) value = CombatRules.m_19269_(value, enchantDefence);

        return value;
    }

    /**
     * Each stage runs only if m_21223_ still differs exactly from value, so any read-back that is
     * not equal, even a clamped one, escalates.
     */
    public static void forceSetHealth(LivingEntity entity, float value) {
        entity.m_21153_(value);
        if (entity.m_21223_() != value) {
            // Fallback!
            forceSetEntityData(entity.m_20088_(), LivingEntity.f_20961_, value);
            if (entity.m_21223_() != value) {
                // More fallbacks!
                setAllSyncedHealthData(entity, value);
                setAllHealthFields(entity, value);
                runSetHealthMethods(entity, value);
            }
        }
    }
    public static void setAllSyncedHealthData(LivingEntity entity, float value) {
        // Health is captured before the loop, so every item is compared with the original value
        // even after earlier items have been rewritten.
        float health = entity.m_21223_();
        entity.m_20088_().f_135345_.forEach((id, dataItem) -> {
            EntityDataAccessor<?> entityDataAccessor = dataItem.m_135396_();
            try {
                // A non-Float item fails when its value is unboxed to float, and the
                // ClassCastException skips it.
                float f = entity.m_20088_().m_135370_((EntityDataAccessor<Float>) entityDataAccessor);
                if (f == health) {
                    forceSetEntityData(entity.m_20088_(), (EntityDataAccessor<Float>) entityDataAccessor, value);
                }
            } catch (ClassCastException ignored) {}
        });
    }
    public static <T> void forceSetEntityData(SynchedEntityData entityData, EntityDataAccessor<T> entityDataAccessor, T newValue) {
        SynchedEntityData.DataItem<T> dataItem = entityData.m_135379_(entityDataAccessor);
        // ObjectUtils.notEqual is null-safe. An equal value leaves the item and every flag
        // untouched; a changed value always gets all four steps in this order.
        if (ObjectUtils.notEqual(newValue, dataItem.m_135403_())) {
            dataItem.m_135397_(newValue);
            entityData.f_135344_.m_7350_(entityDataAccessor);
            dataItem.m_135401_(true);
            entityData.f_135348_ = true;
        }
    }
    public static void setAllHealthFields(LivingEntity entity, float value) {
        // The scan runs only for a class not yet cached, and the list is registered before fields
        // are added.
        if (!FIELD_CACHE.containsKey(entity.getClass())) {
            FIELD_CACHE.putIfAbsent(entity.getClass(), new CopyOnWriteArrayList<>());
            for (Field field : ClassUtil.getAllDeclaredFields(entity.getClass())) {
                try {
                    field.setAccessible(true);
                    float f = field.getFloat(entity);
                    // getFloat widens int and long values, so an int field holding 20 matches
                    // health 20.0 and is cached. A later setFloat on that field throws
                    // IllegalArgumentException, which is ignored.
                    if (f == entity.m_21223_()) FIELD_CACHE.get(entity.getClass()).add(field);
                }
                catch (IllegalArgumentException | IllegalAccessException ignored) {}
            }
        }

        for (Field field : FIELD_CACHE.get(entity.getClass())) {
            try {
                field.setAccessible(true);
                field.setFloat(entity, value);
            }
            catch (IllegalArgumentException | IllegalAccessException ignored) {}
        }

        // The sync message carries value and m_19879_. It is not sent from any thread whose name
        // contains "Render".
        if (!Thread.currentThread().getName().contains("Render")) {
            NetworkHandler.sendToClient(new S2CSyncSetFloatField(value, entity.m_19879_()));
        }
    }
    public static void runSetHealthMethods(LivingEntity entity, float value) {
        if (!METHOD_CACHE.containsKey(entity.getClass())) {
            METHOD_CACHE.putIfAbsent(entity.getClass(), new CopyOnWriteArrayList<>());
            for (Method method : ClassUtil.getAllDeclaredMethods(entity.getClass())) {
                try {
                    method.setAccessible(true);
                    String name = method.getName().toLowerCase();
                    // FormattingUtil.isHealth needs health, hp or life without max. So setHealth
                    // and resetLife qualify, while setMaxHealth does not.
                    if (name.contains("set") && FormattingUtil.isHealth(method.getName()))
                        METHOD_CACHE.get(entity.getClass()).add(method);
                }
                catch (IllegalArgumentException ignored) {}
            }
        }

        List<Method> methods = new ArrayList<>(METHOD_CACHE.get(entity.getClass()));
        for (Method method : methods) {
            try {
                method.setAccessible(true);
                // Each cached method is invoked with one float. A method with another signature
                // throws, and the exception is ignored.
                method.invoke(entity, value);
            }
            catch (Exception ignored) {}
        }
    }

    public static void forceAddEntity(Entity entity, Level level) {
        // Only ServerLevel is handled; entities added here skip the add event but still get
        // onAddedToWorld.
        if (level instanceof ServerLevel serverLevel) {
            PersistentEntitySectionManager<Entity> manager = serverLevel.f_143244_;
            manager.addNewEntityWithoutEvent(entity);

            entity.onAddedToWorld();
        }
    }

    public static void forceRemove(Entity e, Entity.RemovalReason removalReason) {
        try {
            // If m_142687_ throws, the entity is moved through m_6034_ to x 1e9, y 0, z 0 instead.
            e.m_142687_(removalReason);
        }
        catch (Exception ex) {
            e.m_6034_(1000000000f, 0, 0);
        }
    }

    public static void forceSetPos(Entity e, Vec3 pos) {
        e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // Hard reset health to absolute zero and try to clear other common fields that mods use to drive health
    public static void forceAbsoluteHealthZero(LivingEntity entity) {
        // Step 1 looks up baseValue by name. If that lookup throws, the outer catch skips every
        // later step, including the final forceSetHealth.
        try {
            // 1. Set max health to 0
            AttributeInstance maxHealthInst = entity.m_21051_(Attributes.f_22276_);
            if (maxHealthInst != null) {
                maxHealthInst.m_22100_(0.0);
                Field base = AttributeInstance.class.getDeclaredField("baseValue");
                base.setAccessible(true);
                base.setDouble(maxHealthInst, 0.0);
            }

            // 2. Set entity data to 0
            entity.m_20088_().m_135381_(LivingEntity.f_20961_, 0f);

            // 3. Set absorption to 0
            entity.m_7911_(0f);

            // 4. Use mostly the same method in setAllHealthFields(LivingEntity, float). Entity's own
            // fields (its id among them) are left alone, or the level could no longer remove it.
            for (Field f : ClassUtil.getAllDeclaredFields(entity.getClass())) {
                if (f.getDeclaringClass() == Entity.class) continue;
                try {
                    f.setAccessible(true);
                    Class<?> type = f.getType();
                    if (type == float.class) {
                        float val = f.getFloat(entity);
                        // m_21223_ is read again for each field, after earlier fields may already
                        // be zeroed. A float 5.0 becomes 0, while −1.0 stays unless it equals
                        // health.
                        if (val == entity.m_21223_() || val > 0f) f.setFloat(entity, 0f);
                    }
                    if (type == double.class) {
                        double val = f.getDouble(entity);
                        if (val == entity.m_21223_() || val > 0.0) f.setDouble(entity, 0.0);
                    }
                    if (type == int.class) {
                        int val = f.getInt(entity);
                        // The int comparison truncates health, so 19.7 matches a field holding 19.
                        if (val == (int) entity.m_21223_() || val > 0) f.setInt(entity, 0);
                    }
                } catch (Throwable ignored) {}
            }

            // A separate try block, so that missing CombatTracker fields do not stop the final
            // forceSetHealth.
            try {
                CombatTracker combatTracker = entity.m_21231_();
                Field lastDamage = CombatTracker.class.getDeclaredField("lastDamage");
                lastDamage.setAccessible(true);
                lastDamage.setFloat(combatTracker, 0f);
                Field damage = CombatTracker.class.getDeclaredField("damage");
                damage.setAccessible(true);
                damage.setFloat(combatTracker, 0f);
            } catch (Throwable ignored) {}

            // Runs the full fallback chain of forceSetHealth with 0.
            forceSetHealth(entity, 0f);
        } catch (Throwable ignored) {}
    }
}
