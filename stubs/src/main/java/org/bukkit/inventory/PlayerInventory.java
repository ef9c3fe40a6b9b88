/* Stand-in for the Spigot 1.8.8 server's org.bukkit.inventory.PlayerInventory: only what KnockDown calls, not the real server. */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerInventory {
	public final Map<Integer, ItemStack> items = new LinkedHashMap<>();
	public ItemStack helmet, chestplate, leggings, boots;

	/** Empties the 36 slots; the armour stays, as on the server. */
	public void clear() {
		items.clear();
	}

	public void setItem(int index, ItemStack item) {
		items.put(index, item);
	}

	public void setHelmet(ItemStack item) { helmet = item; }
	public void setChestplate(ItemStack item) { chestplate = item; }
	public void setLeggings(ItemStack item) { leggings = item; }
	public void setBoots(ItemStack item) { boots = item; }
}
