/*
 * Handles players joining and leaving: each join loads the spawn config, strips the player's
 * inventory and armour, and opens the stats connection, and in the lobby state it also teleports,
 * announces, plays a sound and sets the lobby scoreboard. In any other state a join only switches
 * the premium-kick mode off. Leaving only suppresses the default message and, in the lobby,
 * broadcasts a leave notice with a sound. Both handlers read the shared KnockDown.State, so their
 * behaviour follows whatever state the countdown classes have set.
 */
package DraleRel;

import Scoreboard.setTheScoreboard;

import States.GameStates;

import StatsMySQL.StatsManager;

import de.anweisung.premiumkickapi.PremiumKick;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;

import system.KnockDown;

public class JoinLeave implements Listener
{
	@EventHandler
	public void onJoin(final PlayerJoinEvent e)
	{
		File SpawnLocations = new File("plugins/KnockDown","SpawnLocations.yml");
		FileConfiguration SpawnLocations_cfg = YamlConfiguration.loadConfiguration(SpawnLocations);
			try 
			{
				// Loading and then saving rewrites the file in place; any failure is only printed,
				// so the join continues and a missing spawn later yields null.
				SpawnLocations_cfg.load(SpawnLocations);
				SpawnLocations_cfg.save(SpawnLocations);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
		
		e.setJoinMessage(null);
		Player p = e.getPlayer();
		
		// Armour slots are cleared separately from the main inventory contents.
		p.getInventory().clear();
		p.getInventory().setHelmet(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setLeggings(null);
		p.getInventory().setBoots(null);
		
		// Called on every join, not just the first, whatever the game state.
		StatsManager.connect();
		
		if(KnockDown.State == GameStates.Lobby)
		{
			PremiumKick.allowPremiumKick();
			
			// The value under Lobby.Spawn must have been stored as a Location, otherwise this cast
			// throws.
			p.teleport((Location) SpawnLocations_cfg.get("Lobby.Spawn"));
			
			Bukkit.broadcastMessage(KnockDown.prefix + "§e" + p.getDisplayName() + " §7ist dem Spiel §abeigetreten§7!");
			for(Player all : Bukkit.getOnlinePlayers())
			{
				all.playSound(all.getLocation(), Sound.SUCCESSFUL_HIT, 0.3f, 1);
			}
			
			for(PotionEffect effect : p.getActivePotionEffects()) p.removePotionEffect(effect.getType());
			
			// Any exception from the scoreboard setup is swallowed so a failure there cannot abort
			// the join.
			try
			{
				setTheScoreboard.setLobbyScoreboard(p);
			} catch(Exception error) {}
		}
		else
		{
			PremiumKick.disallowPremiumKick();
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		e.setQuitMessage(null);
		Player p = e.getPlayer();
		
		// Leaving does not stop a running countdown; LobbyCountdown checks the player count again
		// when it reaches zero.
		if(KnockDown.State == GameStates.Lobby)
		{
			Bukkit.broadcastMessage(KnockDown.prefix +"§e" + p.getDisplayName() + " §7hat das Spiel §cverlassen§7!");
			for(Player all : Bukkit.getOnlinePlayers())
			{
				all.playSound(all.getLocation(), Sound.SUCCESSFUL_HIT, 0.3f, 1);
			}
		}
	}
}
