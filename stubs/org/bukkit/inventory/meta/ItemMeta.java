// Stand-in for Bukkit's ItemMeta: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Bukkit's ItemMeta is an interface; here it is a plain class.
 */
public class ItemMeta {
	String name;
	List<String> lore = new ArrayList<>();

	public void setDisplayName(String name) { this.name = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public String toString() { return name == null ? "" : " \"" + name + "\" " + String.join(" | ", lore); }

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.lore = new ArrayList<>(lore);
		return copy;
	}
}
