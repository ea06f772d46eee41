// Stand-in for Minecraft 1.20.1's EntityDataAccessor: an id for one synced value of an entity class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
