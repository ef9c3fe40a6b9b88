/* Stand-in for the Spigot 1.8.8 server's org.bukkit.World: only what KnockDown calls, not the real server. */
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
