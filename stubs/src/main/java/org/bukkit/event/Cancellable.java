/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.Cancellable: only what KnockDown calls, not the real server. */
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
