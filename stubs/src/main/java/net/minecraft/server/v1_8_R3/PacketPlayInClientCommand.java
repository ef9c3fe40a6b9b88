/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.PacketPlayInClientCommand: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand implements Packet {
	public enum EnumClientCommand {
		PERFORM_RESPAWN
	}

	public final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
