/*
 * Reacts to joins and quits according to the game state. Anyone joining while the state is Ingame,
 * IngameCount or Ending becomes a spectator through SpecClass.SpecEvent. A quitting player is
 * dropped from the spectator list and announced if they were still playing. They are also removed
 * from the round collections in GameStarting, and if exactly one player is left, Winner.SetWinner
 * ends the round.
 */
package BrataVik;

import Evvitix.SpecClass;

import ObteLio.Winner;

import MiveLor.GameStarting;

import States.GameStates;

import com.nametagedit.plugin.NametagEdit;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import system.KnockDown;

public class JoinLeaveListener implements Listener{

	
	@EventHandler
	public void onJoin (PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending || KnockDown.State == GameStates.IngameCount) {

			SpecClass.SpecEvent(p);
			// Repeats the prefix that SpecEvent sets, which also covers a player that SpecEvent
			// finds already in SpecArray and skips.
			NametagEdit.getApi().clearNametag(p);
			NametagEdit.getApi().setPrefix(p, "§cSpec §8»§c ");
				
			}
		}
	
	
	@EventHandler
	public void onQuit (PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(SpecClass.SpecArray.contains(p)) {
			SpecClass.SpecArray.remove(p);
		}

		if(KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.IngameCount) {
			if(GameStarting.Player.contains(p)) {
				Bukkit.broadcastMessage(KnockDown.prefix + "§e" + p.getDisplayName() + " §chat das Spiel vorzeitig verlassen!");
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, (float) 0.3, 1);
				}
			}
		}
		
		// Ending is included here but not in the broadcast above, so a player leaving during
		// Ending is removed without an announcement.
		if(KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending || KnockDown.State == GameStates.IngameCount) {
			if(GameStarting.Player.contains(p)) {
				GameStarting.S_WinPlayer.remove(p.getName());
				GameStarting.Player.remove(p);
				GameStarting.Leben.remove(p.getName());
			}
		// Checked on every quit in these states, even when the leaver was a spectator; SetWinner
		// does nothing once a winner is already set.
		if(GameStarting.Player.size() == 1) {
			Winner.SetWinner();
			}
		}
	}
	
}
