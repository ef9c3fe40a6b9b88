/*
 * Starts a round: loads the game location config, broadcasts the rules explanation, then sets up
 * each online player with five lives, a nametag, a played-game stat, a teleport to the current
 * map's game location and the in-game scoreboard. The static lists and map filled here are read by
 * other classes during the game, such as the action bar task checking remaining lives.
 */
package MiveLor;

import APIStats.Stats;

import Scoreboard.setTheScoreboard;

import NorveNia.RoundStats;

import com.nametagedit.plugin.NametagEdit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import system.KnockDown;

public class GameStarting 
{
	/**
	 * Names of all players at round start, added in the same loop as Player and Leben.
	 */
	public static ArrayList<String> S_WinPlayer = new ArrayList<>();
	public static ArrayList<Player> Player = new ArrayList<>();
	/**
	 * Remaining lives per player name; every participant starts with 5.
	 */
	public static HashMap<String, Integer> Leben = new HashMap<>();
	
	public static void GameIsStarting()
	{
		File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
		FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);
		try 
		{
			// Rewrites the file in place; failures are only printed, and the later teleport then
			// gets no location.
			GameLocations_cfg.load(GameLocations);
			GameLocations_cfg.save(GameLocations);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		} catch (InvalidConfigurationException e1) {
			e1.printStackTrace();
		}
		
		Bukkit.broadcastMessage(" ");
		Bukkit.broadcastMessage("§8§m----------§r §aSpielerklärung §8§m----------");
		Bukkit.broadcastMessage(" ");
		Bukkit.broadcastMessage("§6KnockDown §7ist ein §cLast Man Standing §7Spielmodus!");
		Bukkit.broadcastMessage("§7In dem es darum geht alle §eSpieler");
		Bukkit.broadcastMessage("§7von der Plattform zu schlagen oder zu §etöten!");
		Bukkit.broadcastMessage("§7Damit sie alle ihre §eLeben§7 verlieren und aus dem");
		Bukkit.broadcastMessage("§eSpiel§7 ausgeschlossen werden!");
		Bukkit.broadcastMessage(" ");
		Bukkit.broadcastMessage("§8§m----------§r §aSpielerklärung §8§m----------");
		Bukkit.broadcastMessage(" ");
		
		for(Player all : Bukkit.getOnlinePlayers())
		{
			Leben.put(all.getName(), 5);
			S_WinPlayer.add(all.getName());
			Player.add(all);
			NametagEdit.getApi().clearNametag(all);
			NametagEdit.getApi().setNametag(all, "§b", null);
			// Adds one to the played-games count of each participant at round start.
			Stats.addGespielteSpiele(all, 1);
			// Location is looked up under GameLoc. plus the current map name, so each map needs
			// its own stored Location.
			all.teleport((Location) GameLocations_cfg.get("GameLoc." + KnockDown.map));
			all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 2, 0);
			all.setLevel(0);
			// Called once per player inside the loop rather than once per round.
			RoundStats.importPlayersinRound();
			setTheScoreboard.setIngameScoreboard(all);
		}
	}
}
