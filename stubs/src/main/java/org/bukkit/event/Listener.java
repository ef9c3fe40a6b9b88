/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.Listener: only what KnockDown calls, not the real server. */
package org.bukkit.event;

public interface Listener {
}
