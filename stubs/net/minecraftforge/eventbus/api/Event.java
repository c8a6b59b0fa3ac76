// Stand-in for the host (Minecraft 1.16.5 / Forge 36): base class of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
