/* Stand-in for the Spigot 1.8.8 server's org.bukkit.GameMode: only what KnockDown calls, not the real server. */
package org.bukkit;

public enum GameMode {
	SURVIVAL, ADVENTURE
}
