// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the player position packet; only its relative-axis flag type is used.
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	public enum Flags {
	}
}
