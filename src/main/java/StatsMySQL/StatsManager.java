/*
 * connect creates MySQL.yml with default settings on first use, opens the JDBC connection that
 * Stats and MelloAPI share through con, and ensures both tables exist. A repeat call keeps a
 * connection that still answers. On failure con keeps its old value, and the later queries fail
 * and print.
 */
package StatsMySQL;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Keeps the connection to MySQL, whose settings are in plugins/KnockDown/MySQL.yml, and creates the
 * tables of Stats and MelloAPI.
 */
public class StatsManager {
	
	public static Connection con;
	
	public static void connect() {
		File MySQL = new File("plugins/KnockDown", "MySQL.yml");
		// Loading a missing file yields an empty configuration, so the defaults set below are both
		// saved and used for this same connection.
		FileConfiguration MySQL_cfg = YamlConfiguration.loadConfiguration(MySQL);
		
		// An existing file is never overwritten. Keys missing from it stay empty rather than
		// getting defaults.
		if(!MySQL.exists()) {
			MySQL_cfg.set("host", "localhost");
			MySQL_cfg.set("port", 3306);
			MySQL_cfg.set("database", "knockdown");
			MySQL_cfg.set("user", "knockdown");
			MySQL_cfg.set("password", "knockdown");
			try {
				MySQL_cfg.save(MySQL);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			// isValid waits at most 2 seconds. The early return also skips re-running the CREATE
			// statements.
			if(con != null && con.isValid(2)) return;
			con = DriverManager.getConnection("jdbc:mysql://" + MySQL_cfg.getString("host") + ":" + MySQL_cfg.getInt("port") + "/" + MySQL_cfg.getString("database"),
					MySQL_cfg.getString("user"), MySQL_cfg.getString("password"));
			try (Statement st = con.createStatement()) {
				// Name as the primary key makes the ON DUPLICATE KEY inserts update the existing
				// row. IF NOT EXISTS keeps stored data across restarts.
				st.executeUpdate("CREATE TABLE IF NOT EXISTS Stats (Name VARCHAR(16) PRIMARY KEY, Gewonnen INT NOT NULL DEFAULT 0, GespielteSpiele INT NOT NULL DEFAULT 0, Verloren INT NOT NULL DEFAULT 0, Kills INT NOT NULL DEFAULT 0)");
				st.executeUpdate("CREATE TABLE IF NOT EXISTS Mellos (Name VARCHAR(16) PRIMARY KEY, Mellos INT NOT NULL DEFAULT 0)");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
