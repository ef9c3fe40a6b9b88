/* Stand-in for the Spigot 1.8.8 server's org.bukkit.enchantments.Enchantment: only what KnockDown calls, not the real server. */
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, KNOCKBACK
}
