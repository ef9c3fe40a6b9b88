/*
 * Reads and increments per-player integer counters in the Stats table over the shared
 * StatsManager.con connection, keyed by the player's name, so StatsManager.connect must have run
 * first. The getters and adders each pass a fixed column name to get or add, which splice it into
 * the SQL text. add upserts, so a player's first increment also creates the row. getRanking builds
 * on getGewonnen, and every failure, including a null connection, is caught and printed.
 */
package APIStats;

import StatsMySQL.StatsManager;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.bukkit.entity.Player;

/**
 * One row of the Stats table a player name; what was never stored counts as 0. Errors are printed
 * and the game goes on.
 */
public class Stats {

	public static int getGewonnen(Player p) { return get(p, "Gewonnen"); }
	public static int getGespielteSpiele(Player p) { return get(p, "GespielteSpiele"); }
	public static int getVerloren(Player p) { return get(p, "Verloren"); }
	public static int getKills(Player p) { return get(p, "Kills"); }

	public static void addGewonnen(Player p, int amount) { add(p, "Gewonnen", amount); }
	public static void addGespielteSpiele(Player p, int amount) { add(p, "GespielteSpiele", amount); }
	public static void addVerloren(Player p, int amount) { add(p, "Verloren", amount); }
	public static void addKill(Player p, int amount) { add(p, "Kills", amount); }

	/**
	 * 1 plus the number of players with more wins.
	 */
	public static int getRanking(Player p) {
		// Players with equal wins share a rank. For example, with 5 wins and two players above at
		// 7, COUNT gives 2 and the rank is 3.
		try (PreparedStatement ps = StatsManager.con.prepareStatement("SELECT COUNT(*) FROM Stats WHERE Gewonnen > ?")) {
			ps.setInt(1, getGewonnen(p));
			ResultSet rs = ps.executeQuery();
			// COUNT(*) always yields exactly one row, so next() needs no check.
			rs.next();
			return rs.getInt(1) + 1;
		} catch (Exception e) {
			e.printStackTrace();
			// No real rank is below 1, so 0 here marks a failed query.
			return 0;
		}
	}

	private static int get(Player p, String column) {
		try (PreparedStatement ps = StatsManager.con.prepareStatement("SELECT " + column + " FROM Stats WHERE Name = ?")) {
			ps.setString(1, p.getName());
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getInt(1) : 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	private static void add(Player p, String column, int amount) {
		// amount is bound twice: as the value of a new row and as the increment of an existing
		// one. A first add of 1 inserts 1 and a second makes it 2. The other columns of a new row
		// take their DEFAULT 0.
		try (PreparedStatement ps = StatsManager.con.prepareStatement("INSERT INTO Stats (Name, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = " + column + " + ?")) {
			ps.setString(1, p.getName());
			ps.setInt(2, amount);
			ps.setInt(3, amount);
			ps.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
