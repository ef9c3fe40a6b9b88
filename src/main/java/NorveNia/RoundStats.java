/*
 * Keeps per-round kill and killstreak counters keyed by player name; importPlayersinRound seeds
 * each player in GameStarting.Player with zero in both maps.
 */
package NorveNia;

import MiveLor.GameStarting;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class RoundStats {
	
	public static HashMap<String, Integer> Kills = new HashMap<String, Integer>();
	public static HashMap<String, Integer> Killstreak = new HashMap<String, Integer>();
	
	public static void importPlayersinRound() {		
		
		for(Player all : GameStarting.Player) {
			
			Kills.put(all.getName(), 0);
			Killstreak.put(all.getName(), 0);
			
		}
		
	}

}
