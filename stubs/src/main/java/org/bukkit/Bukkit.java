/* Stand-in for the Spigot 1.8.8 server's org.bukkit.Bukkit: only what KnockDown calls, not the real server. */
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	/** The server that is running; set when it starts. */
	public static CraftServer server;

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	/** A snapshot: the caller may kick players while it loops over them. */
	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(server.players.values());
	}

	public static int broadcastMessage(String message) {
		server.print("[Broadcast] " + message);
		return server.players.size();
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	public static void reload() {
		server.reload();
	}

	public static void shutdown() {
		server.shutdown();
	}
}
