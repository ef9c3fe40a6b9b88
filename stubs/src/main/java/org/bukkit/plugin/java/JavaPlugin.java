/* Stand-in for the Spigot 1.8.8 server's org.bukkit.plugin.java.JavaPlugin: only what KnockDown calls, not the real server. */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	/** Where the server loaded the plugin from, and the commands of its plugin.yml. */
	public File location;
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
