/*
 * Runs a fifteen-second disorientation round that stacks three potion effects on each player in
 * GameStarting.Player. A trigger call announces the round to all online players and raises
 * EventToggle and RandomEventHaendler.AktivEvent. It then starts two synchronous tasks repeating
 * every 20 ticks. One task reapplies nausea, blindness and speed while the toggle holds. The other
 * task counts Eventlenth down and, at zero, lowers both flags, announces the end, clears the
 * players' active effects and cancels both tasks through their stored IDs.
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

public class EVENT_Orientierungslos {

	/**
	 * Round length in seconds, reset into Eventlenth on each trigger.
	 */
	private static int Eventlänge = 15;
	private static String EventName = "Orientierungslos";
	private static PotionEffectType Effect = PotionEffectType.CONFUSION;
	private static PotionEffectType Effect2 = PotionEffectType.BLINDNESS;
	/**
	 * Speed is added on top of nausea and blindness; its amplifier is set separately where it is
	 * applied.
	 */
	private static PotionEffectType Effect3 = PotionEffectType.SPEED;
	/**
	 * Amplifier used for nausea and blindness; 1 means level II, as amplifiers start at zero.
	 */
	private static int EffectStärke = 1;
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	/**
	 * Tick duration far beyond the round, so the effects stay until the end task removes them.
	 */
	private static int max = 9999999;
	public static int Eventlenth = Eventlänge;
	private static boolean EventToggle = false;
	public static int EventSheduler1;
	/**
	 * Task IDs that the end task reads when it runs, used to cancel both tasks including itself.
	 */
	public static int EventSheduler2;
	
	@SuppressWarnings("deprecation")
	
	public static void TRIGGER_Event() {
		
		// Flags and counter are set before the tasks exist, so the first effect run already
		// applies.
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
											
											Spieler.addPotionEffect(new PotionEffect(Effect, max, EffectStärke)); 
											Spieler.addPotionEffect(new PotionEffect(Effect2, max, EffectStärke));
											// Speed uses amplifier 2, level III, one level above
											// the other two effects.
											Spieler.addPotionEffect(new PotionEffect(Effect3, max, 2));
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
								// With a length of 15 the check sees 15 … 0, so the end branch
								// runs on the sixteenth run, 300 ticks after the start.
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
										// Walks every active effect of the player, so effects from
										// outside the round are removed too.
										for(PotionEffect effect : Spieler.getActivePotionEffects()) {
											Spieler.removePotionEffect(effect.getType());
											Spieler.removePotionEffect(effect.getType());
											Spieler.removePotionEffect(effect.getType());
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
