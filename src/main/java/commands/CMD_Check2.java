/*
 * Prints the current round's Kills and Killstreak maps from RoundStats to senders with
 * KnockDown.check, after a short sound. Each map is printed in HashMap string form, for example
 * {name=3}, with entries in no fixed order.
 */
package commands;

import NorveNia.RoundStats;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Check2 implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		Player p = (Player) sender;
		
		if(sender.hasPermission("KnockDown.check")) {

			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.30F, 1);
			
			sender.sendMessage("§8§m---------------------------");
			sender.sendMessage(" ");
			// A map with no entries prints as {}.
			sender.sendMessage("§aKills: §7§o" + RoundStats.Kills);
			sender.sendMessage(" ");
			sender.sendMessage("§aKillstreaks: §7§o" + RoundStats.Killstreak);
			sender.sendMessage(" ");
			sender.sendMessage("§8§m---------------------------");
			
		} else {
			
			sender.sendMessage(KnockDown.prefix + KnockDown.noPermission);
			
		}
		
		return false;
	}

}
