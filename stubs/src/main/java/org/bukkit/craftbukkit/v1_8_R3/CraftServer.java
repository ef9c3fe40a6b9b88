/* Stand-in for the Spigot 1.8.8 server itself (org.bukkit.craftbukkit.v1_8_R3.CraftServer): it loads the plugins, runs
   20 ticks a second and takes console lines. Not the real server. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public final Location spawn = new Location(new World("world"), 0, 64, 0, 0, 0);
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>();
	public final List<JavaPlugin> plugins = new ArrayList<>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	/** Every line printed, as printed. */
	public final List<String> log = new ArrayList<>();
	public boolean running = true;

	/** Loads a plugin from each jar or folder that holds a plugin.yml, then enables them. */
	public CraftServer(File... locations) {
		Bukkit.server = this;
		for (File location : locations) load(location);
		for (JavaPlugin plugin : new ArrayList<>(plugins)) enable(plugin);
	}

	public static void main(String[] args) throws InterruptedException {
		File[] found = new File("plugins").listFiles(file -> file.getName().endsWith(".jar") || new File(file, "plugin.yml").isFile());
		CraftServer server = new CraftServer(found == null ? new File[0] : found);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;) lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		reader.setDaemon(true);
		reader.start();
		while (server.running) {
			long start = System.currentTimeMillis();
			server.scheduler.tick();
			for (String line; server.running && (line = lines.poll()) != null;) server.console(line);
			Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
		}
		System.exit(0);
	}

	/** Without its § colour codes. */
	public void print(String text) {
		String line = text.replaceAll("\u00a7.", "");
		System.out.println(line);
		log.add(line);
	}

	private void load(File location) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { location.toURI().toURL() }, getClass().getClassLoader()) {
				/** The plugin's own classes first, so each load has its own static fields. */
				@Override
				protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
					synchronized (getClassLoadingLock(name)) {
						Class<?> loaded = findLoadedClass(name);
						if (loaded != null) return loaded;
						try {
							return findClass(name);
						} catch (ClassNotFoundException e) {
							return super.loadClass(name, resolve);
						}
					}
				}
			};
			Map<?, ?> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.location = location;
			Map<?, ?> commands = (Map<?, ?>) description.get("commands");
			if (commands != null) for (Object name : commands.keySet()) plugin.commands.put((String) name, new PluginCommand((String) name));
			plugins.add(plugin);
			print("Loading " + description.get("name") + " " + description.get("version"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void enable(JavaPlugin plugin) {
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/** onDisable, then its tasks, listeners and commands are dropped. */
	private void disable(JavaPlugin plugin) {
		try {
			plugin.onDisable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		scheduler.cancelTasks(plugin);
		pluginManager.unregisterEvents(plugin);
		plugins.remove(plugin);
	}

	public void reload() {
		List<JavaPlugin> loaded = new ArrayList<>(plugins);
		for (JavaPlugin plugin : loaded) disable(plugin);
		// Only the locations loaded before come back; Bukkit's reload rescans the plugins folder
		// and reloads the server configuration too.
		for (JavaPlugin plugin : loaded) load(plugin.location);
		for (JavaPlugin plugin : new ArrayList<>(plugins)) enable(plugin);
	}

	public void shutdown() {
		for (JavaPlugin plugin : new ArrayList<>(plugins)) disable(plugin);
		running = false;
		print("Server stopped");
	}

	public CraftPlayer player(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) throw new IllegalArgumentException("No player " + name + " is online");
		return player;
	}

	/** Runs one console line: see the README for the lines it takes. */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "join":
				CraftPlayer joined = new CraftPlayer(this, words[1]);
				players.put(words[1], joined);
				PlayerJoinEvent join = new PlayerJoinEvent(joined);
				join.joinMessage = words[1] + " joined the game";
				pluginManager.callEvent(join);
				if (join.joinMessage != null) print("[Broadcast] " + join.joinMessage);
				break;
			case "quit":
				player(words[1]).quit();
				break;
			case "op":
				ops.add(words[1]);
				break;
			case "move":
				CraftPlayer mover = player(words[1]);
				mover.location = new Location(spawn.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]), mover.location.getYaw(), mover.location.getPitch());
				pluginManager.callEvent(new PlayerMoveEvent(mover));
				break;
			case "hit":
				CraftPlayer attacker = player(words[1]), victim = player(words[2]);
				EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(attacker, victim);
				pluginManager.callEvent(hit);
				if (hit.isCancelled() || victim.dead) {
					print("hit " + words[1] + " -> " + words[2] + ": cancelled");
				} else {
					print("hit " + words[1] + " -> " + words[2] + ": health " + (victim.health - 1));
					victim.lastDamager = attacker;
					victim.setHealth(victim.health - 1);
				}
				break;
			case "kill":
				player(words[1]).setHealth(0);
				break;
			case "break":
				outcome(line, new BlockBreakEvent(player(words[1])));
				break;
			case "place":
				outcome(line, new BlockPlaceEvent(player(words[1])));
				break;
			case "drop":
				outcome(line, new PlayerDropItemEvent(player(words[1])));
				break;
			case "hunger":
				if (!outcome(line, new FoodLevelChangeEvent(player(words[1])))) player(words[1]).food--;
				break;
			case "ping":
				ServerListPingEvent ping = new ServerListPingEvent();
				pluginManager.callEvent(ping);
				print("MOTD: " + ping.motd + " / max players: " + ping.maxPlayers);
				break;
			case "look":
				player(words[1]).look();
				break;
			case "tick":
				for (int i = Integer.parseInt(words[1]); i > 0 && running; i--) scheduler.tick();
				break;
			case "stop":
				shutdown();
				break;
			default:
				if (words[0].startsWith("/")) command(console, line.trim().substring(1));
				else if (words.length > 1 && words[1].startsWith("/")) command(player(words[0]), line.substring(line.indexOf('/') + 1));
				else print("Unknown console line: " + line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Fires the event and prints whether it was cancelled; true if it was. */
	private boolean outcome(String line, Event event) {
		pluginManager.callEvent(event);
		print(line.trim() + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
		return event.isCancelled();
	}

	private void command(CommandSender sender, String text) {
		String[] words = text.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.commands.get(words[0].toLowerCase());
			if (command == null || command.executor == null) continue;
			try {
				// The boolean from onCommand is ignored, while Bukkit sends the command's usage
				// message when it is false; only the lowercased name is matched, with no aliases
				// or plugin-prefixed names.
				command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (Throwable e) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				e.printStackTrace();
			}
			return;
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
