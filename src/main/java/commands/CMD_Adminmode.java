/*
 * Toggles admin mode for senders holding KnockDown.adminmode. The first use sets the state to
 * AdminMode, stops scheduled tasks and broadcasts it. The next use sets the state back to Lobby
 * and shuts the server down.
 */
package commands;

import ActionBar.BarAPI;

import States.GameStates;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Adminmode implements CommandExecutor {
	
	/**
	 * Starts false for each executor instance and is never set back to false, because the second
	 * toggle ends in a server shutdown.
	 */
	private boolean AdminM = false;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		if(sender.hasPermission("KnockDown.adminmode")) {
			
			if(!AdminM) {
				
				KnockDown.State = GameStates.AdminMode;
				
				// Cancels every scheduled task, so no running countdown keeps moving the game
				// state while admin mode is on.
				Bukkit.getScheduler().cancelAllTasks();
				Bukkit.broadcastMessage(KnockDown.prefix + "§4Der Adminmode wurde aktiviert!");
				AdminM = true;
				
				BarAPI.sendActionBar((Player) sender, "Ficken");
				
			} else if(AdminM) {
				
				KnockDown.State = GameStates.Lobby;
				Bukkit.broadcastMessage(KnockDown.prefix + "§4Der Adminmode wurde deaktiviert!");
				Bukkit.shutdown();
				
			}
			
		} else {
			
			sender.sendMessage(KnockDown.prefix + KnockDown.noPermission);
			
		}
		return false;

	}

}
