/*
 * Starts a random event during the Ingame state on a once-per-second countdown. At zero,
 * EventSheduler calls randomEvent, cancels its own task and schedules a fresh one, so the cycle
 * repeats.
 */
package Events;

import States.GameStates;

import java.util.Random;

import org.bukkit.Bukkit;

import system.KnockDown;

public class RandomEventHaendler {

	public static Boolean AktivEvent = false;

	public static void randomEvent() {

		// Outside Ingame no event starts, yet the countdown still restarts.
		if (KnockDown.State == GameStates.Ingame) {

			final Random rmd = new Random();

			// Yields 0 to 11 evenly, so cases 0 through 11 each come up about one time in twelve.
			final int RmdEvent = rmd.nextInt(12);
			switch (RmdEvent) {
			case 0:
				EVENT_Speed.TRIGGER_Speed();
				break;
			case 1:
				EVENT_Uebelkeit.TRIGGER_Übelkeit();
				break;
			case 2:
				EVENT_NoHitDelay.TRIGGER_NoHitDelay();
				break;
			case 3:
				EVENT_InFlammen.TRIGGER_Event();
				break;
			case 4:
				EVENT_JumpBoost.TRIGGER_Event();
				break;
			case 5:
				EVENT_Schwaeche.TRIGGER_Event();
				break;
			case 6:
				EVENT_Slowness.TRIGGER_Event();
				break;
			case 7:
				EVENT_Staerke.TRIGGER_Event();
				break;
			case 8:
				EVENT_Blindness.TRIGGER_EVENT();
				break;
			case 9:
				EVENT_Regeneration.TRIGGER_EVENT();
				break;
			case 10:
				INSTANDEVENT_HalbesLeben.TRIGGER_Event();
				break;
			case 11:
				EVENT_Orientierungslos.TRIGGER_Event();
				break;
			case 12:
				randomEvent();
				break;
			default:
				break;
			}

		}

	}

	public static int EventShedulerSeconds = 30;
	private static int EventShedulerTask;

	public static void EventSheduler() {

		EventShedulerTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable() {

			@Override
			public void run() {
				if (EventShedulerSeconds == 30) {
					Bukkit.getConsoleSender().sendMessage("§aEventScheduler Aktiviert!");
				}
				if (EventShedulerSeconds == 0) {
					randomEvent();
					Bukkit.getScheduler().cancelTask(EventShedulerTask);
					EventSheduler();
					// The decrement below then leaves 29, so the new task starts there: later
					// events come about every 29 seconds and the activation message is not
					// repeated.
					EventShedulerSeconds = 30;
				}
				EventShedulerSeconds--;
			}

		}, 0, 20);

	}

}
