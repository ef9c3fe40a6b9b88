/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.player.PlayerQuitEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		super(player);
	}

	public String quitMessage;

	public void setQuitMessage(String message) {
		quitMessage = message;
	}
}
