/*
 * Handles a command that saves the sending player's position as the spectator spawn of a named
 * map, at SpectatorSpawn.<map> in plugins/KnockDown/GameLocations.yml. The file is loaded and
 * written back first. Then the permission is checked and exactly one argument, the map name, is
 * required, otherwise the error text is sent.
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

public class CMD_SetSpec implements CommandExecutor {
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {

		File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
		FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);

		// A missing file is only printed. On any other read or write error the command stops, so
		// the file is not saved over with what little was loaded.
		try {
			GameLocations_cfg.load(GameLocations);
			GameLocations_cfg.save(GameLocations);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			sender.sendMessage(KnockDown.prefix + KnockDown.error);
			return true;
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
			sender.sendMessage(KnockDown.prefix + KnockDown.error);
			return true;
		}

		Player p = (Player) sender;

		if (p.hasPermission("Knockdown.setSpecSpawn")) {
			if(args.length == 1){
				String map = args[0];
				Location loc = p.getLocation();
				// The name is used as typed, so the argument Field writes SpectatorSpawn.Field,
				// and a dot in it would nest a deeper section.
				GameLocations_cfg.set("SpectatorSpawn." + map, loc);
	
				// This is sent before saving, so a failed save shows only in the console.
				p.sendMessage(KnockDown.prefix + "§7Du hast den §eSpectator-Spawn §7für die Map §e" + map + " §7gesetzt");
	
				try {
					GameLocations_cfg.save(GameLocations);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				p.sendMessage(KnockDown.prefix + KnockDown.error);
			}
		}
		// Returning false lets Bukkit add the command's usage text.
		return false;

	}

}
