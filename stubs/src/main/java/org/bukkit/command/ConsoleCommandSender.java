/* Stand-in for the Spigot 1.8.8 server's org.bukkit.command.ConsoleCommandSender: only what KnockDown calls, not the real server. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) {
		Bukkit.server.print(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
