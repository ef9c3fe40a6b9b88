/*
 * Shows status text in every player's action bar from one repeating task that depends on the game
 * state: a player requirement or the map name in the lobby, a notice to everyone in the game list
 * while in game or ending, and a starting-soon text during the start countdown.
 */
package DraleRel;

import ActionBar.BarAPI;

import MiveLor.GameStarting;

import States.GameStates;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import system.KnockDown;

public class actionbar 
{
	/**
	 * Gate counter: starting at 2, the first run only lowers it to 1; every later run finds 1,
	 * sends, resets to 2 and lowers it back to 1, so text goes out every 5 ticks after the first
	 * run.
	 */
	public static int ActionSeconds = 2;
	
	public static void ActionInfo()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable()
		{
			@Override
			public void run()
			{
				if(ActionSeconds == 1)
				{
					if(KnockDown.State == GameStates.Lobby)
					{
						// Before the countdown has started players see the required count;
						// afterwards they see the map name only.
						if(LobbyCountdown.isRunning == false) 
						for(Player all : Bukkit.getOnlinePlayers())
						{
							BarAPI.sendActionBar(all, "§aEs werden §e" + KnockDown.MIN_PLAYERS + "§a Spieler benötigt um das §eSpiel §azu Starten! §8| §cMap §8» §b" + KnockDown.map); 
						}
						else for(Player all : Bukkit.getOnlinePlayers())
						{
							BarAPI.sendActionBar(all, "§7Die Runde spielt auf der §cMap §8» §b" + KnockDown.map);
						}
					}
					else if(KnockDown.State == GameStates.Ingame || KnockDown.State == GameStates.Ending) 
					{
						for(Player player : GameStarting.Player) BarAPI.sendActionBar(player, "§cTeams verboten!");
			
						for(Player gp : GameStarting.Player)
						{
							if(GameStarting.Leben.get(gp.getName()) == 0)
							{
								// Sent after the general notice, so a player with no lives left
								// ends up seeing this text instead.
								BarAPI.sendActionBar(gp, "§8Spectator");
							}
						}
					}
					else if(KnockDown.State == GameStates.IngameCount) if(KnockDown.InGameCount > 5) for(Player all : Bukkit.getOnlinePlayers())
					{
						BarAPI.sendActionBar(all, "§7Das Spiel Startet in kürze!");
					}
					
					ActionSeconds = 2;
				}
				ActionSeconds--;
			}
		},0,5);
	}
}
