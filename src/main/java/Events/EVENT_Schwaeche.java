/*
 * Runs a timed weakness event through two 20-tick repeating tasks that share the static countdown
 * Eventlenth and the flag EventToggle. TRIGGER_Event resets both, sets
 * RandomEventHaendler.AktivEvent and announces the start to all online players. One task re-adds
 * the effect each second while EventToggle holds; the other counts down and, at zero, ends the
 * event and cancels both tasks.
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

/**
 * Timed event: gives every player in GameStarting.Player WEAKNESS for Eventlänge seconds,
 * then clears their effects.
 */
public class EVENT_Schwaeche {

	private static int Eventlänge = 10;
	private static String EventName = "Schwäche";
	private static PotionEffectType Effect = PotionEffectType.WEAKNESS;
	private static int EffectStärke = 3;
	private static Sound sound = Sound.FIREWORK_TWINKLE;
	private static Sound endsound = Sound.WITHER_HURT;
	private static int max = 9999999;

	/**
	 * Live countdown in seconds; after the end run it holds -1, since the decrement below still
	 * runs once the tasks are cancelled.
	 */
	public static int Eventlenth = Eventlänge;

	private static boolean EventToggle = false;

	public static int EventSheduler1;

	public static int EventSheduler2;

	public static void TRIGGER_Event() {
		Eventlenth = Eventlänge;
		EventToggle = true;
		RandomEventHaendler.AktivEvent = true;
		for (final Player all : Bukkit.getOnlinePlayers()) {
			all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event für §e" + Eventlenth
					+ " §7Sekunden §abeginnt!");
			all.playSound(all.getLocation(), sound, 0.5F, 1F);
			TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName, "§7Event für §e" + Eventlenth + " §7Sekunden!");
		}

		EventSheduler1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable() {

			@Override
			public void run() {
				if (EventToggle) {
					for (final Player Spieler : GameStarting.Player) {
						// A duration of max ticks outlasts the event, so the effect does not lapse
						// before the end branch removes it; amplifier 3 shows in game as Weakness
						// IV.
						Spieler.addPotionEffect(new PotionEffect(Effect, max, EffectStärke));
					}
				}
			}
		}, 0, 20);

		EventSheduler2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable() {

			@Override
			public void run() {
				// With 10 seconds the runs see 10 down to 0, so this branch fires on the eleventh
				// run, about 10 seconds after the trigger.
				if (Eventlenth == 0) {
					EventToggle = false;
					RandomEventHaendler.AktivEvent = false;
					for (final Player all : Bukkit.getOnlinePlayers()) {
						all.sendMessage(KnockDown.eventprefix + "§7Das §e" + EventName + " §7Event ist jetzt §cvorüber!");
						all.playSound(all.getLocation(), endsound, 0.3F, 1F);
						TitleAPI.sendFullTitle(all, 5, 40, 5, "§e" + EventName, "§cEvent ist jetzt vorüber!");
					}
					for (final Player Spieler : GameStarting.Player) {
						for (final PotionEffect effect : Spieler.getActivePotionEffects()) {
							// Removes every active effect, not just weakness.
							Spieler.removePotionEffect(effect.getType());
						}
					}
					Bukkit.getScheduler().cancelTask(EventSheduler1);
					Bukkit.getScheduler().cancelTask(EventSheduler2);
				}
				Eventlenth--;
			}
		}, 0, 20);

	}

}
