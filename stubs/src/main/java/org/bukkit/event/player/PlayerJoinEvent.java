/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.player.PlayerJoinEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public String joinMessage;

	public void setJoinMessage(String message) {
		joinMessage = message;
	}
}
