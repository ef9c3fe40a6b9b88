/* Stand-in for the Spigot 1.8.8 server's org.bukkit.inventory.ItemFlag: only what KnockDown calls, not the real server. */
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ATTRIBUTES, HIDE_ENCHANTS, HIDE_UNBREAKABLE
}
