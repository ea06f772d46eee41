// Stand-in for Forge 47's ServerStoppedEvent: posted once a server has stopped.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStoppedEvent extends Event {
}
