/* Stand-in for the Spigot 1.8.8 server's org.bukkit.OfflinePlayer: only what KnockDown calls, not the real server. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
	Player getPlayer();
}
