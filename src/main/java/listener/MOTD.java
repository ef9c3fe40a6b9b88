/*
 * Fills the server list ping from shared game state: the player limit from KnockDown.MAX_PLAYERS
 * and a status line. In the lobby it shows waiting while LobbyCountdown is idle, and otherwise the
 * seconds left or "Start" at zero. Ingame, IngameCount and Ending all show in-game, and other
 * states keep the default MOTD.
 */
package listener;

import DraleRel.LobbyCountdown;

import States.GameStates;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

import system.KnockDown;

public class MOTD implements Listener {

	@EventHandler
	public void onServerListPing(ServerListPingEvent e) {
	    e.setMaxPlayers(KnockDown.MAX_PLAYERS);
	    // The countdown is read once, so both branches test the same value.
	    final int count = KnockDown.countdown;
	    if (KnockDown.State == GameStates.Lobby) {
	    	if(!LobbyCountdown.isRunning) {
	    		e.setMotd("§aLobby §8» §cWarten");
	    }else if(LobbyCountdown.isRunning) {
	    	if(count == 0)
	    		e.setMotd("§aLobby §8» §eStart");
	    	else
	    		e.setMotd("§aLobby §8» §e"+count + " §7Sek.");
	    	}
	} else if (KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.IngameCount || KnockDown.State == GameStates.Ending) {
		e.setMotd("§cIm Spiel");
	}
	}


}
