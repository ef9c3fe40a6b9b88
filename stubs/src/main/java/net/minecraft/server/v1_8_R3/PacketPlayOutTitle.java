/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.PacketPlayOutTitle: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	/**
	 * Public in this stub; the server's packet keeps these fields private.
	 */
	public final EnumTitleAction action;
	public final IChatBaseComponent component;
	public final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this.action = action;
		this.component = component;
		fadeIn = stay = fadeOut = -1;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		action = EnumTitleAction.TIMES;
		component = null;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}
}
