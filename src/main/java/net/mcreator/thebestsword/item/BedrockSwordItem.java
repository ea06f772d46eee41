/*
 * A sword whose left-click replaces the normal attack with its own hit: it calls m_20049_ with two
 * thebestsword strings, hands a fixed 31-damage ForceDamageSource and the pre-hit health to
 * EntityUtil.damageHealth, then marks dead targets, spawns server-side particles, plays a sound
 * and sets two fields on the target. Returning true from onLeftClickEntity makes Forge cancel the
 * usual attack, so tier damage does not apply on these hits. Two attribute-map methods add a
 * positive-infinity BEDROCK_DAMAGE modifier for the main hand: m_7167_ extends the parent map,
 * while the stack-aware method builds its own.
 */
package net.mcreator.thebestsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.mcreator.thebestsword.init.ThebestswordModAttributes;
import net.mcreator.thebestsword.util.EntityUtil;
import net.mcreator.thebestsword.util.ForceDamageSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BedrockSwordItem extends SwordItem {

    public BedrockSwordItem() {
        // The anonymous Tier returns only constants, so every instance behaves alike; the 3 and
        // 96f after it go to SwordItem's constructor alongside the tier.
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 25f;
            }

            public float m_6631_() {
                return 27f;
            }

            public int m_6604_() {
                return 4;
            }

            public int m_6601_() {
                return 2;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 3, 96f, new Item.Properties());
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {

        if (entity instanceof LivingEntity target) {
            // When m_6084_() is false no custom hit happens, and returning false lets the normal
            // attack path run.
            if (!target.m_6084_()) {
                return false;
            }
            target.m_20049_("thebestsword");
            target.m_20049_("thebestsword_forced_health");

            float damageAmount = 31f;
            // Health is read before damage and passed to EntityUtil.damageHealth together with the
            // source.
            float currentHealth = target.m_21223_();

            ForceDamageSource fakeSource = new ForceDamageSource(damageAmount, 100f, true, 50, 0F, false);

            EntityUtil.damageHealth(target, player, currentHealth, fakeSource);


            // Health is read again after damage, so a target left at 0 or below gets the
            // thebestsword_dead string.
            if (target.m_21223_() <= 0) {
                target.m_20049_("thebestsword_dead");
            }

            Level world = target.m_9236_();
            // The ServerLevel cast is only reached inside this branch, while the sound call below
            // runs on either side; particles appear at m_20186_() plus half of m_20206_(), so 64
            // and 1.8 give a height of 64.9.
            if (!world.f_46443_) {
                ((ServerLevel) world).m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_(), 10, 0.5, 0.5, 0.5, 0.1);
                ((ServerLevel) world).m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_(), 1, 0, 0, 0, 0);
            }
            world.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1, 1);
            // Both fields are set after damage, so whatever damageHealth left in them is
            // overwritten with 10.
            target.f_20916_ = 10;
            target.f_20917_ = 10;

            // --- FORÇA AGGRO ---
            target.m_6703_(player);
            // True tells Forge the hit was handled, so the player's regular attack and its tier
            // damage are skipped.
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only the main hand gets the extra modifier; every other slot returns the parent map
        // unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The parent's entries are copied first so the tier's base modifiers stay beside the
            // new one.
            builder.putAll(super.m_7167_(slot));

            // UUID.randomUUID() runs on each call, so two calls yield modifiers with different ids
            // for the same bonus.
            builder.put(
                    ThebestswordModAttributes.BEDROCK_DAMAGE.get(),
                    new AttributeModifier(
                            UUID.randomUUID(),
                            "Bedrock Damage Bonus",
                            Double.POSITIVE_INFINITY,
                            AttributeModifier.Operation.ADDITION
                    )
            );

            return builder.build();
        }
        return super.m_7167_(slot);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Unlike m_7167_, this stack-aware map does not copy the parent's entries: it holds only
        // the two entries below for the main hand and is empty for every other slot.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            // Both entries use fixed UUIDs and positive infinity with ADDITION; the second reuses
            // the same id the void sword uses for Attributes.f_22283_.
            builder.put(ThebestswordModAttributes.BEDROCK_DAMAGE.get(), new AttributeModifier(UUID.fromString("33333333-3333-3333-3333-333333333333"), "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("22222222-2222-2222-2222-222222222222"), "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));

        }
        return builder.build();
    }
}
