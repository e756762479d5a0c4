// Stand-in for the Bukkit server: a player on the console.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public final Set<String> permissions = new HashSet<>();
	public int heldSlot;
	public Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only nodes added by perm count; Bukkit also grants unset nodes to operators.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}
}
