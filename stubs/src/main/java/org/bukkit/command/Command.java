/* Stand-in for the Spigot 1.8.8 server's org.bukkit.command.Command: only what KnockDown calls, not the real server. */
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
