/*
 * Builds per-player sidebars: a lobby board with wins, kills and ranking from Stats, and an empty
 * board for in-game use.
 */
package Scoreboard;

import APIStats.Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class setTheScoreboard {

    public static void setLobbyScoreboard(final Player p) {
        // Lobby-Scoreboard
        try {
            final int Gewonnen = Stats.getGewonnen(p);
            final int Kills = Stats.getKills(p);
            final int Ranking = Stats.getRanking(p);

            final Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
            // The sidebar sorts entries by score with the highest at the top, so scores 11 down to
            // 0 fix the line order.
            final Objective ob = board.registerNewObjective("lobby", "system");
            ob.setDisplaySlot(DisplaySlot.SIDEBAR);
            ob.setDisplayName(" §8» §6KnockDown §8« ");
            // Entries are keyed by their text, so each spacer uses a different color code to stay
            // distinct.
            ob.getScore("§B").setScore(11);
            ob.getScore("§bDeine Stats: ").setScore(10);
            ob.getScore("§a").setScore(9);
            ob.getScore("§aGewonnene Spiele§7:").setScore(8);
            // The differing "§r" runs keep the value lines apart. With 3 wins and 3 kills, both
            // lines would otherwise read "§8» §b3" and one of them would vanish.
            ob.getScore("§r§r§r§8» §b" + Gewonnen).setScore(7);
            ob.getScore("§d").setScore(6);
            ob.getScore("§eKills§7:").setScore(5);
            ob.getScore("§r§r§8» §b" + Kills).setScore(4);
            ob.getScore("§e").setScore(3);
            ob.getScore("§6Ranking§7:").setScore(2);
            ob.getScore("§r§r§r§r§8» §b" + Ranking).setScore(1);
            ob.getScore("§5").setScore(0);

            // Set last, so an exception from the stats calls leaves the player's current board as
            // it was.
            p.setScoreboard(board);
        } catch (Exception e) {

        }
    }


    public static void setIngameScoreboard(final Player p) {
        // Ingame: leeres Scoreboard
        final Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        // A fresh board has no objective, so the sidebar disappears.
        p.setScoreboard(board);
    }
}
