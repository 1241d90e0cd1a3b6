// Stand-in for NBT-API's NBTItem: the NBT tags of a copy of the item that it is given.
package de.tr7zw.nbtapi;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
	final ItemStack item;

	public NBTItem(ItemStack item) {
		this.item = item.clone();
	}

	public ItemStack getItem() { return item; }
	public boolean hasKey(String key) { return item.tags.containsKey(key); }
	public String getString(String key) { return (String) item.tags.get(key); }
	public void setString(String key, String value) { item.tags.put(key, value); }
	/**
	 * Missing keys give null here, not NBT-API's 0.
	 */
	public Integer getInteger(String key) { return (Integer) item.tags.get(key); }
	public void setInteger(String key, Integer value) { item.tags.put(key, value); }

	public List<String> getStringList(String key) { return (List<String>) item.tags.computeIfAbsent(key, k -> new ArrayList<String>()); }
}
