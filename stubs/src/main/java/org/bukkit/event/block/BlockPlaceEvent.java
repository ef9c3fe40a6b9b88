/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.block.BlockPlaceEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.Cancellable;

public class BlockPlaceEvent extends PlayerEvent implements Cancellable {
	public BlockPlaceEvent(Player player) {
		super(player);
	}
}
