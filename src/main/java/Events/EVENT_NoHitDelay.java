/*
 * Runs a twenty-second round in which players take hits with no pause between them and also move
 * faster. A trigger call announces it to all online players and sets the event flags. It then
 * schedules two tasks that repeat every 20 ticks. The first task gives Speed to each player in
 * GameStarting.Player and sets that player's maximum no-damage ticks to 0 while EventToggle holds.
 * The second task counts Eventlenth down and, at zero, lowers both flags, announces the end,
 * removes effects, resets the damage window and cancels both tasks.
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

public class EVENT_NoHitDelay {

	/**
	 * Round length in seconds, copied into Eventlenth by every trigger.
	 */
	private static int Eventlänge = 20;
	private static String EventName = "NoHitDelay";
	/**
	 * Speed is granted alongside the hit change; amplifier 1 gives level II.
	 */
	private static PotionEffectType Effect = PotionEffectType.SPEED;
	private static int EffectStärke = 1;
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	/**
	 * Effect length in ticks, long enough that only the end task ends it.
	 */
	private static int max = 9999999;
	public static int Eventlenth = Eventlänge;
	private static boolean EventToggle = false;
	public static int EventSheduler1;
	/**
	 * The end task reads these IDs when it runs to cancel both tasks.
	 */
	public static int EventSheduler2;
	
	@SuppressWarnings("deprecation")
	
	public static void TRIGGER_NoHitDelay() {
		
		// Counter and flags are set before scheduling, so the first task runs already see an
		// active round.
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
											// A maximum of 0 no-damage ticks removes the
											// invulnerable window after a hit, so a player can be
											// damaged again at once; it is reapplied each second
											// along with Speed.
											Spieler.setMaximumNoDamageTicks(0);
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
								// With a length of 20 the count reaches 0 on the twenty-first run,
								// 400 ticks after the start, since the check comes before the
								// decrement.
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
										// Removes every active effect type of the player, Speed
										// included.
										for(PotionEffect effect : Spieler.getActivePotionEffects()) {
											Spieler.removePotionEffect(effect.getType());
										}
										// Restores the default 20-tick window, also for a player
										// holding no effect.
										Spieler.setMaximumNoDamageTicks(20);
										}
									Bukkit.getScheduler().cancelTask(EventSheduler1);		//Event wird beendet
									Bukkit.getScheduler().cancelTask(EventSheduler2);
								}
								Eventlenth--;											//Zeit wird runter gezählt bis das Events beendet wird
							}

						}, 0L, 20L);

	}
}
