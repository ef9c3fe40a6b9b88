/* Stand-in for the Spigot 1.8.8 server's org.bukkit.entity.Player: only what KnockDown calls, not the real server. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends Entity, CommandSender {
	String getName();

	String getDisplayName();

	PlayerInventory getInventory();

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	/** A copy: the caller may remove effects while it loops over them. */
	Collection<PotionEffect> getActivePotionEffects();

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	void setLevel(int level);

	void setExp(float exp);

	void setHealth(double health);

	void setFoodLevel(int food);

	void setGameMode(GameMode mode);

	void setAllowFlight(boolean flight);

	void setFireTicks(int ticks);

	void setMaximumNoDamageTicks(int ticks);

	void setScoreboard(Scoreboard scoreboard);

	void hidePlayer(Player player);

	void kickPlayer(String reason);

	Player getKiller();
}
