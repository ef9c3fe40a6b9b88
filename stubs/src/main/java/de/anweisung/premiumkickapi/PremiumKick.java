/* Stand-in for the PremiumKickAPI plugin (de.anweisung.premiumkickapi.PremiumKick): only what KnockDown calls, not the real plugin. */
package de.anweisung.premiumkickapi;

import org.bukkit.Bukkit;

public class PremiumKick {
	private static boolean allowed;

	public static void allowPremiumKick() {
		set(true);
	}

	public static void disallowPremiumKick() {
		set(false);
	}

	private static void set(boolean allow) {
		if (allowed != allow) Bukkit.server.print("PremiumKick: premium kick " + (allow ? "allowed" : "disallowed"));
		allowed = allow;
	}
}
