package system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with KnockDown loaded from target/classes by its plugin.yml, with no
 * files under plugins/KnockDown and no stats tables, and drives it with console lines.
 */
abstract class ServerTest {
	static final File DATA = new File("plugins/KnockDown");
	CraftServer server;
	/** What the plugin printed with printStackTrace. */
	final ByteArrayOutputStream errors = new ByteArrayOutputStream();
	private PrintStream err;

	@BeforeEach
	void startServer() throws SQLException {
		err = System.err;
		System.setErr(new PrintStream(errors, true));
		File[] files = DATA.listFiles();
		if (files != null) for (File file : files) file.delete();
		sql("DROP TABLE IF EXISTS Stats, Mellos");
		server = new CraftServer(new File("classes"));
	}

	@AfterEach
	void stopServer() {
		if (server.running) server.shutdown();
		System.setErr(err);
	}

	void run(String... lines) {
		for (String line : lines) server.console(line);
	}

	void tick(int ticks) {
		run("tick " + ticks);
	}

	int count(String text) {
		int found = 0;
		for (String line : server.log) if (line.contains(text)) found++;
		return found;
	}

	void assertPrinted(String... texts) {
		for (String text : texts) assertTrue(count(text) > 0, "not printed: " + text);
	}

	CraftPlayer player(String name) {
		return server.player(name);
	}

	static Object saved(String file, String path) {
		return YamlConfiguration.loadConfiguration(new File(DATA, file)).get(path);
	}

	/**
	 * The setup of the map Field by an opped Admin: lobby at 10 64 10, game location and Spawn1 at
	 * 0 70 0, Spawn2 at 5 70 0, the void at 20. Then the server starts anew, as after admin mode,
	 * and Field is forced.
	 */
	void setup() {
		run("join Admin", "op Admin", "move Admin 10 64 10", "Admin /setlobby", "move Admin 0 70 0", "Admin /setgamelocation Field",
				"Admin /setlocation Field 1", "move Admin 5 70 0", "Admin /setlocation Field 2", "move Admin 0 20 0", "Admin /sethigh Field", "stop");
		server = new CraftServer(new File("classes"));
		run("/forcemap Field");
	}

	/**
	 * Setup, then the players join, the first one opped, and /start cuts the count to 10 seconds:
	 * the lobby count ends at tick 201, the in-game count at tick 402.
	 */
	void startRound(String... names) {
		setup();
		for (String name : names) run("join " + name);
		run("op " + names[0], names[0] + " /start");
		tick(405);
	}

	/** The attacker hits the victim, who falls into the void and respawns. */
	void knockIntoVoid(String attacker, String victim) {
		run("hit " + attacker + " " + victim, "move " + victim + " 0 10 0");
		tick(2);
	}

	/** Runs SQL on the stats database: the first column of the first row, or the update count. */
	static int sql(String sql, Object... values) throws SQLException {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/knockdown", "knockdown", "knockdown");
				PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
			if (!ps.execute()) return ps.getUpdateCount();
			ResultSet rs = ps.getResultSet();
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
