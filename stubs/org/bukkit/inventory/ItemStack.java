// Stand-in for Bukkit's ItemStack, with the NBT tags that NBTItem keeps on it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	ItemMeta meta = new ItemMeta();
	public final Map<String, Object> tags = new HashMap<>();

	/**
	 * The amount is ignored here, unlike Bukkit, which stores it.
	 */
	public ItemStack(Material type, int amount) {
		this.type = type;
	}

	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public String toString() { return type + "" + meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }

	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, 1);
		copy.meta = meta.clone();
		tags.forEach((key, value) -> copy.tags.put(key, value instanceof List ? new ArrayList<>((List<?>) value) : value));
		return copy;
	}
}
