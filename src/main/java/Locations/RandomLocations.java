/*
 * Teleports a player to one of eight spawn points of the current map, read from
 * plugins/KnockDown/GameLocations.yml at Map.<KnockDown.map>.Spawn1 to Spawn8, the keys that
 * CMD_SetLocation writes. KnockDown.map must already hold the map, as MapChange.RandomMap sets it.
 * A null map gives keys such as Map.null.Spawn1. The drawn index is left in CheckZufall.
 */
package Locations;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import system.KnockDown;

public class RandomLocations {
	
/**
 * This is shared by all callers and holds the last drawn index, 0 to 7, which is one less than the
 * spawn number, and every call overwrites it whichever player it was for.
 */
public static int CheckZufall;
	
	@SuppressWarnings("deprecation")
	public static void RandomLoc(Player p) {

		Random rmd = new Random();
		// nextInt(8) gives 0 to 7, so a draw of 2 picks Spawn3.
		int ZufallLoc = rmd.nextInt(8);

		File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
		FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);

		// Read errors are only printed, and the method goes on with whatever the configuration
		// then holds, so spawns it lacks take the not-set branch.
		try {
			GameLocations_cfg.load(GameLocations);
			GameLocations_cfg.save(GameLocations);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}

		switch (ZufallLoc) {
			case 0:
				CheckZufall = ZufallLoc;
				// CMD_SetLocation turns an argument of 01 into Spawn1, so such a spawn matches
				// this key.
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn1") == null){ 
					// An unset spawn is only reported on the console, the player is not moved, and
					// no other spawn is tried.
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn1 §cnicht gesetzt!");
				} else {
					// The value comes back as a Location because it was stored with set(path,
					// Location).
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn1"));
				}
				break;
	
			case 1:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn2") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn2 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn2"));
				}
				break;
	
			case 2:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn3") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn3 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." +  KnockDown.map + ".Spawn3"));
				}
				break;
	
			case 3:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn4") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn4 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn4"));
				}
				break;
	
			case 4:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn5") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn5 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn5"));
				}
				break;
	
			case 5:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn6") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn6 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn6"));
				}
				break;
				
			case 6:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn7") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn7 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn7"));
				}
				break;
				
			case 7:
				CheckZufall = ZufallLoc;
				if(GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn8") == null){ 
					Bukkit.getConsoleSender().sendMessage("§cLocation §eSpawn8 §cnicht gesetzt!");
				} else {
					p.teleport((Location) GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn8"));
				}
				break;
			
			case 8:
				RandomLoc(p);
				break;
				
		}
	}

}
