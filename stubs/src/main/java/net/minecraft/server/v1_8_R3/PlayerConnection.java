/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.PlayerConnection: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/**
 * Plays the client's part: action bar and title packets are printed, and the respawn
 * command respawns the player.
 */
public class PlayerConnection {
	private final CraftPlayer player;
	private String actionBar, title;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) player.respawn();
	}

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat) {
			String text = ((PacketPlayOutChat) packet).component.getText();
			if (!text.equals(actionBar)) player.print("actionbar: " + text);
			actionBar = text;
		} else if (packet instanceof PacketPlayOutTitle) {
			PacketPlayOutTitle packetTitle = (PacketPlayOutTitle) packet;
			if (packetTitle.action == PacketPlayOutTitle.EnumTitleAction.TITLE) title = packetTitle.component.getText();
			if (packetTitle.action == PacketPlayOutTitle.EnumTitleAction.SUBTITLE) {
				player.print("title: " + title + " / subtitle: " + packetTitle.component.getText());
			}
		}
	}
}
