/* Stand-in for the Spigot 1.8.8 server's org.bukkit.Material: only what KnockDown calls, not the real server. */
package org.bukkit;

public enum Material {
	DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS, DIAMOND_SWORD, FISHING_ROD
}
