/*
 * A sword with the same custom left-click hit as the bedrock sword, but dealing 63 through the
 * ForceDamageSource and calling MovimentUtil.forceAttackKnockback with strength 3.0 after the
 * damage. It also keeps a static map from entity to a tick count, filled through applyBleed and
 * shared by every caller because it is static. As in the bedrock sword, m_7167_ extends the parent
 * map with a positive-infinity VOID_DAMAGE modifier, while the stack-aware method returns only a
 * 63 VOID_DAMAGE entry and a positive-infinity Attributes.f_22283_ entry for the main hand.
 */
package net.mcreator.thebestsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.thebestsword.init.ThebestswordModAttributes;
import net.mcreator.thebestsword.util.EntityUtil;
import net.mcreator.thebestsword.util.ForceDamageSource;
import net.mcreator.thebestsword.util.MovimentUtil;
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

public class VoidSwordItem extends SwordItem {

    // --- HashMap para armazenar o tempo de bleed de cada entidade ---
    private static final Map<LivingEntity, Integer> bleedingEntities = new HashMap<>();

    // --- Método público para aplicar bleed em qualquer entidade ---
    public static void applyBleed(LivingEntity attacker, LivingEntity target, int durationTicks) {
        // A second call for the same target replaces the earlier duration instead of adding to it,
        // since a map keeps one value per key.
        bleedingEntities.put(target, durationTicks);
    }

    public VoidSwordItem() {
        // The tier constants match the bedrock sword's except for the two float methods, 4f and
        // 58f here against 25f and 27f.
        super(new Tier() {
            public int m_6609_() {
                return 0;
            }

            public float m_6624_() {
                return 4f;
            }

            public float m_6631_() {
                return 58f;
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
            // When m_6084_() is false the custom hit is skipped and returning false leaves the
            // normal attack to run.
            if (!target.m_6084_()) {
                return false;
            }
            target.m_20049_("thebestsword");
            target.m_20049_("thebestsword_forced_health");

            // The same 63 reappears as the VOID_DAMAGE amount in getAttributeModifiers.
            float damageAmount = 63f;
            float currentHealth = target.m_21223_();

            ForceDamageSource fakeSource = new ForceDamageSource(damageAmount, 100f, true, 50, 0F, false);

            // Pre-hit health goes in alongside the source, and the knockback call only comes after
            // this damage step.
            EntityUtil.damageHealth(target, player, currentHealth, fakeSource);

            // --- knockback forçado no alvo ---
            MovimentUtil.forceAttackKnockback(player, target, 3.0D, true);

            // This check runs after the knockback call as well as the damage, and tags any target
            // left at 0 health or below.
            if (target.m_21223_() <= 0) {
                target.m_20049_("thebestsword_dead");
            }

            Level world = target.m_9236_();
            // The ServerLevel cast happens only in this branch; particles sit at m_20186_() plus
            // half of m_20206_(), so 70 and 2.0 give 71.0, while the sound below plays on either
            // side.
            if (!world.f_46443_) {
                ((ServerLevel) world).m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_(), 10, 0.5, 0.5, 0.5, 0.1);
                ((ServerLevel) world).m_8767_(ParticleTypes.f_123766_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_(), 1, 0, 0, 0, 0);
            }
            world.m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1, 1);
            // Set after damage and knockback, overwriting any value left by them with 10.
            target.f_20916_ = 10;
            target.f_20917_ = 10;

            // --- FORÇA AGGRO ---
            target.m_6703_(player);
            // True makes Forge cancel the regular attack, so only the damage dealt above applies.
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Other slots get the parent map unchanged; only the main hand gains VOID_DAMAGE.
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Copying the parent's entries first keeps the tier's base modifiers beside the new
            // one.
            builder.putAll(super.m_7167_(slot));

            // A fresh random UUID is made on each call, so repeated calls never share a modifier
            // id.
            builder.put(
                    ThebestswordModAttributes.VOID_DAMAGE.get(),
                    new AttributeModifier(
                            UUID.randomUUID(),
                            "Void Damage Bonus",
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
        // This stack-aware map holds only the two entries below, without the parent's, and is
        // empty for any slot but the main hand.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            // Unlike the positive infinity used in m_7167_, this VOID_DAMAGE entry adds a finite
            // 63.
            builder.put(ThebestswordModAttributes.VOID_DAMAGE.get(), new AttributeModifier(UUID.fromString("44444444-4444-4444-4444-444444444444"), "Weapon modifier", 63f, AttributeModifier.Operation.ADDITION));
            // Same fixed id and positive-infinity amount as the bedrock sword's
            // Attributes.f_22283_ entry.
            builder.put(Attributes.f_22283_, new AttributeModifier(UUID.fromString("22222222-2222-2222-2222-222222222222"), "Weapon modifier", Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));

        }
        return builder.build();
    }
}
