/*
 * Instant event: announces itself to all online players, then sets the health of every player in
 * GameStarting.Player to 10.0 at once, with no timer or cleanup.
 */
package Events;

import MiveLor.GameStarting;

import TitleAPI.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

import system.KnockDown;

public class INSTANDEVENT_HalbesLeben {

	private static String EventName = "Halbes Leben";
	private static Sound sound = Sound.ANVIL_LAND;

	public static void TRIGGER_Event() {
		for (final Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage(KnockDown.eventprefix + "§7Das Sofortevent §e" + EventName
					+ " §7Event §abeginnt!");
			all.playSound(all.getLocation(), sound, 0.5F, 1F);
			TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName, "§7Sofortevent");
		}
		for (final Player Spieler : GameStarting.Player) {
			// Fixed value of five hearts, so health is lowered or raised.
			Spieler.setHealth(10.0);
		}
	}

}
