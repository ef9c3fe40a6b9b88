/* Stand-in for the Spigot 1.8.8 server's org.bukkit.Sound: only what KnockDown calls, not the real server. */
package org.bukkit;

public enum Sound {
	ANVIL_LAND, CHICKEN_EGG_POP, ENDERDRAGON_GROWL, ENDERMAN_TELEPORT, FIREWORK_TWINKLE, LEVEL_UP, NOTE_BASS, NOTE_PLING, SUCCESSFUL_HIT, VILLAGER_NO, WITHER_DEATH, WITHER_HURT, WITHER_SPAWN
}
