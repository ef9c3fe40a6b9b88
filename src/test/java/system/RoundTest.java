/*
 * Covers the running round: start, kits, lives, deaths, spectators, random events and the win.
 * startRound and knockIntoVoid come from ServerTest. Since events are picked at random, some
 * checks accept several outcomes or run only for timed events.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class RoundTest extends ServerTest {

	@Test
	void roundStartsWithRulesLivesTeleportAndCountdownThenKits() throws Exception {
		setup();
		run("join Alice", "join Bob", "op Alice", "Alice /start");
		// 205 ticks passes the 10-second shortened lobby countdown. Players are teleported to y 70
		// and counted as having played, but they have no kit and damage is still cancelled.
		tick(205);
		CraftPlayer alice = player("Alice");
		assertPrinted("[Broadcast] ---------- Spielerklärung ----------", "[Broadcast] KnockDown ist ein Last Man Standing Spielmodus!");
		assertEquals(70, alice.location.getY());
		assertEquals("§b", alice.nametagPrefix);
		assertEquals("no sidebar", alice.scoreboard.toString());
		assertEquals(1, sql("SELECT GespielteSpiele FROM Stats WHERE Name = ?", "Bob"));
		run("hit Alice Bob");
		assertPrinted("hit Alice -> Bob: cancelled");
		assertEquals(null, alice.inventory.helmet);
		// 205 more ticks run StartCountdown from 10 to 0. Kits are equipped, the event scheduler
		// starts and the level shows 5 lives.
		tick(205);
		assertPrinted("Die Runde beginnt in 5 Sekunden!", "Die Runde beginnt in 2 Sekunden!", "[Broadcast] KnockDown » Die Runde beginnt in 1 Sekunde!",
				"EventScheduler Aktiviert!");
		assertEquals(Material.DIAMOND_HELMET, alice.inventory.helmet.type);
		assertEquals(Material.DIAMOND_BOOTS, player("Bob").inventory.boots.type);
		assertEquals(Material.DIAMOND_SWORD, alice.inventory.items.get(0).type);
		assertEquals(Material.FISHING_ROD, player("Bob").inventory.items.get(1).type);
		assertEquals(5, alice.level);
		run("hit Alice Bob");
		// Damage now applies: one hit takes health from 20 to 19.
		assertPrinted("hit Alice -> Bob: health 19.0");
	}

	@Test
	void randomEventFiresWithin35SecondsAndEnds() {
		startRound("Alice", "Bob");
		// Until 597 ticks no event has fired. By 600 ticks (30 seconds) the scheduler's 30-to-0
		// countdown has reached 0.
		tick(597);
		assertEquals(0, count("RandomEvent »"));
		tick(3);
		assertPrinted("[Alice] RandomEvent » Das ", "[Bob] title: ");
		CraftPlayer bob = player("Bob");
		// Any event leaves a potion effect, fire, or health of 10, the last from the half-life
		// event.
		assertTrue(!bob.effects.isEmpty() || bob.fireTicks > 0 || bob.health == 10);
		// 400 ticks (20 seconds) outlasts the 10- and 15-second events. Only events without a
		// Sofortevent line are checked for their end and cleanup.
		tick(400);
		if (count("Sofortevent") == 0) {
			assertPrinted("[Bob] RandomEvent » Das ", " Event ist jetzt vorüber!", "[Alice] title: ");
			assertTrue(bob.effects.isEmpty());
			assertEquals(0, bob.fireTicks);
		}
	}

	@Test
	void randomeventStartsOneButNotWhileOneRuns() {
		startRound("Alice", "Bob");
		// /randomevent is repeated up to 30 times until one call is refused because an event is
		// still running.
		for (int i = 0; i < 30 && count("Es läuft momentan ein Event!") == 0; i++) run("Alice /randomevent");
		assertPrinted("[Alice] KnockDown » Du hast eine zufälliges Event gestartet!", "[Bob] RandomEvent » Das ",
				"[Alice] KnockDown » Es läuft momentan ein Event!");
	}

	@Test
	void deathCountsTheKillAndRespawnsWithALifeLessAndTheKit() throws Exception {
		startRound("Alice", "Bob");
		run("hit Alice Bob", "kill Bob");
		assertPrinted("[Broadcast] KnockDown » Bob wurde von Alice getötet!");
		assertTrue(player("Alice").effects.containsKey(PotionEffectType.REGENERATION));
		assertEquals(1, sql("SELECT Kills FROM Stats WHERE Name = ?", "Alice"));
		// One tick after death the player has respawned with 4 lives, full health and the kit.
		tick(1);
		CraftPlayer bob = player("Bob");
		assertPrinted("[Bob] KnockDown » Du hast noch 4 Leben!");
		assertEquals(20, bob.health);
		assertEquals(Material.DIAMOND_HELMET, bob.inventory.helmet.type);
		run("kill Alice");
		assertPrinted("[Alice] KnockDown » Du bist gestorben!");
	}

	@Test
	void check2ShowsKillsAndKillstreaks() {
		startRound("Alice", "Bob");
		knockIntoVoid("Alice", "Bob");
		knockIntoVoid("Alice", "Bob");
		run("Alice /check2");
		// Each name appears twice, once per printed map of kills and killstreaks: two for the
		// killer and zero for the other.
		assertTrue(count("[Alice] Kills: {") == 1 && count("Alice=2") == 2 && count("Bob=0") == 2);
	}

	@Test
	void voidKillsInGamePutsSpectatorsAndCountdownBack() {
		setup();
		run("join Alice", "join Bob", "op Alice", "Alice /start");
		tick(205);
		// Falling before the countdown ends is not allowed; the player is put back at y 70.
		run("move Alice 0 10 0");
		assertPrinted("[Alice] KnockDown » Du kannst zu diesem Zeitpunkt nicht Sterben!");
		assertEquals(70, player("Alice").location.getY());
		tick(200);
		run("join Carl", "move Carl 3 19 0");
		assertPrinted("[Carl] KnockDown » Als Spectator kannst du nicht sterben!");
		assertEquals(0, player("Carl").location.getX());
		// A spectator at y 19 survived, but a player reaching y 20 dies and respawns a tick later.
		run("move Bob 0 20.5 0", "move Bob 0 20 0");
		assertTrue(player("Bob").dead);
		tick(1);
		assertPrinted("[Bob] KnockDown » Du hast noch 4 Leben!");
	}

	@Test
	void playerWithoutLivesIsOutAndTheOthersPlayOn() throws Exception {
		startRound("Alice", "Bob", "Carl");
		knockIntoVoid("Bob", "Alice");
		tick(10);
		// The level and name-tag suffix both show the remaining 4 lives.
		assertEquals(4, player("Alice").level);
		assertEquals(" §8» §e4 §c❤", player("Alice").nametagSuffix);
		// Four more knocks use up the last lives, so the player is out with 10 Mellos and no win
		// while two players remain.
		for (int i = 0; i < 4; i++) knockIntoVoid("Bob", "Alice");
		tick(10);
		assertPrinted("[Broadcast] KnockDown » Alice ist ausgeschieden!", "[Alice] MelloSystem » Du erhältst 10 Mellos!");
		assertEquals(0, player("Alice").level);
		assertTrue(player("Alice").allowFlight);
		assertEquals(1, sql("SELECT Verloren FROM Stats WHERE Name = ?", "Alice"));
		assertEquals(10, sql("SELECT Mellos FROM Mellos WHERE Name = ?", "Alice"));
		assertFalse(errors.toString().contains("ConcurrentModificationException"));
		assertEquals(0, count("gewonnen"));
	}

	@Test
	void spectatorFliesUnseenAndDealsAndTakesNoDamage() {
		startRound("Alice", "Bob");
		run("join Carl");
		CraftPlayer carl = player("Carl");
		assertTrue(carl.allowFlight);
		assertEquals(GameMode.ADVENTURE, carl.gameMode);
		assertTrue(carl.effects.containsKey(PotionEffectType.INVISIBILITY));
		// Spectators are hidden from both players and can neither deal nor take damage.
		assertTrue(player("Alice").hidden.contains("Carl") && player("Bob").hidden.contains("Carl"));
		assertEquals("§cSpec §8»§c ", carl.nametagPrefix);
		assertPrinted("[Carl] title: Spectator-Modus / subtitle: Du bist jetzt Zuschauer!");
		run("hit Carl Alice", "hit Alice Carl");
		assertEquals(2, count(": cancelled"));
	}

	@Test
	void quitInGameLeavesTheRoundAndTheLastOneWins() {
		startRound("Alice", "Bob", "Carl");
		run("quit Carl", "Alice /check");
		// Quitting drops the player count from 3 to 2. Once the second opponent quits, the last
		// player wins after 60 ticks.
		assertPrinted("[Broadcast] KnockDown » Carl hat das Spiel vorzeitig verlassen!", "[Alice] Spieler: 2");
		run("quit Bob");
		tick(60);
		assertPrinted("[Alice] KnockDown » Alice hat das Spiel gewonnen!");
	}

	@Test
	void winnerGetsWinAndMellosThenTheServerRestarts() throws Exception {
		startRound("Alice", "Bob");
		for (int i = 0; i < 5; i++) knockIntoVoid("Alice", "Bob");
		tick(10);
		// The winner search is printed first, and the win message follows only 60 ticks later.
		assertPrinted("Suche Winner...");
		assertEquals(0, count("hat das Spiel gewonnen"));
		tick(60);
		assertPrinted("[Bob] KnockDown » Alice hat das Spiel gewonnen!", "[Bob] title: Alice / subtitle: Hat das Spiel gewonnen!",
				"[Alice] MelloSystem » Du erhältst 50 Mellos!");
		assertEquals(1, sql("SELECT Gewonnen FROM Stats WHERE Name = ?", "Alice"));
		assertEquals(5, sql("SELECT Kills FROM Stats WHERE Name = ?", "Alice"));
		// The winner gets 50 Mellos, against 10 for a player who is out.
		assertEquals(50, sql("SELECT Mellos FROM Mellos WHERE Name = ?", "Alice"));
		assertEquals(0, sql("SELECT Gewonnen FROM Stats WHERE Name = ?", "Bob"));
		run("Alice /start");
		assertPrinted("[Alice] KnockDown » Diese Runde läuft bereits!");
		// 400 ticks covers the 10-second restart countdown, then everyone is kicked and the server
		// stops.
		tick(400);
		assertPrinted("[Bob] KnockDown » Der Server restartet in 10 Sekunden!", "Der Server restartet in 1 Sekunde!", "[Alice] kicked: null",
				"[Bob] kicked: null");
		assertFalse(server.running);
	}
}
