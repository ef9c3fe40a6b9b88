package MySQLMellos;

import StatsMySQL.StatsManager;

import java.sql.PreparedStatement;

import org.bukkit.entity.Player;

/**
 * The Mellos coins, in a table of their own in the stats database.
 */
public class MelloAPI {

	public static void addMellos(Player p, int mellos) {
		try (PreparedStatement ps = StatsManager.con.prepareStatement("INSERT INTO Mellos (Name, Mellos) VALUES (?, ?) ON DUPLICATE KEY UPDATE Mellos = Mellos + ?")) {
			ps.setString(1, p.getName());
			ps.setInt(2, mellos);
			ps.setInt(3, mellos);
			ps.executeUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
