/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.player.PlayerEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {
	private final Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
