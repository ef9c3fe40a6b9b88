/*
 * Sets KnockDown.map to the single argument while the game is in the Lobby phase. It then warns
 * the sender, broadcasts the new map and plays a note sound to every online player.
 */
package commands;

import States.GameStates;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Forcemap implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		if(args.length == 1) {
			
			// A sender without permission gets no message; the method just returns false.
			if(!sender.hasPermission("KnockDown.forcemap")) return false;
			
			// Outside the Lobby phase nothing changes and false is returned, as it is for any
			// argument count other than one.
			if(KnockDown.State == GameStates.Lobby) {
				
				String map = args[0];
				KnockDown.map = map;
				
				sender.sendMessage("§cDieser Command kann dazu führen das das Spiel nicht mehr Funktioniert!");
				Bukkit.broadcastMessage(KnockDown.prefix + "§aDie Map wurde auf §e" + map + " §agewechselt!");
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					
					all.playSound(all.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
					
				}
				return true;
				
			}
			
		}
		
		
		return false;
		
	}
	
}
