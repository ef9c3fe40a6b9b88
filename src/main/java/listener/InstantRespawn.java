/*
 * Handles a player's death while the game is in the Ingame state. It reloads GameLocations.yml
 * from the KnockDown plugin folder and schedules a task one tick later. That task forces the
 * client to respawn by sending a respawn packet, then takes one life from the player's entry in
 * GameStarting.Leben and moves them with RandomLocations. If lives remain, the player is told how
 * many are left. At zero, every online player hears a sound and the player is teleported to the
 * location stored under GameLoc plus the current KnockDown.map.
 */
package listener;

import Locations.RandomLocations;

import MiveLor.GameStarting;

import States.GameStates;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import system.KnockDown;

public class InstantRespawn implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		final Player p = e.getEntity();
		if(KnockDown.State == GameStates.Ingame) {
			final File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
			final FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);

			// Failures here are only printed, so the handler goes on with whatever
			// loadConfiguration read from the file.
			try {
				GameLocations_cfg.load(GameLocations);
				GameLocations_cfg.save(GameLocations);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (InvalidConfigurationException e1) {
				e1.printStackTrace();
			}
			
				// The one-tick delay lets the respawn packet run after the death event handler has
				// returned.
				Bukkit.getScheduler().scheduleSyncDelayedTask(KnockDown.plugin, new Runnable() {
					
				        @Override
				        public void run() {
				        	PacketPlayInClientCommand packet= new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
							((CraftPlayer)p).getHandle().playerConnection.a(packet);
							if(GameStarting.Player.contains(p)) {
								// Needs a Leben entry for every player listed in
								// GameStarting.Player. For example, 3 lives become 2 and the
								// message reports 2.
								GameStarting.Leben.put(p.getName(), GameStarting.Leben.get(p.getName()) - 1);
								RandomLocations.RandomLoc(p);
								if(!(GameStarting.Leben.get(p.getName()) == 0)) {
								p.sendMessage(KnockDown.prefix + "§aDu hast noch §e"+GameStarting.Leben.get(p.getName())+" §aLeben!");
								}else if(GameStarting.Leben.get(p.getName()) == 0) {
									for(Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.ENDERDRAGON_GROWL, 0.6F, 1.0F);
										p.teleport((Location) GameLocations_cfg.get("GameLoc."+KnockDown.map));
									}
								}
								return;
							}
				        }
				 
				    }, 1);
		}	
		}
}
