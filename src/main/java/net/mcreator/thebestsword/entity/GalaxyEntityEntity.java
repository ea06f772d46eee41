/*
 * Defines a boss monster that holds a pink ServerBossEvent built from m_5446_(). Players passed to
 * m_6457_ and m_6452_ are forwarded to that event's m_6543_ and m_6539_, and each m_8024_ call
 * passes 1 to its m_142711_. When the entity is added to a level whose f_46443_ is false, it
 * registers with GalaxyEntityGuardian, which records its UUID, level and position. Goals are
 * installed in m_8099_, and createAttributes supplies the base values, three of them positive
 * infinity.
 */
package net.mcreator.thebestsword.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.thebestsword.entity.goal.TeleportAndKillGoal;
import net.mcreator.thebestsword.entity.goal.WorldSmiteGoal;
import net.mcreator.thebestsword.init.ThebestswordModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class GalaxyEntityEntity extends Monster {

    /**
     * Uses the PINK colour with the PROGRESS overlay; its text is m_5446_() as evaluated while the
     * entity is being constructed.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.PROGRESS);

    private int primaryTimer = 0;
    private int secondaryTimer = -1;

    private final Map<UUID, Integer> removeQueue = new HashMap<>();

    /**
     * The spawn packet is not read; construction always goes through the registered GALAXY_ENTITY
     * type.
     */
    public GalaxyEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ThebestswordModEntities.GALAXY_ENTITY.get(), world);
    }

    public GalaxyEntityEntity(EntityType<GalaxyEntityEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        f_21364_ = 0;
        m_21557_(false);
    }

    @Override
    public boolean m_5545_(LevelAccessor world, MobSpawnType reason) {
        // Returns false for every level and spawn reason.
        return false;
    }

    private boolean initialized = false;

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // register casts the level to ServerLevel, so it must run only when f_46443_ is false.
        // Each call replaces the guardian's single record, so the most recently added instance is
        // the one it tracks.
        if (!m_9236_().f_46443_) {
            GalaxyEntityGuardian.register(this);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // HurtByTargetGoal goes into f_21346_ at priority 4. The other five goals go into f_21345_
        // at priorities 1, 2, 3, 5 and 6.
        this.f_21345_.m_25352_(1, new WorldSmiteGoal(this));
        this.f_21345_.m_25352_(2, new TeleportAndKillGoal(this, 20.0));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Called with the same fixed string after the inherited step, each time this method runs.
        this.m_20049_("thebestsword_health");
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Passes 1 whatever the entity's current state is.
        this.bossInfo.m_142711_(1);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and overrides five attributes: 0.3, positive infinity, 0,
        // then positive infinity twice. Infinity minus any finite amount stays infinity.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, Double.POSITIVE_INFINITY);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, Double.POSITIVE_INFINITY);
        builder = builder.m_22268_(Attributes.f_22277_, Double.POSITIVE_INFINITY);
        return builder;
    }


}
