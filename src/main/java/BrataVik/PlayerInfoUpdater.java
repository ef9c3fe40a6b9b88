/*
 * Runs a repeating sync task that watches the round. It ends the round with Winner.SetWinner when
 * one player is left and shuts the server down when none are. While Ingame, it eliminates players
 * whose lives in GameStarting.Leben reached zero and shows the remaining lives as each player's
 * level and nametag suffix. UpdatePlayerInfo must be called once to start the task.
 */
package BrataVik;

import APIStats.Stats;

import MySQLMellos.MelloAPI;

import Evvitix.SpecClass;

import ObteLio.Winner;

import MiveLor.GameStarting;

import States.GameStates;

import com.nametagedit.plugin.NametagEdit;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import system.KnockDown;

public class PlayerInfoUpdater {
	
	/* Updater der Playerdata
	 * 
	 * Prüft Gewinner, scheidet Spieler ohne Leben aus und
	 * zeigt die Leben als Level und Nametag-Suffix an.
	 * 
	 */
	
	public static int UpdateSeconds = 2;
	
	public static void UpdatePlayerInfo() {
	Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable() {
		
	
		@Override
		public void run() {
			// Trace from 2: the first run skips and drops it to 1. Each later run sees 1, runs the
			// body, resets it to 2 and drops it to 1 again, so after the first skip the body runs
			// on every run.
			if(UpdateSeconds == 1) {
				if(KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending) {
					if(GameStarting.Player.size() == 1) {
						if(Winner.AlreadyAktiv) {
							// Returning here skips the reset below, so UpdateSeconds stays 1 and
							// the next run checks again.
							return;
						}
						Winner.SetWinner();
					}
					if(GameStarting.Player.size() == 0) {
						Bukkit.shutdown();
					}
				}
				if(KnockDown.State == GameStates.Ingame) {
					// Iterates over a copy because players are removed from GameStarting.Player
					// inside the loop.
					for(Player all : new ArrayList<>(GameStarting.Player)) {
						if(GameStarting.Leben.get(all.getName()) == 0) {
							
							GameStarting.Leben.remove(all.getName());
							GameStarting.S_WinPlayer.remove(all.getName());
							GameStarting.Player.remove(all);
							Bukkit.broadcastMessage(KnockDown.prefix + "§b§l" + all.getName() + "§c§l ist ausgeschieden!");
							SpecClass.SpecEvent(all);
							MelloAPI.addMellos(all, 10);
							Stats.addVerloren(all, 1);
							all.sendMessage(KnockDown.mellosystemprefix + "§a§lDu erhältst §b§l10 Mellos!");
							all.setLevel(0);
						}
					}
					for(Player all : GameStarting.Player) {

						if(!GameStarting.Leben.containsKey(all.getName())) {
							// Ends the whole run, not only this player's turn, and leaves
							// UpdateSeconds at 1.
							return;
						}

						// Only lives from 1 to 5 are displayed; any other value leaves the level
						// and suffix unchanged.
						if(GameStarting.Leben.get(all.getName()) == 5) {
							all.setLevel(5);
							NametagEdit.getApi().setSuffix(all, " §8» §e" + GameStarting.Leben.get(all.getName()) + " §c❤");
						}

						if(GameStarting.Leben.get(all.getName()) == 4) {
							all.setLevel(4);
							NametagEdit.getApi().setSuffix(all, " §8» §e" + GameStarting.Leben.get(all.getName()) + " §c❤");
						}

						if(GameStarting.Leben.get(all.getName()) == 3) {
							all.setLevel(3);
							NametagEdit.getApi().setSuffix(all, " §8» §e" + GameStarting.Leben.get(all.getName()) + " §c❤");
						}

						if(GameStarting.Leben.get(all.getName()) == 2) {
							all.setLevel(2);
							NametagEdit.getApi().setSuffix(all, " §8» §e" + GameStarting.Leben.get(all.getName()) + " §c❤");
						}

						if(GameStarting.Leben.get(all.getName()) == 1) {
							all.setLevel(1);
							NametagEdit.getApi().setSuffix(all, " §8» §e" + GameStarting.Leben.get(all.getName()) + " §c❤");
						}
					}
				}
				UpdateSeconds = 2;
			}
			UpdateSeconds--;
		}
		
	}, 0, 5);
}
}
