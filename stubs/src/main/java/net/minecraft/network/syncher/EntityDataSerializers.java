// Stand-in for Minecraft 1.20.1's EntityDataSerializers: only what thebestsword and the stand-in host use.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Pose;

import org.joml.Vector3f;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.simple();
    public static final EntityDataSerializer<Pose> POSE = EntityDataSerializer.simple();
    public static final EntityDataSerializer<Vector3f> f_268676_ = EntityDataSerializer.simple();
}
