// Stand-in for the Bukkit server: a player's hot bar; an empty slot holds air.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[9];

	public ItemStack getItem(int slot) {
		return items[slot] == null ? new ItemStack(Material.AIR) : items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
