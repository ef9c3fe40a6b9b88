/*
 * Handles a command that saves the sending player's position as the single lobby spawn, at
 * Lobby.Spawn in plugins/KnockDown/SpawnLocations.yml. That file is separate from the per-map
 * GameLocations.yml. The file is loaded and written back first, and then, for a player with the
 * permission, the point is stored and saved.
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

public class CMD_SetLobby implements CommandExecutor {
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {

		File SpawnLocations = new File("plugins/KnockDown", "SpawnLocations.yml");
		FileConfiguration SpawnLocations_cfg = YamlConfiguration.loadConfiguration(SpawnLocations);

		// A missing file is only printed. On any other read or write error the command stops, so
		// the file is not saved over with what little was loaded.
		try {
			SpawnLocations_cfg.load(SpawnLocations);
			SpawnLocations_cfg.save(SpawnLocations);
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

		// This uses the same permission node as CMD_SetGameLocation, and without it nothing is
		// stored and no message is sent.
		if (p.hasPermission("Knockdown.setLobby")) {
			Location loc = p.getLocation();
			// Arguments are not read, and each run replaces the one lobby point.
			SpawnLocations_cfg.set("Lobby.Spawn", loc);

			p.sendMessage(KnockDown.prefix + "§7Du hast die §eLobby §7gesetzt");

			try {
				SpawnLocations_cfg.save(SpawnLocations);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Returning false lets Bukkit add the command's usage text.
		return false;
	}
}
