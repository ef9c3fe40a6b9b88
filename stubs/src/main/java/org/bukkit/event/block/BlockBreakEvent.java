/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.block.BlockBreakEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends PlayerEvent implements Cancellable {
	public BlockBreakEvent(Player player) {
		super(player);
	}
}
