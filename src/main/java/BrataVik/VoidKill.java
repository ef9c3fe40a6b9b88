/*
 * Treats falling below a per-map height as a death. While Ingame, a player in GameStarting.Player
 * is sent to a random location and killed, and anyone else is returned to the map's game location.
 * During IngameCount or Ending everyone who falls is returned and told they cannot die. The height
 * and return point both come from GameLocations.yml, which is reloaded once behind the shared
 * FileLoad flag.
 */
package BrataVik;

import Locations.RandomLocations;

import MiveLor.GameStarting;

import States.GameStates;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import system.KnockDown;

public class VoidKill implements Listener {
	
	/*VoidKill-Listener** 
	 *
	 * Wenn du aus der welt fällst stirbst du!
	 * Die Location-Dateien werden nur einmal geladen.
	 * 
	 */
	
	public static boolean FileLoad = false;
	
	File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
	/**
	 * Read from disk when the listener is constructed.
	 */
	FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);
	File VoidLocations = new File("plugins/KnockDown", "GameLocations.yml");
	FileConfiguration VoidLocations_cfg = YamlConfiguration.loadConfiguration(VoidLocations);

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		try {
			if(KnockDown.State == GameStates.Ingame) {
			// On the first move in this state both configs are reloaded from disk and written
			// back. The flag is set even if that fails, so the reload is not retried.
			if (!FileLoad) {
				try {
					VoidLocations_cfg.load(VoidLocations);
					VoidLocations_cfg.save(VoidLocations);
					GameLocations_cfg.load(GameLocations);
					GameLocations_cfg.save(GameLocations);
				} catch (IOException | InvalidConfigurationException e1) {
					e1.printStackTrace();
				}
				FileLoad = true;
			}

			// Only the Y value of the stored void location is compared. If the key is missing, the
			// cast result is null, and the exception is printed below, so the move goes ahead.
			if(p.getLocation().getY() <= ((Location) VoidLocations_cfg.get("Map." + KnockDown.map + ".Voidlocation")).getY()) {
				
				if(GameStarting.Player.contains(p)) {
				// The random location is applied before health is set to zero.
				RandomLocations.RandomLoc(p);
				p.setHealth(0);
				} else {
					p.teleport((Location) GameLocations_cfg.get("GameLoc." + KnockDown.map));
					p.sendMessage(KnockDown.prefix + "§cAls Spectator kannst du nicht sterben!");
				}
				
					
			}
			} else if ( (KnockDown.State == GameStates.IngameCount) || (KnockDown.State == GameStates.Ending) ) {
				if (p.getLocation().getY() <= ((Location) VoidLocations_cfg.get("Map." + KnockDown.map + ".Voidlocation")).getY()) {
					p.teleport((Location) GameLocations_cfg.get("GameLoc." + KnockDown.map));
					p.sendMessage(KnockDown.prefix + "§cDu kannst zu diesem Zeitpunkt nicht Sterben!");
					// Here the reload happens only after a fall is detected, and it is skipped if
					// the Ingame branch already did it.
					if (!FileLoad) {
						try {
							VoidLocations_cfg.load(VoidLocations);
							VoidLocations_cfg.save(VoidLocations);
							GameLocations_cfg.load(GameLocations);
							GameLocations_cfg.save(GameLocations);
						} catch (IOException | InvalidConfigurationException e1) {
							e1.printStackTrace();
						}
						FileLoad = true;
					}
				}
			}
		} catch (Exception ex) {
			// Catches cast or null failures from the config reads, so a bad entry only prints a
			// trace and the move is not cancelled.
			ex.printStackTrace();
		}
	}
}
