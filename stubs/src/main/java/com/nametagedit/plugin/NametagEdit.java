/* Stand-in for the NametagEdit plugin's API (com.nametagedit.plugin.NametagEdit): only what KnockDown calls, not the real plugin. */
package com.nametagedit.plugin;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NametagEdit {
	private static final NametagEdit API = new NametagEdit();

	public static NametagEdit getApi() {
		return API;
	}

	public void clearNametag(Player player) {
		setNametag(player, "", "");
	}

	/**
	 * Only stores the prefix on the player; no nametag is shown to anyone.
	 */
	public void setPrefix(Player player, String prefix) {
		((CraftPlayer) player).nametagPrefix = prefix == null ? "" : prefix;
	}

	public void setSuffix(Player player, String suffix) {
		((CraftPlayer) player).nametagSuffix = suffix == null ? "" : suffix;
	}

	public void setNametag(Player player, String prefix, String suffix) {
		setPrefix(player, prefix);
		setSuffix(player, suffix);
	}
}
