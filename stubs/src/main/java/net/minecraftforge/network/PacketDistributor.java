// Stand-in for Forge 47's PacketDistributor: who a message goes to (the stand-in has one client).
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget noArg() {
        return new PacketTarget(this);
    }

    public record PacketTarget(PacketDistributor<?> distributor) {
    }
}
