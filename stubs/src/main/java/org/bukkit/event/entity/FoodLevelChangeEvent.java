/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.entity.FoodLevelChangeEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends PlayerEvent implements Cancellable {
	public FoodLevelChangeEvent(Player player) {
		super(player);
	}
}
