/*
 * Counts down to a server stop, at most once per run. The first call to RestartCounter sets the
 * flag and schedules a task every 20 ticks, and later calls do nothing. The task warns all online
 * players at 10, 5, 4, 3, 2 and 1. At 0 it kicks everyone, cancels all scheduled tasks and shuts
 * the server down.
 */
package ObteLio;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

import system.KnockDown;

public class RestartCount {

    public static boolean RestartAlreadyAktiv = false;
    /**
     * Decremented after the checks, so the first run at once sees 20, and the stop comes on the
     * 21st run, 20 intervals later.
     */
    private static int RestartSeconds = 20;

    public static void RestartCounter() {
        if (!RestartAlreadyAktiv) {
            RestartAlreadyAktiv = true;
            Bukkit.getScheduler().scheduleSyncRepeatingTask(KnockDown.plugin, new Runnable() {

                @Override
                public void run() {
                    if (RestartSeconds == 10 || RestartSeconds == 5 || RestartSeconds == 4 || RestartSeconds == 3
                            || RestartSeconds == 2) {
                        for (final Player all : Bukkit.getOnlinePlayers()) {
                            all.sendMessage(KnockDown.prefix + "§cDer Server restartet in §e" + RestartSeconds
                                    + " §cSekunden!");
                            all.playSound(all.getLocation(), Sound.NOTE_BASS, 1.0F, 1.0F);
                        }
                    }
                    // A separate branch only so that 1 uses the singular "Sekunde".
                    if (RestartSeconds == 1) {
                        for (final Player all : Bukkit.getOnlinePlayers()) {
                            all.sendMessage(KnockDown.prefix + "§cDer Server restartet in §e" + RestartSeconds
                                    + " §cSekunde!");
                            all.playSound(all.getLocation(), Sound.NOTE_BASS, 1.0F, 1.0F);
                        }
                    }
                    if (RestartSeconds == 0) {
                        for (final Player all : Bukkit.getOnlinePlayers()) {
                            all.kickPlayer(null);
                        }
                        // All tasks are cancelled before shutdown so this task does not run again
                        // while the server stops.
                        Bukkit.getScheduler().cancelAllTasks();
                        Bukkit.shutdown();
                    }
                    RestartSeconds = RestartSeconds - 1;

                }
            }, 0, 20);
        }

    }

}
