/* Stand-in for the Spigot 1.8.8 server's org.bukkit.entity.Entity: only what KnockDown calls, not the real server. */
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();
}
