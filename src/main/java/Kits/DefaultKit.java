/*
 * Builds a set of diamond items and puts them on a player: KitDefault fills the four armour slots
 * and KitDefaultEquip the first two hotbar slots, and neither calls the other. Every item is
 * unbreakable and hides its attribute, enchantment and unbreakable lines, so the tooltip shows
 * mostly the coloured display name.
 */
package Kits;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DefaultKit {
	
	/**
	 * Replaces whatever the player wears. Each piece gets Protection II, and false keeps the
	 * enchantment within its normal level limit, which level 2 stays inside.
	 */
	public static void KitDefault(Player p){
		
		// Helm
		ItemStack Head = new ItemStack(Material.DIAMOND_HELMET, 1);
		ItemMeta Head_Meta = Head.getItemMeta();
		Head_Meta.setDisplayName("§aHelm");
		Head_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Head_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, false);
		Head_Meta.spigot().setUnbreakable(true);
		// The edited meta takes effect on the item only once it is written back here, and the same
		// step ends each piece.
		Head.setItemMeta(Head_Meta);
		
		// Brustpanzer
		ItemStack Chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta Chestplate_Meta = Chestplate.getItemMeta();
		Chestplate_Meta.setDisplayName("§aBrustpanzer");
		Chestplate_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Chestplate_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, false);
		Chestplate_Meta.spigot().setUnbreakable(true);
		Chestplate.setItemMeta(Chestplate_Meta);
		
		// Hose
		ItemStack Leggins = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
		ItemMeta Leggins_Meta = Leggins.getItemMeta();
		Leggins_Meta.setDisplayName("§aHose");
		Leggins_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Leggins_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, false);
		Leggins_Meta.spigot().setUnbreakable(true);
		Leggins.setItemMeta(Leggins_Meta);
		
		// Schuhe
		ItemStack Boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
		ItemMeta Boots_Meta = Boots.getItemMeta();
		Boots_Meta.setDisplayName("§aSchuhe");
		Boots_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Boots_Meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, false);
		Boots_Meta.spigot().setUnbreakable(true);
		Boots.setItemMeta(Boots_Meta);
		
		
		p.getInventory().setHelmet(Head);
		p.getInventory().setChestplate(Chestplate);
		p.getInventory().setLeggings(Leggins);
		p.getInventory().setBoots(Boots);
	}
	
	public static void KitDefaultEquip(Player p){
		
		//Schwert
		ItemStack Schwert = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta Schwert_Meta = Schwert.getItemMeta();
		Schwert_Meta.setDisplayName("§bSchwert");
		Schwert_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Schwert_Meta.addEnchant(Enchantment.KNOCKBACK, 1, false);
		Schwert_Meta.spigot().setUnbreakable(true);
		Schwert.setItemMeta(Schwert_Meta);

		// Angel
		ItemStack Angel = new ItemStack(Material.FISHING_ROD, 1);
		ItemMeta Angel_Meta = Angel.getItemMeta();
		Angel_Meta.setDisplayName("§bAngel");
		Angel_Meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_UNBREAKABLE);
		Angel_Meta.spigot().setUnbreakable(true);
		Angel.setItemMeta(Angel_Meta);
		
		
		// Slot numbers count from 0, so these are the two leftmost hotbar slots.
		p.getInventory().setItem(0, Schwert);
		p.getInventory().setItem(1, Angel);
		
	}
			

}
