/*
 * Ends the round once. SetWinner switches the state to Ending, captures the names in
 * GameStarting.S_WinPlayer as one string, cancels every scheduled task and starts the restart
 * countdown. 60 ticks later it announces the winner to all online players. Each remaining entry of
 * GameStarting.Player then gets a win, 50 Mellos and cleared effects.
 */
package ObteLio;

import APIStats.Stats;

import MySQLMellos.MelloAPI;

import MiveLor.GameStarting;

import States.GameStates;

import TitleAPI.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

import system.KnockDown;

public class Winner {

    /**
     * Read by PlayerInfoUpdater and set here; it is never reset, so only the first call has any
     * effect.
     */
    public static boolean AlreadyAktiv = false;

    public static void SetWinner() {
        if (!AlreadyAktiv) {
            KnockDown.State = GameStates.Ending;
            // The collection's string form with brackets removed: "[A]" gives "A", and "[A, B]"
            // gives "A, B".
            final String WinPlayer = GameStarting.S_WinPlayer.toString().replace("[", "").replace("]", "");
            AlreadyAktiv = true;
            // Called before RestartCounter so the countdown it schedules is not cancelled; this
            // also stops the PlayerInfoUpdater task.
            Bukkit.getScheduler().cancelAllTasks();
            RestartCount.RestartCounter();
            Bukkit.getConsoleSender().sendMessage("§eSuche Winner...");
            Bukkit.getScheduler().scheduleSyncDelayedTask(KnockDown.plugin, new Runnable() {

                @Override
                public void run() {
                    Bukkit.getConsoleSender().sendMessage("§bZeige Winner.");
                    // If everyone left during the delay the announcement is skipped;
                    // RestartCounter here only rechecks its flag, which the call above already
                    // set.
                    if (GameStarting.Player.size() == 0) {
                        Bukkit.getConsoleSender().sendMessage("§cFehler! alle Spieler sind offline! stoppe Server in 20 sekunden!");
                        RestartCount.RestartCounter();
                        return;
                    }
                    for (final Player all : Bukkit.getOnlinePlayers()) {
                        all.sendMessage(KnockDown.prefix + "§e§l" + WinPlayer + " §a§lhat das Spiel gewonnen!");
                        TitleAPI.sendFullTitle(all, 10, 80, 30, "§6" + WinPlayer, "§7Hat das Spiel gewonnen!");
                        all.playSound(all.getLocation(), Sound.WITHER_DEATH, 0.7F, 1.0F);
                    }
                    for (final Player winnerstats : GameStarting.Player) {
                        Stats.addGewonnen(winnerstats, 1);
                        MelloAPI.addMellos(winnerstats, 50);
                        winnerstats.sendMessage(KnockDown.mellosystemprefix + "§a§lDu erhältst §b§l50 Mellos!");

                        for (final PotionEffect effect : winnerstats.getActivePotionEffects()) {
                            winnerstats.removePotionEffect(effect.getType());
                        }

                    }
                }
            }, 60L);

        }
    }
}
