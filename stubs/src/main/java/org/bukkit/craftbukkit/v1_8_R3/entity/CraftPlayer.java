/* Stand-in for the Spigot 1.8.8 server's org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer: only what KnockDown calls, not the real server. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/**
 * The one Player of the stand-in server. Its state is public, for the console's look line.
 */
public class CraftPlayer implements Player {
	private final CraftServer server;
	private final String name;
	private final EntityPlayer handle;
	public Location location;
	public double health = 20;
	public int level, food = 20, fireTicks, maximumNoDamageTicks = 20;
	public float exp;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight, dead;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public final PlayerInventory inventory = new PlayerInventory();
	public Scoreboard scoreboard;
	public final Set<String> hidden = new LinkedHashSet<>();
	public String nametagPrefix = "", nametagSuffix = "";
	/** The last player who hit this one, until the respawn. */
	public Player lastDamager;

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
		location = server.spawn;
		handle = new EntityPlayer(this);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Prints a line as this player sees it. */
	public void print(String text) {
		server.print("[" + name + "] " + text);
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Location getLocation() { return location; }
	public PlayerInventory getInventory() { return inventory; }
	public Player getKiller() { return lastDamager; }

	public void sendMessage(String message) {
		print(message);
	}

	/**
	 * The permission argument is ignored in this stub: an op has every permission and anyone else
	 * has none, while Bukkit checks the named node.
	 */
	public boolean hasPermission(String permission) {
		return server.ops.contains(name);
	}

	/**
	 * This stub always succeeds and fires no PlayerTeleportEvent; in Bukkit, a cancelled teleport
	 * event makes this return false.
	 */
	public boolean teleport(Location target) {
		location = new Location(target.getWorld(), target.getX(), target.getY(), target.getZ(), target.getYaw(), target.getPitch());
		return true;
	}

	/**
	 * The sound is dropped in this stub, while Bukkit sends it to the client.
	 */
	public void playSound(Location at, Sound sound, float volume, float pitch) {
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setLevel(int level) { this.level = level; }
	public void setExp(float exp) { this.exp = exp; }
	public void setFoodLevel(int food) { this.food = food; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }
	public void setMaximumNoDamageTicks(int ticks) { maximumNoDamageTicks = ticks; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	/** At 0 the player dies: inventory and effects are cleared and the death is announced. */
	public void setHealth(double health) {
		// This stub clamps negative health to 0 and accepts any value above 20, while Bukkit
		// throws IllegalArgumentException for health below 0 or above the maximum.
		this.health = Math.max(0, health);
		if (this.health > 0 || dead) return;
		dead = true;
		inventory.clear();
		inventory.helmet = inventory.chestplate = inventory.leggings = inventory.boots = null;
		effects.clear();
		PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
		server.pluginManager.callEvent(event);
		if (event.deathMessage != null) server.print("[Broadcast] " + event.deathMessage);
	}

	/** The client's respawn button: back at the world's spawn with full health. */
	public void respawn() {
		if (!dead) return;
		dead = false;
		health = 20;
		lastDamager = null;
		location = server.spawn;
		server.pluginManager.callEvent(new PlayerRespawnEvent(this));
	}

	public void kickPlayer(String reason) {
		print("kicked: " + reason);
		quit();
	}

	public void quit() {
		PlayerQuitEvent event = new PlayerQuitEvent(this);
		event.quitMessage = name + " left the game";
		server.pluginManager.callEvent(event);
		if (event.quitMessage != null) server.print("[Broadcast] " + event.quitMessage);
		server.players.remove(name);
	}

	/** The console's look line. */
	public void look() {
		print("location " + location + ", health " + health + ", level " + level + ", exp " + exp + ", food " + food
				+ ", mode " + gameMode + ", flight " + allowFlight + ", fire ticks " + fireTicks);
		print("effects " + effects.values());
		print("armour " + Arrays.asList(inventory.helmet, inventory.chestplate, inventory.leggings, inventory.boots));
		print("items " + inventory.items);
		print("sidebar " + scoreboard);
		print("nametag '" + nametagPrefix + "' '" + nametagSuffix + "'");
		print("hidden " + hidden);
	}
}
