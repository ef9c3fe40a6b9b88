/*
 * Runs a ten-second blindness round. One call announces it to every online player and starts two
 * repeating synchronous tasks, each firing every 20 ticks. The first task keeps giving blindness
 * to each player in GameStarting.Player while EventToggle is true. The second task counts
 * Eventlenth down once per run. When the count reaches zero it clears the toggle and the shared
 * RandomEventHaendler.AktivEvent flag, announces the end, strips the players' effects and cancels
 * both tasks by their stored IDs.
 */
package Events;

import MiveLor.GameStarting;

import TitleAPI.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import system.KnockDown;

public class EVENT_Blindness {

	/**
	 * Length of the round in seconds, copied into Eventlenth on each trigger so every round starts
	 * from the full count.
	 */
	private static int Eventlänge = 10;
	private static String EventName = "Blindheit";
	private static PotionEffectType Effect = PotionEffectType.BLINDNESS;
	/**
	 * Potion amplifiers count from zero, so 1 gives blindness level II.
	 */
	private static int EffectStärke = 1;
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	/**
	 * Effect length in ticks, far longer than any round, so the effect only goes when the end task
	 * removes it; the once-a-second reapply gives it back to a player who lost it.
	 */
	private static int max = 9999999;
	public static int Eventlenth = Eventlänge;
	private static boolean EventToggle = false;
	/**
	 * Task IDs kept in fields because the end task reads them when it runs to cancel both tasks,
	 * itself included.
	 */
	public static int EventSheduler1;
	public static int EventSheduler2;
	
	/**
	 * Resets the counter and raises both flags before scheduling, so the first runs of the tasks
	 * already see the round as active.
	 */
	@SuppressWarnings("deprecation")
	
	public static void TRIGGER_EVENT() {
		
		Eventlenth = Eventlänge;
		EventToggle = true;
		RandomEventHaendler.AktivEvent = true;
		
		for (Player all : Bukkit.getOnlinePlayers()) 												//Start des Events
		{
			all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event für §e" + Eventlenth + " §7Sekunden §abeginnt!");
			all.playSound(all.getLocation(), sound, (float) 0.5, 1); 								//Sound
			TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName, "§7Event für §e" + Eventlenth + " §7Sekunden!");
		}
		
		// Delay 0 and period 20 ticks: starts with the next server tick and then runs about once a
		// second.
		EventSheduler1 = Bukkit
				.getScheduler()
				.scheduleSyncRepeatingTask(
						KnockDown.plugin,
						new Runnable() {

							public void run() {
									if (EventToggle == true)
									{
										for (Player Spieler : GameStarting.Player) {
											
											Spieler.addPotionEffect(new PotionEffect(Effect, max, EffectStärke));
											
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
								// The check comes before the decrement, so with a length of 10 the
								// count reads 10, 9 … 0 and the end branch runs on the eleventh
								// run, 200 ticks after the start.
								if (Eventlenth == 0) {
									EventToggle = false;
									RandomEventHaendler.AktivEvent = false;
									for (Player all : Bukkit.getOnlinePlayers()) 			//Ende des Events
									{
										all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event ist jetzt §cvorüber!");
										all.playSound(all.getLocation(), endsound, 0.3F, 1); //Sound
										TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName , "§cEvent ist jetzt vorüber!");
									}
									for (Player Spieler : GameStarting.Player) { 			//Potion Effekte werden entfernt
										// Removes every active effect type of the player, not only
										// blindness.
										for(PotionEffect effect : Spieler.getActivePotionEffects())
											Spieler.removePotionEffect(effect.getType());
										}
									Bukkit.getScheduler().cancelTask(EventSheduler1);		//Event wird beendet
									Bukkit.getScheduler().cancelTask(EventSheduler2);
								}
								Eventlenth--;											//Zeit wird runter gezählt bis das Events beendet wird
							}

						}, 0L, 20L);

	}
}
