/*
 * Runs the lobby countdown: once a join brings the online count to exactly KnockDown.MIN_PLAYERS
 * in the lobby state, a once-per-second repeating task counts KnockDown.countdown down, announcing
 * chosen seconds. At zero it either aborts, kicking everyone and reloading the server when too few
 * players remain, or hands over to the game start. The static isRunning flag keeps more than one
 * task from being scheduled, and lobbyCount keeps the task id so LobbyCountFinish can cancel it.
 */
package DraleRel;

import MiveLor.GameStarting;
import MiveLor.StartCountdown;

import States.GameStates;

import TitleAPI.TitleAPI;

import de.anweisung.premiumkickapi.PremiumKick;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import system.KnockDown;

public class LobbyCountdown implements Listener
{
	/**
	 * Set only after the task is scheduled and cleared only on the abort path; while true, further
	 * joins schedule nothing.
	 */
	public static boolean isRunning = false;
	/**
	 * Scheduler task id of the repeating countdown, needed by LobbyCountFinish to stop it.
	 */
	public static int lobbyCount;

	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		if(KnockDown.State == GameStates.Lobby)
		{
			Player p = e.getPlayer();
			
			p.setLevel(0);
			p.setExp(0);
			p.setHealth(20.0D);
			p.setFoodLevel(20);
			p.setGameMode(GameMode.ADVENTURE);
			
			// Equality rather than >= means a start is only triggered by the join that reaches the
			// minimum exactly, e.g. with a minimum of 2 the second join starts it and the third
			// does nothing here.
			if(Bukkit.getOnlinePlayers().size() == KnockDown.MIN_PLAYERS)
			{
				if(isRunning) return;
				LobbyCount(); isRunning = true;
			}
		}
	}
	
	public static void LobbyCount()
	{
		if(KnockDown.State == GameStates.Lobby)
		{
			// Delay 0 and period 20 ticks, so the first run happens at once and then about once
			// per second, each run lowering KnockDown.countdown by one at its end.
			lobbyCount = Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.getPlugin(), new Runnable()
			{
				public void run()
				{
					if(KnockDown.countdown > 0)
					{
						for(Player all : Bukkit.getOnlinePlayers())
						{
							all.setLevel(0);
							// The experience level bar mirrors the remaining seconds.
							all.setLevel(KnockDown.countdown);
						}
					}
					if(KnockDown.countdown == 60)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e60 §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 30)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + KnockDown.countdown+ " §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 15)
					{
						// At 15 seconds this map announcement and title fire, and the general
						// countdown message below fires in the same run as well.
						Bukkit.broadcastMessage(KnockDown.prefix + "§eDiese Runde Spielt auf der Map: §a" + KnockDown.map + "!");
						for(Player all : Bukkit.getOnlinePlayers())
						{
							all.playSound(all.getLocation(), Sound.LEVEL_UP, 0.9f, 0);
							TitleAPI.sendFullTitle(all, 20, 60, 20, "§6KnockDown", "&eMap§7: §a" + KnockDown.map);
						}
					}
					if(KnockDown.countdown == 15 || KnockDown.countdown == 10 || KnockDown.countdown == 5)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + KnockDown.countdown+ " §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 4)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + KnockDown.countdown+ " §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 3)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + KnockDown.countdown+ " §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 2)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + KnockDown.countdown+ " §7Sekunden!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					if(KnockDown.countdown == 1)
					{
						Bukkit.broadcastMessage(KnockDown.prefix + "§7Das Spiel startet in §e" + "1 §7Sekunde!");
						for(Player all : Bukkit.getOnlinePlayers()) all.playSound(all.getLocation(), Sound.NOTE_BASS, 1, 1);
					}
					
					if(KnockDown.countdown == 0)
					{
						// Players may have left since the start, so the count is checked again
						// before the game begins.
						if(Bukkit.getOnlinePlayers().size() < KnockDown.MIN_PLAYERS)
						{
							Bukkit.broadcastMessage(KnockDown.prefix + "§cDas Spiel wurde abgebrochen da zu wenige Spieler online sind!");
							isRunning = false;
							KnockDown.State = GameStates.Lobby;
							for(Player all : Bukkit.getOnlinePlayers())
							{
								all.setLevel(0);
								all.playSound(all.getLocation(), Sound.VILLAGER_NO, 1, 1);
								all.kickPlayer("§bDu wirst in die Lobby gesendet!");
							}
							Bukkit.reload();
						}
						else
						{
							LobbyCountFinish();
						}
					}
					
					// Runs after the zero branch too, so after LobbyCountFinish the counter is
					// left one below zero.
					KnockDown.countdown--;
				}
			}, 0, 20);
		}
	}
	
	public static void LobbyCountFinish()
	{
		// Cancelling first stops further countdown runs before the game start sequence takes over.
		Bukkit.getScheduler().cancelTask(lobbyCount);
		
		Bukkit.broadcastMessage(KnockDown.prefix + "§aAlle Spieler werden Teleportiert!");
		PremiumKick.disallowPremiumKick();
		
		// GameIsStarting fills the player, lives and win lists before the state changes to
		// IngameCount and the start countdown begins.
		GameStarting.GameIsStarting();
		KnockDown.State = GameStates.IngameCount;
		StartCountdown.StartCount();
	}
}
