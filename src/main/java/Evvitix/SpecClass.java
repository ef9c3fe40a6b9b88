/*
 * Turns a player into a spectator, and SpecArray is the shared spectator list read by the damage
 * and quit listeners. The first call for a player reloads GameLocations.yml and strips effects,
 * nametag, level, XP and inventory. It then lists them, sets adventure mode with flight, teleports
 * them to the map's game location and makes them invisible. Every call, including repeats, hides
 * the spectator from each player in GameStarting.Player.
 */
package Evvitix;

import MiveLor.GameStarting;

import TitleAPI.TitleAPI;

import com.nametagedit.plugin.NametagEdit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import system.KnockDown;

public class SpecClass {

    public static ArrayList<Player> SpecArray = new ArrayList<>();
    private static File GameLocations = new File("plugins/KnockDown", "GameLocations.yml");
    private static FileConfiguration GameLocations_cfg = YamlConfiguration.loadConfiguration(GameLocations);

    public static void SpecEvent(final Player spectator) {

        // Guards the setup, so calling again for a listed player only repeats the hiding loop
        // below.
        if (!SpecArray.contains(spectator)) {
            try {
                // Reloads from disk so the teleport below uses the current file; on failure a
                // trace is printed and the earlier loaded values stay.
                GameLocations_cfg.load(GameLocations);
                GameLocations_cfg.save(GameLocations);
            } catch (IOException | InvalidConfigurationException e1) {
                e1.printStackTrace();
            }


            for (final PotionEffect effect : spectator.getActivePotionEffects()) {
                spectator.removePotionEffect(effect.getType());
            }
            NametagEdit.getApi().clearNametag(spectator);
            NametagEdit.getApi().setPrefix(spectator, "§cSpec §8»§c ");

            // Listed before the teleport, so the damage handlers treat the player as a spectator
            // from this point.
            SpecArray.add(spectator);

            spectator.setLevel(0);
            spectator.setExp(0);

            spectator.getInventory().clear();
            spectator.getInventory().setHelmet(null);
            spectator.getInventory().setChestplate(null);
            spectator.getInventory().setLeggings(null);
            spectator.getInventory().setBoots(null);

            spectator.setGameMode(GameMode.ADVENTURE);
            spectator.setAllowFlight(true);

            spectator.teleport((Location) GameLocations_cfg.get("GameLoc." + KnockDown.map));
            spectator.sendMessage(" ");
            spectator.sendMessage(KnockDown.prefix + "§bDu bist jetzt Zuschauer!");
            spectator.sendMessage(" ");
            TitleAPI.sendFullTitle(spectator, 10, 30, 10, "§bSpectator-Modus",
                    "§7Du bist jetzt Zuschauer!");
            // A duration of Integer.MAX_VALUE ticks lasts effectively for the whole session;
            // amplifier 1 is level II.
            spectator.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
        }

        // Players added to GameStarting.Player later are not covered by this loop.
        for (final Player InGamePlayer : GameStarting.Player) {
            InGamePlayer.hidePlayer(spectator);
        }

    }
}
