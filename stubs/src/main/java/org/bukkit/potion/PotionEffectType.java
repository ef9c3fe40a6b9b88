/* Stand-in for the Spigot 1.8.8 server's org.bukkit.potion.PotionEffectType: only what KnockDown calls, not the real server. */
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, JUMP, CONFUSION, INCREASE_DAMAGE, WEAKNESS, REGENERATION, BLINDNESS, INVISIBILITY
}
