/*
 * Starts a random event for senders with KnockDown.randomevent. It refuses with a message while an
 * event is active and does nothing outside the Ingame phase.
 */
package commands;

import Events.RandomEventHaendler;

import States.GameStates;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import system.KnockDown;

public class CMD_RandomEvent implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		if(sender.hasPermission("KnockDown.randomevent")) {
			
			if(RandomEventHaendler.AktivEvent == true) {
				
				sender.sendMessage(KnockDown.prefix + "§cEs läuft momentan ein Event!");
				
			} else if(KnockDown.State == GameStates.Ingame) {
				
				// Reached only when no event is active and the game is Ingame; in any other phase
				// the sender gets no reply.
				RandomEventHaendler.randomEvent();
				sender.sendMessage(KnockDown.prefix + "§aDu hast eine zufälliges Event gestartet!");
				
			}
			
		}
		
		return false;
	}

}
