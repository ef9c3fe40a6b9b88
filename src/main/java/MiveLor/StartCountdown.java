/*
 * Runs as a sync task every 20 ticks that reads and decrements the shared KnockDown.InGameCount.
 * It stores its own task id so it can stop itself. Counts from 5 to 2 are announced in the plural
 * and 1 in the singular. At 0 it switches the state, equips GameStarting.Player and hands over to
 * RandomEventHaendler.
 */
package MiveLor;

import Events.RandomEventHaendler;

import Kits.DefaultKit;

import States.GameStates;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

import system.KnockDown;

/**
 * The in-game countdown: InGameCount falls from 10 once a second while damage is cancelled; at 0
 * the round begins, every player gets the kit and the random events start.
 */
public class StartCountdown 
{
	/**
	 * Read inside run() to cancel this task, so it must be assigned before the first cancel.
	 */
	public static int startCount;
	
	public static void StartCount()
	{
		startCount = Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.getPlugin(), new Runnable()
		{
			public void run()
			{
				// Counts above 5 pass silently. Starting from 10, the runs for 10 to 6 only
				// decrement.
				if(KnockDown.InGameCount >= 2 && KnockDown.InGameCount <= 5)
				{
					Bukkit.broadcastMessage(KnockDown.prefix + "§7Die Runde beginnt in §e" + KnockDown.InGameCount + " §7Sekunden!");
					for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
				}
				if(KnockDown.InGameCount == 1)
				{
					Bukkit.broadcastMessage(KnockDown.prefix + "§7Die Runde beginnt in §e" + "1 §7Sekunde!");
					for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
				}
				if(KnockDown.InGameCount == 0)
				{
					Bukkit.getScheduler().cancelTask(startCount);
					// This is set before EventSheduler starts, because randomEvent fires only in
					// the Ingame state.
					KnockDown.State = GameStates.Ingame;
					for(Player all : GameStarting.Player)
					{
						DefaultKit.KitDefault(all);
						DefaultKit.KitDefaultEquip(all);
					}
					RandomEventHaendler.EventSheduler();
				}
				// This also runs on the final pass after the cancel, leaving InGameCount at -1.
				KnockDown.InGameCount--;
			}
		}, 0, 20);
	}
}
