/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.server.ServerListPingEvent: only what KnockDown calls, not the real server. */
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	public String motd = "A Minecraft Server";
	public int maxPlayers = 20;

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
}
