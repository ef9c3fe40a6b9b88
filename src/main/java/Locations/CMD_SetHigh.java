/*
 * Handles a command that saves the sending player's position as the void point of a named map, at
 * Map.<map>.Voidlocation in plugins/KnockDown/GameLocations.yml. This sits beside the Spawn keys
 * that CMD_SetLocation writes in the same map section. The file is loaded and written back before
 * the permission and the single argument are checked.
 */
package Locations;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_SetHigh implements CommandExecutor {
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {

		File VoidLocations = new File("plugins/KnockDown", "GameLocations.yml");
		FileConfiguration VoidLocations_cfg = YamlConfiguration.loadConfiguration(VoidLocations);

		// A missing file is only printed. On any other read or write error the command stops, so
		// the file is not saved over with what little was loaded.
		try {
			VoidLocations_cfg.load(VoidLocations);
			VoidLocations_cfg.save(VoidLocations);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
			sender.sendMessage(KnockDown.prefix + KnockDown.error);
			return true;
		} catch (InvalidConfigurationException e1) {
			e1.printStackTrace();
			sender.sendMessage(KnockDown.prefix + KnockDown.error);
			return true;
		}
		
		Player p = (Player) sender;
		Location loc = p.getLocation();

		// This is the same permission node that CMD_SetLocation checks, so one grant allows both
		// commands.
		if (p.hasPermission("KnockDown.setlocation")) {
			if (args.length == 1) {
				String map = args[0];
				
				// For example, the argument SeaLat writes Map.SeaLat.Voidlocation, and running it
				// again overwrites that value.
				VoidLocations_cfg.set("Map." + map + ".Voidlocation", loc);
				try {
					VoidLocations_cfg.save(VoidLocations);
				} catch (IOException e1) {
					e1.printStackTrace();
				}

				try {
					VoidLocations_cfg.save(VoidLocations);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(KnockDown.prefix + "§7Du hast die §eVoid §7für die Map §e" + map + " §7gestetzt!");
				
			}else{
				p.sendMessage(KnockDown.prefix + KnockDown.error);
			}
		}

		// Returning false lets Bukkit also show the command's usage text, after success as well as
		// after failure.
		return false;
	}
}
