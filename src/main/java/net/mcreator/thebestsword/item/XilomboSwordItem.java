/*
 * Handles a sword item's left-click on a living entity: it tags the target, drives its health to
 * negative infinity through EntityUtil, knocks it back, spawns particles on the server, plays a
 * sound, sets two timer fields, records the player with m_6703_ and schedules thunder through
 * ThunderStrikeUtil. The display name is rebuilt on each call, with a colour taken from the wall
 * clock. Attribute modifiers come from two methods: m_7167_ extends the superclass set, while the
 * two-argument getAttributeModifiers builds its own set with fixed UUIDs. LivingEntityMixin reads
 * the tags added here in its setHealth, heal and die hooks.
 */
package net.mcreator.thebestsword.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.mcreator.thebestsword.init.ThebestswordModAttributes;
import net.mcreator.thebestsword.util.EntityUtil;
import net.mcreator.thebestsword.util.MovimentUtil;
import net.mcreator.thebestsword.util.ThunderStrikeUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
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
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

/**
 * Sword built on an anonymous Tier whose values are returned as constants.
 */
@Mod.EventBusSubscriber
public class XilomboSwordItem extends SwordItem {

    /**
     * Three § formatting-code prefixes; the name colouring in m_7626_ uses its own RGB array.
     */
    private static final String[] COLORS = {
            "§d", // rosa
            "§5", // roxo escuro
            "§f"  // branco
    };

    /**
     * Passes the anonymous tier, 3 as the damage bonus and 96f as the speed value to the SwordItem
     * constructor, with default properties.
     */
    public XilomboSwordItem() {
        super(
                new Tier() {
                    public int m_6609_() { return 0; }
                    public float m_6624_() { return 0f; }
                    public float m_6631_() {
                        // This is the only tier method that returns a non-finite value.
                        return Float.POSITIVE_INFINITY;
                    }
                    public int m_6604_() { return 4; }
                    public int m_6601_() { return 2; }
                    // The tier's ingredient comes from Ingredient.m_151265_().
                    public Ingredient m_6282_() { return Ingredient.m_151265_(); }
                },
                3,
                96f,
                new Item.Properties()
        );
    }

    /**
     * Only LivingEntity targets are handled. For any other entity, or when m_6084_ is false, it
     * returns false and the normal click goes ahead.
     */
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (entity instanceof LivingEntity target) {
            if (!target.m_6084_()) return false;

            // Both tags are added before the health change, so LivingEntityMixin's hooks can see
            // them while it runs. The controller tag makes those hooks cancel setHealth and heal,
            // and the dead tag routes die through DeathUtil.forceDeath.
            target.m_20049_("thebestsword_controller");
            target.m_20049_("thebestsword_dead");

            // zera a vida
            EntityUtil.forceSetHealth(target, Float.NEGATIVE_INFINITY);

            // knockback forte vindo do jogador
            MovimentUtil.forceAttackKnockback(player, target, 4.0, true);

            // Health is checked again after forceSetHealth and the knockback, and the dead tag is
            // added once more when it is at or below 0.
            if (target.m_21223_() <= 0) {
                target.m_20049_("thebestsword_dead");
            }

            // partículas
            Level world = target.m_9236_();
            // The cast to ServerLevel is reached only when f_46443_ is false. The first burst
            // sends 10 particles at mid-height, which is Y plus half of m_20206_, with a spread of
            // 0.5 on each axis and speed 0.1. The second sends a single particle with no spread.
            if (!world.f_46443_) {
                ((ServerLevel) world).m_8767_(
                        ParticleTypes.f_123797_,
                        target.m_20185_(),
                        target.m_20186_() + target.m_20206_() / 2,
                        target.m_20189_(),
                        10, 0.5, 0.5, 0.5, 0.1
                );
                ((ServerLevel) world).m_8767_(
                        ParticleTypes.f_123766_,
                        target.m_20185_(),
                        target.m_20186_() + target.m_20206_() / 2,
                        target.m_20189_(),
                        1, 0, 0, 0, 0
                );
            }

            // som
            world.m_6263_(
                    null,
                    target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_12316_,
                    SoundSource.PLAYERS,
                    1f,
                    1f
            );

            // reseta timers
            target.f_20916_ = 10;
            // Both fields get the same value of 10 before m_6703_ records the player.
            target.f_20917_ = 10;

            // registra o player como atacante
            target.m_6703_(player);

            // agenda raios
            ThunderStrikeUtil.scheduleThunderStrike(target, player);

            return true; // cancela o clique normal
        }
        return false;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // getString flattens the parent name to plain text, so any style it had is dropped and
        // replaced below.
        String original = super.m_7626_(stack).getString();

        int[] colors = {
                0xFF69B4, 0x8A2BE2, 0x9400D3, 0x00FFFF, 0xFFFFFF
        };

        // a cor do nome muda a cada 40 ms
        long time = System.currentTimeMillis();
        // Example: at 1000 ms, 1000 / 40 = 25 and 25 % 5 = 0, which gives 0xFF69B4. The five
        // colours repeat every 200 ms.
        int index = (int)((time / 40) % colors.length);
        int color = colors[index];

        // Builds a new literal with the chosen RGB colour and m_131136_(true) applied to its
        // style.
        return Component.m_237113_(original)
                .m_130938_(style -> style.m_178520_(color).m_131136_(true));
    }

    /**
     * The server-side branch has no statements, so both sides return m_19090_ with the stack held
     * in the hand used.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {

        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    @NotNull
    public Multimap<Attribute, AttributeModifier> m_7167_(@NotNull EquipmentSlot slot) {
        // Only the main hand gets the extra modifiers. Any other slot gets the superclass set
        // unchanged.
        if (slot == EquipmentSlot.MAINHAND) {
            // Starts from the superclass modifiers so the base ones are kept, then adds three
            // infinite damage bonuses and +5 reach. Each call creates new random UUIDs.
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

            // adiciona atributos base (dano da arma, velocidade, etc)
            builder.putAll(super.m_7167_(slot));

            // adiciona seus atributos customizados
            builder.put(ThebestswordModAttributes.BEDROCK_DAMAGE.get(),
                    new AttributeModifier(UUID.randomUUID(), "Bedrock Damage Bonus",
                            Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));

            builder.put(ThebestswordModAttributes.VOID_DAMAGE.get(),
                    new AttributeModifier(UUID.randomUUID(), "Void Damage Bonus",
                            Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));

            builder.put(ThebestswordModAttributes.GALAXY_DAMAGE.get(),
                    new AttributeModifier(UUID.randomUUID(), "Galaxy Damage Bonus",
                            Double.POSITIVE_INFINITY, AttributeModifier.Operation.ADDITION));

            // Alcance extra
            builder.put(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(
                            UUID.randomUUID(),
                            "Reach bonus",
                            5.0,
                            AttributeModifier.Operation.ADDITION
                    ));

            return builder.build();
        }

        return super.m_7167_(slot);
    }

    /**
     * Ignores the stack and does not include the superclass modifiers. The main hand gets five
     * modifiers with fixed UUIDs.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (slot == EquipmentSlot.MAINHAND) {
            builder.put(ThebestswordModAttributes.BEDROCK_DAMAGE.get(),
                    new AttributeModifier(UUID.fromString("33333333-3333-3333-3333-333333333333"),
                            "Weapon modifier",
                            Double.POSITIVE_INFINITY,
                            AttributeModifier.Operation.ADDITION));

            builder.put(ThebestswordModAttributes.VOID_DAMAGE.get(),
                    new AttributeModifier(UUID.fromString("44444444-4444-4444-4444-444444444444"),
                            "Weapon modifier",
                            Double.POSITIVE_INFINITY,
                            AttributeModifier.Operation.ADDITION));

            builder.put(ThebestswordModAttributes.GALAXY_DAMAGE.get(),
                    new AttributeModifier(UUID.fromString("55555555-5555-5555-5555-555555555555"),
                            "Weapon modifier",
                            Double.POSITIVE_INFINITY,
                            AttributeModifier.Operation.ADDITION));

            // Attributes.f_22283_ also gets an infinite additive bonus here, which m_7167_ does
            // not add.
            builder.put(Attributes.f_22283_,
                    new AttributeModifier(UUID.fromString("22222222-2222-2222-2222-222222222222"),
                            "Weapon modifier",
                            Double.POSITIVE_INFINITY,
                            AttributeModifier.Operation.ADDITION));

            // Reach is +10 here, against +5 in m_7167_.
            builder.put(ForgeMod.ENTITY_REACH.get(),
                    new AttributeModifier(UUID.fromString("11111111-1111-1111-1111-111111111111"),
                            "Weapon modifier",
                            10,
                            AttributeModifier.Operation.ADDITION));
        }
        // For any slot other than the main hand, the builder is empty and an empty multimap is
        // returned.
        return builder.build();
    }

}
