/*
 * Runs a fifteen-second jump boost round. The trigger resets the countdown, sets the local and
 * shared event flags and announces the round to all online players. It then starts two synchronous
 * tasks, each repeating every 20 ticks. One task grants jump boost to each player in
 * GameStarting.Player while EventToggle holds. The other task counts Eventlenth down and, at zero,
 * lowers both flags, announces the end, removes all active effects of those players and cancels
 * both tasks through their saved IDs.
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

public class EVENT_JumpBoost {

	/**
	 * Round length in seconds, restored into Eventlenth each time the event is triggered.
	 */
	private static int Eventlänge = 15;
	private static String EventName = "JumpBoost";
	private static PotionEffectType Effect = PotionEffectType.JUMP;
	/**
	 * Amplifier 2 is jump boost level III, since amplifiers count from zero.
	 */
	private static int EffectStärke = 2;
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	/**
	 * Tick duration long enough that the effect lasts until the end task strips it.
	 */
	private static int max = 9999999;
	public static int Eventlenth = Eventlänge;
	private static boolean EventToggle = false;
	public static int EventSheduler1;
	/**
	 * Stored task IDs let the end task cancel both repeating tasks, itself included, from inside
	 * its own run.
	 */
	public static int EventSheduler2;
	
	/**
	 * The flags are raised before the tasks are scheduled, so the effect task applies jump boost
	 * from its first run.
	 */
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
		
		EventSheduler1 = Bukkit
				.getScheduler()
				.scheduleSyncRepeatingTask(
						KnockDown.plugin,
						new Runnable() {

							public void run() {
									if (EventToggle == true)
									{
										for (Player Spieler : GameStarting.Player) {
											
											// Re-adding the effect each second gives it back to a
											// player who lost it during the round.
											Spieler.addPotionEffect(new PotionEffect(Effect, max, EffectStärke)); //JumpBoost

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
								// Checked before decrementing: a length of 15 reads 15 … 0, so the
								// round ends on the sixteenth run, 300 ticks in.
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
										// Strips every active effect type, not just jump boost.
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
