/*
 * Handles player deaths during the round by first clearing the server's death message. A victim in
 * GameStarting.Player who still has an entry in GameStarting.Leben then either credits the killer
 * or gets a private notice. A kill is counted in Stats and in the RoundStats maps, and the
 * victim's killstreak is reset in both cases.
 */
package BrataVik;

import APIStats.Stats;

import MiveLor.GameStarting;

import NorveNia.RoundStats;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import system.KnockDown;

public class DeathListener implements Listener {
	
	/*Event-Listener Death-Messages
	 * 
	 * Angepasste Deathmessage, Kills, Killstreaks.		
	 * 
	 */
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
			// Cleared before any check, so deaths outside the round show no message at all.
			e.setDeathMessage(null);
			Player p = e.getEntity();
			Player killer = e.getEntity().getKiller();
			if(GameStarting.Player.contains(p)) {
				if(GameStarting.Leben.containsKey(p.getName())) {
					if(killer != null) {
						e.setDeathMessage(KnockDown.prefix + "§e" + p.getDisplayName() + " §7wurde von§c " + killer.getDisplayName() + " §7getötet!");
						 killer.playSound(killer.getLocation(), Sound.LEVEL_UP, 1, 1);
						 // 100 ticks of regeneration at amplifier 2, which is level III.
						 killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 2));
						 Stats.addKill(killer, 1);
						 // Assumes the killer already has entries in RoundStats.Kills and
						 // Killstreak, because each stored value is read and stored back plus one.
						 RoundStats.Kills.put(killer.getName(), RoundStats.Kills.get(killer.getName()) + 1);
						 RoundStats.Killstreak.put(killer.getName(), RoundStats.Killstreak.get(killer.getName()) + 1);
						 RoundStats.Killstreak.put(p.getName(), 0);
					} else {
						e.setDeathMessage(null);
						p.sendMessage(KnockDown.prefix + "§cDu bist gestorben!");
						RoundStats.Killstreak.put(p.getName(), 0);
					}
				}
			}
			}
			
		}
