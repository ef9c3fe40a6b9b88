/*
 * Shows the sender's stored stats through APIStats.Stats when called without arguments: won,
 * played and lost games, kills and ranking.
 */
package commands;

import APIStats.Stats;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Stats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		
		// The sender is cast to Player so its stats can be looked up and the sound played at its
		// location.
		if(args.length == 0) {
			Player p = (Player) sender;
			
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.70F, 1);
			
			sender.sendMessage("§8§m------------§e  §e» §bStats §e« §8§m------------");
			sender.sendMessage("§6Gewonnene Spiele §7● §b" + Stats.getGewonnen(p));
			sender.sendMessage("§aGespielte Spiele §7● §b" + Stats.getGespielteSpiele(p));
			sender.sendMessage("§cVerlorene Spiele §7● §b" + Stats.getVerloren(p));
			sender.sendMessage("§eKills §7● §b" + Stats.getKills(p));
			sender.sendMessage("§6Ranking §7● §b" + Stats.getRanking(p));
			sender.sendMessage("§8§m------------§e  §e» §bStats §e« §8§m------------");  
			
		} else if (args.length == 1) {		
			
			// One argument only gets a notice that this feature is still to come; two or more
			// arguments print the generic error message instead.
			sender.sendMessage(KnockDown.prefix + "§cDieses Feature wird noch folgen!");
			
		} else {
			
			sender.sendMessage(KnockDown.prefix + KnockDown.error);			
			
		}
		return false;
		
	}
	
}
