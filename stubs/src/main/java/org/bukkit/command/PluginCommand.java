/* Stand-in for the Spigot 1.8.8 server's org.bukkit.command.PluginCommand: only what KnockDown calls, not the real server. */
package org.bukkit.command;

public class PluginCommand extends Command {
	public CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
