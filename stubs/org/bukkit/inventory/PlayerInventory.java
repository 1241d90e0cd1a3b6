// Stand-in for Bukkit's PlayerInventory: its slots, the first of which is held.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItemInMainHand() { return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0]; }
	/**
	 * Held slot always 0 here.
	 */
	public int getHeldItemSlot() { return 0; }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
	public void addItem(ItemStack item) { slots[Arrays.asList(slots).indexOf(null)] = item; }
}
