/* Stand-in for the Spigot 1.8.8 server's org.bukkit.inventory.meta.ItemMeta: only what KnockDown calls, not the real server. */
package org.bukkit.inventory.meta;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	public String displayName;
	public final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	public final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	public boolean unbreakable;

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) flags.add(flag);
	}

	/**
	 * The restriction flag is ignored here and any level is stored, while Bukkit rejects levels
	 * out of range unless the flag is true.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		return true;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void setUnbreakable(boolean unbreakable) {
			ItemMeta.this.unbreakable = unbreakable;
		}
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\" " + enchants + (unbreakable ? " unbreakable" : "");
	}
}
