/*
 * Runs a ten-second fire round, with the same two-task structure as the potion events. The trigger
 * announces the round to all online players and raises EventToggle and
 * RandomEventHaendler.AktivEvent. A repeating task then sets every player in GameStarting.Player
 * on fire once per second. A second task counts Eventlenth down and, at zero, lowers both flags,
 * announces the end, puts out the fire, clears potion effects and cancels both tasks through the
 * stored IDs.
 */
package Events;

import MiveLor.GameStarting;

import TitleAPI.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

import system.KnockDown;

public class EVENT_InFlammen {

	private static int Eventlänge = 10;
	private static String EventName = "In Flammen";
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	/**
	 * Live countdown, reset from Eventlänge on every trigger and decremented once per run of the
	 * end task.
	 */
	public static int Eventlenth = Eventlänge;
	private static boolean EventToggle = false;
	/**
	 * Scheduler IDs read by the end task when it runs, so both tasks can be cancelled from inside
	 * it.
	 */
	public static int EventSheduler1;
	public static int EventSheduler2;
	
	@SuppressWarnings("deprecation")
	
	public static void TRIGGER_Event() {
		
		Eventlenth = Eventlänge;
		EventToggle = true;
		RandomEventHaendler.AktivEvent = true;
		
		for (Player all : Bukkit.getOnlinePlayers()) 												//Start des Events
		{
			all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event für §e" + Eventlenth + " §7Sekunden §abeginnt!");
			all.playSound(all.getLocation(), sound, (float) 0.5, 1); 								//Sound
			TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName, "§7Event für §e" + Eventlenth + " §7Sekunden!");
		}
		
		// Both tasks use delay 0 and a 20-tick period, so they tick together about once a second.
		EventSheduler1 = Bukkit
				.getScheduler()
				.scheduleSyncRepeatingTask(
						KnockDown.plugin,
						new Runnable() {

							public void run() {
									if (EventToggle == true)
									{
										for (Player Spieler : GameStarting.Player) {											
											// 30 fire ticks outlast the 20-tick period, so the
											// fire is renewed before it runs out and the player
											// burns without a gap.
											Spieler.setFireTicks(30); 	
										}
									}else{
										return;		
									}
							}
						}, 0L, 20L);
		
		EventSheduler2 = Bukkit
				.getScheduler()
				.scheduleSyncRepeatingTask(
						KnockDown.plugin,
						new Runnable() {

							public void run() {
								// With a length of 10 the end branch runs on the eleventh run, 200
								// ticks after the start, because the check sees the count before
								// the decrement.
								if (Eventlenth == 0) {
									EventToggle = false;
									RandomEventHaendler.AktivEvent = false;
									for (Player all : Bukkit.getOnlinePlayers()) 			//Ende des Events
									{
										all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event ist jetzt §cvorüber!");
										all.playSound(all.getLocation(), endsound, 0.3F, 1); //Sound
										TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName , "§cEvent ist jetzt vorüber!");
										// Puts out the fire on every online player, not only on
										// those in GameStarting.Player.
										all.setFireTicks(0);
									}
									// Clears each active potion effect type of every player in the
									// game list.
									for (Player Spieler : GameStarting.Player) { 			//Potion Effekte werden entfernt
										for(PotionEffect effect : Spieler.getActivePotionEffects()) {
											Spieler.removePotionEffect(effect.getType());
											Spieler.setFireTicks(0);
										}
										}
									Bukkit.getScheduler().cancelTask(EventSheduler1);		//Event wird beendet
									Bukkit.getScheduler().cancelTask(EventSheduler2);
								}
								Eventlenth--;											//Zeit wird runter gezählt bis das Events beendet wird
							}

						}, 0L, 20L);

	}
}
