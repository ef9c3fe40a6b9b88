/*
 * Lets senders with KnockDown.start launch the lobby countdown when it is not running, or cut a
 * running one to 10 seconds. Otherwise the sender is told whether the round is already running or
 * the countdown can no longer be shortened.
 */
package commands;

import DraleRel.LobbyCountdown;

import States.GameStates;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Start implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		if(sender.hasPermission("KnockDown.start")) {
			
			if(LobbyCountdown.isRunning == false) {
				
				// Cancels the previously stored lobby task by its id before starting a new
				// countdown, so an older task does not tick alongside it.
				Bukkit.getScheduler().cancelTask(LobbyCountdown.lobbyCount);
				LobbyCountdown.LobbyCount(); LobbyCountdown.isRunning = true;
				
				sender.sendMessage(KnockDown.prefix + "§aDu hast das Spiel mit der Map §e" + KnockDown.map + " §aerfolgreich gestartet!");
				
				return true;
				
			} else if(KnockDown.State == GameStates.Lobby && KnockDown.countdown >= 12) {
				
				Bukkit.broadcastMessage(KnockDown.prefix + "§aDer §eCountdown§a wurde auf §e10 §aSekunden gekürzt!");
				// Guarded by countdown >= 12: a countdown of 30 drops to 10, while 11 or less is
				// left unchanged and gets the cannot-be-shortened reply.
				KnockDown.countdown = 10;
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					
					all.playSound(all.getLocation(), Sound.WITHER_SPAWN, 0.20F, 1.0F);
					
				}
				
				return true;

			} else {
			
				if(KnockDown.State != GameStates.Lobby) {
				
					sender.sendMessage(KnockDown.prefix + "§cDiese §eRunde§c läuft bereits!");
			
				} else {
					
					sender.sendMessage(KnockDown.prefix + "§cDer §eCoundown §ckann nicht mehr gekürzt werden!");
					
				}
				
			}
			
		}
		
		return false;
		
	}
	
}
