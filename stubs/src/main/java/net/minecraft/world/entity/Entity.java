// Stand-in for Minecraft 1.20.1's Entity: only what thebestsword and the stand-in host use.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity implements EntityAccess {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final EntityDataAccessor<Pose> DATA_POSE = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.POSE);

    private final EntityType<?> type;
    private final Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_;
    private final RandomSource random = RandomSource.create();
    private final Set<String> tags = new HashSet<>();
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.ZERO;
    private BlockPos blockPosition = new BlockPos(0, 0, 0);
    private Vec3 deltaMovement = Vec3.ZERO;
    public boolean f_19864_;
    public RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;
    private boolean addedToWorld;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(DATA_POSE, Pose.STANDING);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    @Override
    public int m_19879_() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public UUID m_20148_() {
        return uuid;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    /**
     * Vanilla refreshes the entity's size when the pose key changes; this stub ignores every key.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public RandomSource m_217043_() {
        return random;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public boolean m_20049_(String tag) {
        return tags.size() < 1024 && tags.add(tag);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    @Override
    public BlockPos m_20183_() {
        return blockPosition;
    }

    /** Moves the entity; its level's storage follows it into its new section. */
    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        blockPosition = BlockPos.containing(x, y, z);
        f_146801_.onMove();
    }

    public void m_20219_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /**
     * The angles are ignored here, unlike vanilla, which also sets the entity's yaw and pitch.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_20206_() {
        return type.getHeight();
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0, x = m_20185_(), y = m_20186_(), z = m_20189_();
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    /**
     * Vanilla stores the step height; this stub drops it.
     */
    public void m_274367_(float maxUpStep) {
    }

    public void m_20124_(Pose pose) {
        f_19804_.m_135381_(DATA_POSE, pose);
    }

    public Pose getPose() {
        return f_19804_.m_135370_(DATA_POSE);
    }

    public Component m_5446_() {
        return type.getDescription();
    }

    /**
     * Vanilla runs baseTick here, handling fire and portals; this stub's tick does nothing.
     */
    public void m_8119_() {
    }

    public boolean m_6084_() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return f_146795_ != null;
    }

    public boolean m_5833_() {
        return false;
    }

    public double m_6049_() {
        return 0.0;
    }

    public boolean m_6072_() {
        return true;
    }

    public void m_142687_(RemovalReason reason) {
        setRemoved(reason);
    }

    public void discard() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void setRemoved(RemovalReason reason) {
        if (f_146795_ == null) f_146795_ = reason;
        if (f_146795_.m_146965_()) m_8127_();
        m_20197_().forEach(Entity::m_8127_);
        f_146801_.onRemove(reason);
    }

    @Override
    public void setLevelCallback(EntityInLevelCallback callback) {
        this.f_146801_ = callback;
    }

    /** The stand-in has no riding: no entity has passengers or a vehicle. */
    public List<Entity> m_20197_() {
        return List.of();
    }

    public void m_8127_() {
    }

    public void m_19877_() {
        m_8127_();
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> action) {
    }

    public void onAddedToWorld() {
        addedToWorld = true;
    }

    public void onRemovedFromWorld() {
        addedToWorld = false;
    }

    public boolean isAddedToWorld() {
        return addedToWorld;
    }

    public boolean isMultipartEntity() {
        return false;
    }

    public PartEntity<?>[] getParts() {
        return null;
    }

    /**
     * Vanilla also has UNLOADED_WITH_PLAYER and CHANGED_DIMENSION, and gives each reason a save
     * flag as well; this stub keeps only the destroy flag.
     */
    public enum RemovalReason {
        KILLED(true),
        DISCARDED(true),
        UNLOADED_TO_CHUNK(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) {
            this.destroy = destroy;
        }

        public boolean m_146965_() {
            return destroy;
        }
    }
}
