/* Stand-in for the Spigot 1.8.8 server's org.bukkit.scoreboard.Scoreboard: only what KnockDown calls, not the real server. */
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar's title and its lines from the highest score down, as a client shows them. */
	@Override
	public String toString() {
		for (Objective objective : objectives) {
			if (objective.displaySlot != DisplaySlot.SIDEBAR) continue;
			List<Map.Entry<String, Integer>> lines = new ArrayList<>(objective.scores.entrySet());
			lines.sort((a, b) -> b.getValue() - a.getValue());
			StringBuilder text = new StringBuilder(objective.displayName);
			for (Map.Entry<String, Integer> line : lines) text.append(" | ").append(line.getKey());
			return text.toString();
		}
		return "no sidebar";
	}
}
