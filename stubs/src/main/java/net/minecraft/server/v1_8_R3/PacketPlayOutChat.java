/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.PacketPlayOutChat: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	public final IChatBaseComponent component;
	/** 2 is the action bar, the one type the plugin sends. */
	public final byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
