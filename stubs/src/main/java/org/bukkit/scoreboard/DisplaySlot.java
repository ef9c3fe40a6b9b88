/* Stand-in for the Spigot 1.8.8 server's org.bukkit.scoreboard.DisplaySlot: only what KnockDown calls, not the real server. */
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
