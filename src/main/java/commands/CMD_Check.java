/*
 * Handles a diagnostic command that, for senders with KnockDown.check, calls
 * StatsManager.connect() and prints a snapshot of the game's shared static fields. These include
 * the current phase, the lobby and start countdown values, the action bar and player updater
 * timers, the map and the spectator list. It also shows lives, player count, the winner search and
 * winner class flags, and random event status. Apart from that connect call and a sound for the
 * sender, it only reads these fields.
 */
package commands;

import Events.EVENT_Speed;
import Events.RandomEventHaendler;

import Evvitix.SpecClass;

import ObteLio.Winner;

import BrataVik.PlayerInfoUpdater;
import BrataVik.VoidKill;

import MiveLor.GameStarting;

import DraleRel.LobbyCountdown;
import DraleRel.actionbar;

import StatsMySQL.StatsManager;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import system.KnockDown;

public class CMD_Check implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String string, String[] args) {
		// Cast to Player so the confirmation sound below can be played at the sender's location.
		Player p = (Player) sender;
		
		if(sender.hasPermission("KnockDown.check")) {
			// Runs on every use of the command, before any of the values are printed.
			StatsManager.connect();
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 0.30F, 1);
			
			sender.sendMessage("§8§m---------------------------");
			sender.sendMessage(" §6KnockDown §aby PluginDev §7for §bplayserver.example");
			sender.sendMessage(" ");
			sender.sendMessage("§eGameState: §7§o" + KnockDown.State);
			sender.sendMessage("§aLobbyCount: §7§o" + LobbyCountdown.isRunning);
			sender.sendMessage("§cStartCount: §7§o" + KnockDown.InGameCount);
			sender.sendMessage("§eActionBar: §7§o" + actionbar.ActionSeconds);
			sender.sendMessage("§1PlayerUpdater: §7§o" + PlayerInfoUpdater.UpdateSeconds);
			sender.sendMessage("§2Map: §7§o" + KnockDown.map);
			sender.sendMessage("§aFileLoadVoid: §7§o" + VoidKill.FileLoad);
			// Printed through the collection's own toString, so spectators appear in its bracketed
			// list form.
			sender.sendMessage("§6Spectators: §7§o" + SpecClass.SpecArray.toString());
			sender.sendMessage(" ");
			sender.sendMessage("§bLeben: §6§o" + GameStarting.Leben);
			sender.sendMessage(" ");		
			sender.sendMessage("§3Spieler: §b§o" + GameStarting.Player.size());
			sender.sendMessage(" ");		
			sender.sendMessage("Suche Winner: §7§o" + GameStarting.S_WinPlayer);		
			sender.sendMessage(" ");
			sender.sendMessage("WinnerClassAktiv: §7§o" + Winner.AlreadyAktiv);		
			sender.sendMessage(" ");
			sender.sendMessage("§cEventScheduler: §7§o" + RandomEventHaendler.EventShedulerSeconds);
			sender.sendMessage("§aEvent Aktiv: §7§o" + RandomEventHaendler.AktivEvent);
			sender.sendMessage("§aSpeed Timer: §7§o" + EVENT_Speed.Eventlenth);
			
			sender.sendMessage(" ");			
			sender.sendMessage("§8§m---------------------------");
			
		} else {
			
			sender.sendMessage(KnockDown.prefix + KnockDown.noPermission);
			
		}
		
		// Returning false makes Bukkit also show the command's usage text from plugin.yml, if one
		// is set.
		return false;
	}

}
