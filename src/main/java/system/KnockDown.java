/*
 * Plugin entry point and holder of static state that listeners and commands read: the game state,
 * the plugin instance, message prefixes, the map name, countdown values and player limits.
 * onEnable chooses a random map, resets the state to Lobby, stores the instance, starts the info
 * updaters and registers commands and listeners. It then kicks everyone online, and onDisable
 * kicks everyone again on shutdown.
 */
package system;

import GalroRa.MapChange;

import Locations.CMD_SetGameLocation;
import Locations.CMD_SetHigh;
import Locations.CMD_SetLobby;
import Locations.CMD_SetLocation;
import Locations.CMD_SetSpec;

import Evvitix.DamageListener;

import BrataVik.DeathListener;
import BrataVik.JoinLeaveListener;
import BrataVik.PlayerInfoUpdater;
import BrataVik.RespawnListener;
import BrataVik.VoidKill;

import MiveLor.InGameCancelEvents;

import DraleRel.JoinLeave;
import DraleRel.LobbyCountdown;
import DraleRel.actionbar;

import States.GameStates;

import commands.CMD_Adminmode;
import commands.CMD_Check;
import commands.CMD_Check2;
import commands.CMD_CheckLocation;
import commands.CMD_Forcemap;
import commands.CMD_RandomEvent;
import commands.CMD_Start;
import commands.CMD_Stats;

import listener.CancelEvents;
import listener.InstantRespawn;
import listener.MOTD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class KnockDown extends JavaPlugin {
	
	/**
	 * Set to Lobby when the class loads and set again in onEnable.
	 */
	public static GameStates State;
	static {State = GameStates.Lobby;};
	/**
	 * Null until onEnable assigns it. Scheduled tasks such as the one in InstantRespawn pass it as
	 * their owner.
	 */
	public static KnockDown plugin;
	public static String prefix = "§6KnockDown §8» ";
	public static String mellosystemprefix = "§bMelloSystem §8» ";
	public static String eventprefix = "§aRandomEvent §8» ";
	public static String noPermission = "§7Du hast keine §cRechte §7für diesem §cCommand§7!";
	public static String error = "§cEs ist ein Fehler aufgetreten!";
	public static String Debug = "§cDebug §8» §c";
	/**
	 * Used by InstantRespawn as the suffix of the GameLoc key in GameLocations.yml.
	 */
	public static String map;
	/**
	 * MOTD shows this value as seconds left in the lobby, and "Start" once it is 0.
	 */
	public static int countdown = 60;
	public static int InGameCount = 10;
	public static int MIN_PLAYERS = 2;
	/**
	 * Reported as the maximum player count on every server list ping.
	 */
	public static int MAX_PLAYERS = 8;

	
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage(prefix + "§bKnockDown wurde aktiviert!");
		// Runs while plugin is still unassigned.
		MapChange.RandomMap();

      State = GameStates.Lobby;
      // Assigned before the updaters and registrations that follow.
      plugin = this;
	  PlayerInfoUpdater.UpdatePlayerInfo();
	  actionbar.ActionInfo();
	
	  registerCommands();
	  registerListeners();
	  

	// Removes players who were already online when the plugin was enabled.
	for (Player all : Bukkit.getOnlinePlayers()) {
		all.kickPlayer("§8» §6KnockDown §8«\n§cDer Server wird gestartet!");
	}
	  

		
		
	}
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(prefix + "§cKnockDown wurde deaktiviert!");
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.kickPlayer("§8» §6KnockDown §8«\n§cDer Server wird heruntergefahren!");
		}
	}
	/**
	 * Each listener is a fresh instance registered with this plugin.
	 */
	public void registerListeners() {
		//Players JoinLeave
	    Bukkit.getPluginManager().registerEvents(new JoinLeave(), this);
		Bukkit.getPluginManager().registerEvents(new LobbyCountdown(), this);
		Bukkit.getPluginManager().registerEvents(new CancelEvents(), this);
		Bukkit.getPluginManager().registerEvents(new MOTD(), this);
		//INGAME LISTENER
		Bukkit.getPluginManager().registerEvents(new InGameCancelEvents(), this);
		Bukkit.getPluginManager().registerEvents(new DeathListener(), this);
		Bukkit.getPluginManager().registerEvents(new VoidKill(), this);
		Bukkit.getPluginManager().registerEvents(new InstantRespawn(), this);
		Bukkit.getPluginManager().registerEvents(new RespawnListener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinLeaveListener(), this);
		Bukkit.getPluginManager().registerEvents(new DamageListener(), this);
	}
	     
         public void registerCommands() {
        	 // Each name must be declared in the plugin descriptor, because getCommand returns
        	 // null for unknown commands.
        	 getCommand("check").setExecutor(new CMD_Check());
        	 getCommand("setlobby").setExecutor(new CMD_SetLobby());
        	 getCommand("start").setExecutor(new CMD_Start());
        	 getCommand("adminmode").setExecutor(new CMD_Adminmode());
        	 getCommand("setgamelocation").setExecutor(new CMD_SetGameLocation());
        	 getCommand("setlocation").setExecutor(new CMD_SetLocation());
        	 getCommand("checklocation").setExecutor(new CMD_CheckLocation());
        	 getCommand("sethigh").setExecutor(new CMD_SetHigh());
        	 getCommand("randomevent").setExecutor(new CMD_RandomEvent());
        	 getCommand("check2").setExecutor(new CMD_Check2());
        	 getCommand("stats").setExecutor(new CMD_Stats());
        	 getCommand("forcemap").setExecutor(new CMD_Forcemap());
        	 getCommand("setspec").setExecutor(new CMD_SetSpec());
         }
         /**
          * Returns the same instance as the public static field plugin.
          */
         public static KnockDown getPlugin() {
     		return plugin;
     	}

}
