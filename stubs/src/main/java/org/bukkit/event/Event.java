/* Stand-in for the Spigot 1.8.8 server's org.bukkit.event.Event: only what KnockDown calls, not the real server. */
package org.bukkit.event;

/**
 * Every stand-in event can be cancelled here; the real API offers it only on those that implement
 * Cancellable, and the server reads it only on those.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
