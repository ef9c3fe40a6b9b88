/*
 * Covers the lobby phase through ServerTest's scripted commands and tick counts, at 20 ticks per
 * second. The tests check printed lines, player fields and SQL rows. setup() precedes the tests
 * that need the map or database.
 */
package system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.anweisung.premiumkickapi.PremiumKick;

import org.bukkit.command.PluginCommand;
import org.junit.jupiter.api.Test;

class LobbyTest extends ServerTest {

	@Test
	void enablePrintsTheMapRegistersAllAndKicksThoseOnline() {
		assertPrinted("KnockDown » KnockDown wurde aktiviert!");
		assertTrue(server.log.stream().anyMatch(line -> line.matches("Diese Runde Spielt auf der Map (Field|Tropia|SuperMario|SeaLat)")));
		for (PluginCommand command : server.plugins.get(0).commands.values()) assertNotNull(command.executor, command.getName());
		run("join Alice", "hunger Alice", "ping");
		// Ten ticks let the repeating lobby tasks run once before the MOTD and action bar are
		// checked.
		tick(10);
		assertPrinted("hunger Alice: cancelled", "MOTD: Lobby » Warten / max players: 8", "[Alice] actionbar: Es werden 2 Spieler");
		// Enabling again while a player is online kicks them with the start-up message.
		server.plugins.get(0).onEnable();
		assertPrinted("[Alice] kicked: » KnockDown «\nDer Server wird gestartet!");
	}

	@Test
	void disableKicksEveryone() {
		run("join Alice", "join Bob", "stop");
		assertPrinted("KnockDown » KnockDown wurde deaktiviert!", "[Alice] kicked: » KnockDown «\nDer Server wird heruntergefahren!",
				"[Bob] kicked: » KnockDown «\nDer Server wird heruntergefahren!");
		assertTrue(server.players.isEmpty());
	}

	@Test
	void forcemapChangesTheMapOnlyInTheLobby() {
		run("join Alice", "op Alice", "Alice /forcemap Arena");
		tick(10);
		assertPrinted("[Broadcast] KnockDown » Die Map wurde auf Arena gewechselt!", "[Alice] actionbar: Es werden 2 Spieler benötigt um das Spiel zu Starten! | Map » Arena");
		run("Alice /adminmode", "Alice /forcemap Wald", "Alice /check");
		// Wald may appear at most once, so /forcemap left the map unchanged in admin mode, as the
		// check output confirms.
		assertFalse(count("Wald") > 1);
		assertPrinted("[Alice] Map: Arena");
	}

	@Test
	void checkShowsTheState() {
		run("join Alice", "op Alice", "/forcemap Field", "Alice /check");
		assertPrinted("[Alice] GameState: Lobby", "[Alice] LobbyCount: false", "[Alice] StartCount: 10", "[Alice] Map: Field", "[Alice] Spieler: 0",
				"[Alice] Event Aktiv: false");
	}

	@Test
	void adminmodeStopsAllTasksThenShutsTheServerDown() {
		run("join Alice", "join Bob", "op Alice", "Alice /adminmode");
		assertPrinted("[Broadcast] KnockDown » Der Adminmode wurde aktiviert!", "[Alice] actionbar: Ficken");
		// After 100 ticks (5 seconds) the level is still 0 and only one action bar line exists, so
		// admin mode halted the lobby tasks.
		tick(100);
		assertEquals(0, player("Bob").level);
		assertEquals(1, count("actionbar"));
		run("Bob /adminmode");
		assertPrinted("[Bob] KnockDown » Du hast keine Rechte für diesem Command!");
		run("Alice /adminmode");
		assertPrinted("[Broadcast] KnockDown » Der Adminmode wurde deaktiviert!");
		// The second /adminmode ends admin mode by stopping the server.
		assertFalse(server.running);
	}

	@Test
	void startStartsTheCountdownOnceThenShortensIt() {
		setup();
		run("join Alice", "op Alice", "Alice /start");
		assertPrinted("[Alice] KnockDown » Du hast das Spiel mit der Map Field erfolgreich gestartet!");
		tick(1);
		run("join Bob");
		tick(20);
		// After 21 ticks the countdown that started at 60 has run its second pass, showing 59 as
		// the level.
		assertEquals(59, player("Alice").level);
		run("Alice /start", "Alice /start");
		// The first /start shortens the countdown to 10 seconds; the second is refused.
		assertPrinted("[Broadcast] KnockDown » Der Countdown wurde auf 10 Sekunden gekürzt!", "[Alice] KnockDown » Der Coundown kann nicht mehr gekürzt werden!");
		tick(20);
		assertEquals(10, player("Bob").level);
	}

	@Test
	void joinInTheLobbyResetsThePlayerAndShowsTheStats() throws Exception {
		setup();
		run("join Alice", "quit Alice");
		// No other row has more than 3 wins, so the sidebar ranking is 0 + 1 = 1.
		sql("INSERT INTO Stats (Name, Gewonnen, Kills) VALUES (?, ?, ?)", "Alice", 3, 7);
		// Premium kicks are disallowed before the join, and the join output shows them allowed
		// again.
		PremiumKick.disallowPremiumKick();
		run("join Alice", "look Alice");
		assertPrinted("[Broadcast] KnockDown » Alice ist dem Spiel beigetreten!", "PremiumKick: premium kick allowed",
				"[Alice] location world 10.0 64.0 10.0, health 20.0, level 0, exp 0.0, food 20, mode ADVENTURE",
				"[Alice] sidebar  » KnockDown «  |  | Deine Stats:  |  | Gewonnene Spiele: | » 3 |  | Kills: | » 7 |  | Ranking: | » 1 | ");
	}

	@Test
	void quitInTheLobbyIsAnnounced() {
		setup();
		run("join Alice", "quit Alice");
		assertPrinted("[Broadcast] KnockDown » Alice hat das Spiel verlassen!");
	}

	@Test
	void lobbyCountdownCountsFrom60AndStartsTheRound() {
		setup();
		run("join Alice", "join Bob");
		tick(1);
		assertEquals(60, player("Alice").level);
		// 600 ticks is 30 seconds, taking the level from 60 to 30.
		tick(600);
		assertEquals(30, player("Bob").level);
		tick(300);
		assertPrinted("[Broadcast] KnockDown » Das Spiel startet in 60 Sekunden!", "Das Spiel startet in 30 Sekunden!",
				"[Broadcast] KnockDown » Diese Runde Spielt auf der Map: Field!", "[Alice] title: KnockDown / subtitle: Map: Field",
				"[Bob] title: KnockDown / subtitle: Map: Field", "Das Spiel startet in 15 Sekunden!");
		// The totals 1 + 600 + 300 + 280 reach the 1-second mark, and the final 20 ticks bring the
		// teleport.
		tick(280);
		assertPrinted("Das Spiel startet in 10 Sekunden!", "Das Spiel startet in 5 Sekunden!", "Das Spiel startet in 1 Sekunde!");
		assertEquals(0, count("Teleportiert"));
		tick(20);
		assertPrinted("[Broadcast] KnockDown » Alle Spieler werden Teleportiert!");
	}

	@Test
	void lobbyCountdownWithTooFewPlayersAbortsAndReloads() {
		setup();
		run("join Alice", "join Bob", "quit Bob");
		// 1201 ticks spans the full 60-second countdown. With one player left it aborts, kicks and
		// enables the plugin a second time.
		tick(1201);
		assertPrinted("[Broadcast] KnockDown » Das Spiel wurde abgebrochen da zu wenige Spieler online sind!", "[Alice] kicked: Du wirst in die Lobby gesendet!");
		assertEquals(2, count("KnockDown wurde aktiviert!"));
		run("join Carl", "ping");
		assertPrinted("MOTD: Lobby » Warten");
	}

	@Test
	void motdShowsWaitingSecondsStartAndInGame() {
		setup();
		run("ping", "join Alice", "join Bob", "op Alice");
		tick(1);
		run("ping", "Alice /start");
		// After /start shortens the countdown to 10 seconds, 200 ticks reach "Start", and 20 more
		// reach the in-game MOTD.
		tick(200);
		run("ping");
		tick(20);
		run("ping");
		assertPrinted("MOTD: Lobby » Warten / max players: 8", "MOTD: Lobby » 59 Sek. / max players: 8", "MOTD: Lobby » Start / max players: 8",
				"MOTD: Im Spiel / max players: 8");
	}

	@Test
	void actionBarFollowsTheState() {
		setup();
		run("join Alice");
		tick(10);
		run("join Bob", "op Alice", "Alice /start");
		tick(410);
		assertPrinted("[Alice] actionbar: Es werden 2 Spieler benötigt um das Spiel zu Starten! | Map » Field",
				"[Bob] actionbar: Die Runde spielt auf der Map » Field", "[Bob] actionbar: Das Spiel Startet in kürze!", "[Alice] actionbar: Teams verboten!");
	}

	@Test
	void lobbyIsProtectedOutsideAdminMode() {
		// In the lobby, hits are cancelled by the Lobby check, and hunger, breaking, placing and
		// drops by the non-AdminMode checks.
		run("join Alice", "join Bob", "op Alice", "hit Alice Bob", "hunger Alice", "break Alice", "place Alice", "drop Alice");
		assertPrinted("hit Alice -> Bob: cancelled", "hunger Alice: cancelled", "break Alice: cancelled", "place Alice: cancelled", "drop Alice: cancelled");
		// In AdminMode all four actions are allowed.
		run("Alice /adminmode", "break Alice", "place Alice", "drop Alice", "hunger Alice");
		assertPrinted("break Alice: allowed", "place Alice: allowed", "drop Alice: allowed", "hunger Alice: allowed");
	}
}
