/* Stand-in for the Spigot 1.8.8 server's org.bukkit.command.CommandSender: only what KnockDown calls, not the real server. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
