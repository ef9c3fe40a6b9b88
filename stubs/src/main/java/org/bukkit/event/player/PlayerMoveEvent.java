/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.player.PlayerMoveEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {
	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
