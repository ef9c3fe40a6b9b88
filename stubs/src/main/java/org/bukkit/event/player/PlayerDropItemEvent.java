/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.player.PlayerDropItemEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
