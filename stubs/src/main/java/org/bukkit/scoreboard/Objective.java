/* Stand-in for the Spigot 1.8.8 server's org.bukkit.scoreboard.Objective: only what KnockDown calls, not the real server. */
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {
	public DisplaySlot displaySlot;
	public String displayName;
	public final Map<String, Integer> scores = new HashMap<>();

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}
}
