/*
 * Gives a respawning player the default kit and its equipment, but only while they are in
 * GameStarting.Player, so spectators and eliminated players respawn without it.
 */
package BrataVik;

import Kits.DefaultKit;

import MiveLor.GameStarting;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class RespawnListener implements Listener {

	/*Respawn-Listener**
	 * 
	 * Gibt Spielern beim Respawnen das Standard-Kit.
	 * 
	 */
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if(GameStarting.Player.contains(p)) {
			DefaultKit.KitDefault(p);
			DefaultKit.KitDefaultEquip(p);
		}
	}
	
}
