/*
 * Runs the map setup commands through console lines and checks what they store under
 * plugins/KnockDown and what they print. The base class empties the data folder before each test,
 * then admin() joins and ops Admin at 3 65 4, and saved() reloads the YAML file on every read. The
 * last test plays a short round and checks the debug listing of the map's spawns.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.bukkit.Location;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SetupCommandsTest extends ServerTest {

	@BeforeEach
	void admin() {
		// x 3, y 65 and z 4 all differ, so a test can tell which axis of the saved Location it is
		// reading.
		run("join Admin", "op Admin", "move Admin 3 65 4");
	}

	@Test
	void setlobbyStoresTheLobbySpawn() {
		run("Admin /setlobby");
		Location spawn = (Location) saved("SpawnLocations.yml", "Lobby.Spawn");
		assertEquals(3, spawn.getX());
		assertEquals(65, spawn.getY());
		assertPrinted("[Admin] KnockDown » Du hast die Lobby gesetzt");
	}

	@Test
	void setgamelocationStoresTheGameLocationOfTheMap() {
		run("Admin /setgamelocation Field");
		assertEquals(4, ((Location) saved("GameLocations.yml", "GameLoc.Field")).getZ());
		assertPrinted("Du hast die Game-Location für die Map Field gesetzt");
	}

	@Test
	void setlocationStoresTheNumberedSpawn() {
		run("Admin /setlocation Field 3");
		assertEquals(65, ((Location) saved("GameLocations.yml", "Map.Field.Spawn3")).getY());
	}

	@Test
	void sethighStoresTheVoidHeight() {
		run("Admin /sethigh Field");
		assertEquals(65, ((Location) saved("GameLocations.yml", "Map.Field.Voidlocation")).getY());
	}

	@Test
	void setspecStoresTheSpectatorSpawn() {
		run("Admin /setspec Field");
		assertEquals(3, ((Location) saved("GameLocations.yml", "SpectatorSpawn.Field")).getX());
		assertPrinted("Du hast den Spectator-Spawn für die Map Field gesetzt");
	}

	@Test
	void locationCommandsRefuseOtherArgumentCounts() {
		// Each line has one argument too few or too many, so six error lines are expected, one per
		// line, and neither section may appear in GameLocations.yml.
		run("Admin /setgamelocation", "Admin /setgamelocation Field Tropia", "Admin /setlocation Field", "Admin /setlocation Field 1 2",
				"Admin /sethigh", "Admin /setspec");
		assertEquals(6, count("[Admin] KnockDown » Es ist ein Fehler aufgetreten!"));
		assertNull(saved("GameLocations.yml", "GameLoc"));
		assertNull(saved("GameLocations.yml", "Map"));
	}

	@Test
	void locationCommandsKeepAFileTheyCannotRead() throws IOException {
		run("Admin /setlobby", "Admin /setlocation Field 1");
		// The appended unclosed flow sequence makes both files YAML that can't be parsed; the byte
		// snapshots taken next must survive five more commands, each of which is expected to print
		// the error instead of saving.
		for (String file : new String[] { "SpawnLocations.yml", "GameLocations.yml" })
			Files.write(new File(DATA, file).toPath(), "Map:\n  Tropia: [\n".getBytes(), StandardOpenOption.APPEND);
		byte[] spawns = Files.readAllBytes(new File(DATA, "SpawnLocations.yml").toPath());
		byte[] locations = Files.readAllBytes(new File(DATA, "GameLocations.yml").toPath());
		run("Admin /setlobby", "Admin /setgamelocation Field", "Admin /setlocation Field 2", "Admin /sethigh Field", "Admin /setspec Field");
		assertArrayEquals(spawns, Files.readAllBytes(new File(DATA, "SpawnLocations.yml").toPath()));
		assertArrayEquals(locations, Files.readAllBytes(new File(DATA, "GameLocations.yml").toPath()));
		assertEquals(5, count("[Admin] KnockDown » Es ist ein Fehler aufgetreten!"));
	}

	@Test
	void onlyOppedPlayersSetLocationsAndDebug() {
		// Bob is never opped: eight commands run, exactly three no-rights lines are expected, and
		// no lobby or map location may be stored.
		run("join Bob", "move Bob 7 70 7", "Bob /setlobby", "Bob /setgamelocation Field", "Bob /setlocation Field 1", "Bob /sethigh Field",
				"Bob /setspec Field", "Bob /check", "Bob /check2", "Bob /checklocation");
		assertNull(saved("SpawnLocations.yml", "Lobby"));
		assertNull(saved("GameLocations.yml", "Map"));
		assertEquals(3, count("[Bob] KnockDown » Du hast keine Rechte für diesem Command!"));
	}

	@Test
	void checklocationShowsTheSpawnsSetAndTheLastRoll() {
		startRound("Alice", "Bob");
		knockIntoVoid("Alice", "Bob");
		// Bob stands on the rolled spawn, where x 5 means Spawn2 and anything else Spawn1; if y is
		// not 70 he is on neither, so the name comes from the last "Location Spawn" log line, e.g.
		// "Location Spawn2 ..." is cut from index 9 to the space at 15, giving "Spawn2".
		String rolled = "Spawn" + (player("Bob").location.getX() == 5 ? 2 : 1);
		if (player("Bob").location.getY() != 70) {
			String last = null;
			for (String line : server.log) if (line.startsWith("Location Spawn")) last = line;
			rolled = last.substring("Location ".length(), last.indexOf(' ', 10));
		}
		run("Alice /checklocation");
		assertPrinted("[Alice] Debug » Map: Field", "[Alice] Debug » Spawn1: gesetzt", "[Alice] Debug » Spawn2: gesetzt",
				"[Alice] Debug » Spawn3: nicht gesetzt", "[Alice] Debug » Spawn8: nicht gesetzt", "[Alice] Debug » Letzter Spawn: " + rolled);
	}
}
