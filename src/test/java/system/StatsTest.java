/*
 * Checks that /stats shows a player's own figures from rows written straight into the MySQL Stats
 * table, and that joining still completes when MySQL can't be reached.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.Test;

class StatsTest extends ServerTest {

	@Test
	void statsShowsTheOwnFiguresFromMySQL() throws Exception {
		run("join Alice", "join Bob");
		sql("INSERT INTO Stats (Name, Gewonnen, GespielteSpiele, Verloren, Kills) VALUES (?, ?, ?, ?, ?)", "Alice", 2, 5, 3, 9);
		// Bob's 4 wins against Alice's 2 go with the expected "Ranking ● 2" line for Alice.
		sql("INSERT INTO Stats (Name, Gewonnen) VALUES (?, ?)", "Bob", 4);
		run("Alice /stats");
		assertPrinted("[Alice] Gewonnene Spiele ● 2", "[Alice] Gespielte Spiele ● 5", "[Alice] Verlorene Spiele ● 3", "[Alice] Kills ● 9",
				"[Alice] Ranking ● 2");
		run("Alice /stats Bob", "Alice /stats Bob Carl");
		assertPrinted("[Alice] KnockDown » Dieses Feature wird noch folgen!", "[Alice] KnockDown » Es ist ein Fehler aufgetreten!");
	}

	@Test
	void joinCompletesWithoutMySQL() throws IOException {
		setup();
		YamlConfiguration mysql = YamlConfiguration.loadConfiguration(new File(DATA, "MySQL.yml"));
		// Port 1 makes the connection fail; the restart lets the plugin read the changed file, and
		// the join must still finish while an SQLException reaches the captured error stream.
		mysql.set("port", 1);
		mysql.save(new File(DATA, "MySQL.yml"));
		run("stop");
		server = new CraftServer(new File("classes"));
		run("join Alice", "look Alice");
		assertPrinted("[Broadcast] KnockDown » Alice ist dem Spiel beigetreten!", "[Alice] sidebar  » KnockDown « ", "Kills: | » 0");
		assertTrue(errors.toString().contains("SQLException"));
	}
}
