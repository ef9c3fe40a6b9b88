/*
 * Implements a debug command for holders of KnockDown.check. On each call it reloads
 * GameLocations.yml from disk and reports, for the current KnockDown.map, which of Spawn1 to
 * Spawn8 exist, plus the last random spawn.
 */
package commands;

import Locations.RandomLocations;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import system.KnockDown;

public class CMD_CheckLocation implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		if(sender.hasPermission("KnockDown.check")) {
			
			File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
			FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);
			
			sender.sendMessage(KnockDown.Debug + "Map: §e" + KnockDown.map);
			for(int i = 1; i <= 8; i++) {
				// This checks only that a key such as Map.<map>.Spawn3 exists; its content is not
				// validated.
				boolean set = GameLocations_cfg.get("Map." + KnockDown.map + ".Spawn" + i) != null;
				sender.sendMessage(KnockDown.Debug + "Spawn" + i + ": " + (set ? "§agesetzt" : "§cnicht gesetzt"));
			}
			// CheckZufall is one below the spawn's number.
			sender.sendMessage(KnockDown.Debug + "Letzter Spawn: §eSpawn" + (RandomLocations.CheckZufall + 1));
			
		} else {
			
			sender.sendMessage(KnockDown.prefix + KnockDown.noPermission);
			
		}
		
		// Returning false even after a successful check lets Bukkit also send the command's usage
		// text.
		return false;
	}

}
