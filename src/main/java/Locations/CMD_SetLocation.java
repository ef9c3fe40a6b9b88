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

public class CMD_SetLocation implements CommandExecutor {
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {

		File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
		FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);

		// A missing file is only printed. On any other read or write error the command stops, so
		// the file is not saved over with what little was loaded.
		try {
			GameLocations_cfg.load(GameLocations);
			GameLocations_cfg.save(GameLocations);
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

		if (p.hasPermission("KnockDown.setlocation")) {
			if (args.length == 2) {
				String map = args[0];
				// A second argument that is not a whole number gets the error text. Leading zeros are
				// dropped, so "03" becomes 3.
				Integer locname;
				try {
					locname = Integer.parseInt(args[1]);
				} catch (NumberFormatException e1) {
					p.sendMessage(KnockDown.prefix + KnockDown.error);
					return true;
				}

				// For example, arguments Field 3 store under Map.Field.Spawn3. RandomLocations
				// only reads Spawn1 to Spawn8.
				GameLocations_cfg.set("Map." + map + ".Spawn" + locname, loc);
				try {
					GameLocations_cfg.save(GameLocations);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				p.sendMessage(KnockDown.prefix + "§7Du hast den §e" + locname + " §7für die Map §e" + map + " §7gestetzt!");
				
			}else{
				p.sendMessage(KnockDown.prefix + KnockDown.error);
			}
		}

		return true;
	}
}
