// Stand-in for the Bukkit server: a player holds another hot-bar slot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent {
	private final int previousSlot, newSlot;

	public PlayerItemHeldEvent(Player player, int previousSlot, int newSlot) {
		super(player);
		this.previousSlot = previousSlot;
		this.newSlot = newSlot;
	}

	public int getPreviousSlot() {
		return previousSlot;
	}

	public int getNewSlot() {
		return newSlot;
	}
}
