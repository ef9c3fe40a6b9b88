/* Stand-in for the Spigot 1.8.8 server's org.bukkit.scoreboard.ScoreboardManager: only what KnockDown calls, not the real server. */
package org.bukkit.scoreboard;

public class ScoreboardManager {
	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
