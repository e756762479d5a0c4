/*
 * Moves a player's light with them while their config flag is true. Move events shift the light
 * whenever the player enters a different block outside liquid. Switching the held slot removes or
 * adds the light when the configured item leaves or enters the hand. On quit the light is removed
 * and the config saved, and on login a player with no entry gets a false flag.
 */
package me.ZensaTra.HeadLamp;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class HeadLampPlayerListener implements Listener
{
	public HeadLamp plugin;
	public Location fromPlayerLocation, toPlayerLocation;
	int itemID;

	public HeadLampPlayerListener(HeadLamp instance) {
		this.plugin = instance;
	}

	@EventHandler
    public void onItemHeldChange(PlayerItemHeldEvent event)
	{
		Player player = event.getPlayer();
		// This local shadows the field of the same name.
		int itemID = plugin.getConfig().getInt("Item ID", -1);
		
		if (plugin.getConfig().getBoolean("Player." + player.getName(), false))
		{	
			try
			{
				// An empty slot makes getItem return null, and the catch below then skips the rest
				// of the switch.
				int newSlot = event.getNewSlot();
				int previousSlot = event.getPreviousSlot();
				
				int previousItemHeld = player.getInventory().getItem(previousSlot).getTypeId();
				
				// Deletion runs before creation, so if both slots hold the item, the light stays.
				if(previousItemHeld == itemID)
					HeadLamp.deleteLightSource(player);
				int newItemHeld = player.getInventory().getItem(newSlot).getTypeId();
				if(newItemHeld == itemID)
					HeadLamp.createLightSource(player);
			}
			catch(NullPointerException ex)
			{}
		}
	}

    @EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		String playerName = player.getName();

		if (plugin.getConfig().getBoolean("Player." + playerName, false)) {
			fromPlayerLocation = event.getFrom();
			toPlayerLocation = event.getTo();

			itemID = plugin.getConfig().getInt("Item ID", -1);
			// When an item is required and is not in hand, only the old light is removed, so
			// walking without the item leaves no light.
			if(itemID != -1 && player.getItemInHand().getTypeId() != itemID)
			{
				HeadLamp.deleteLightSource(fromPlayerLocation, player);
			}
			else if (!toPlayerLocation.getBlock().isLiquid() && (fromPlayerLocation.getBlockX() != toPlayerLocation.getBlockX() || fromPlayerLocation.getBlockY() != toPlayerLocation.getBlockY() || fromPlayerLocation.getBlockZ() != toPlayerLocation.getBlockZ()))
			{
				// The old light is removed before the new one is made. Moving from x 10.2 to 10.8
				// stays in block 10, so it matches none of these branches.
				HeadLamp.deleteLightSource(fromPlayerLocation, player);
				HeadLamp.createLightSource(toPlayerLocation, player);
			}
			else if (toPlayerLocation.getBlock().isLiquid())
			{
				// In liquid the light at the previous position is removed.
				HeadLamp.deleteLightSource(fromPlayerLocation, player);
			}
			
			// This runs on every move of a player whose flag is true, even when no block changed.
			HeadLamp.updateChunk(player, fromPlayerLocation);
		}
	}

    @EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();

		// The light is removed whatever the player's flag, and the flag itself stays stored.
		HeadLamp.deleteLightSource(player);
		
		plugin.saveConfig();
	}
    @EventHandler
	public void onPlayerLogin(PlayerLoginEvent event){
		Player player = event.getPlayer();
		String playerName = player.getName();

		// Only a missing key gives null, so a stored true or false is never overwritten.
		if (plugin.getConfig().get("Player." + playerName) == null) {
			plugin.getConfig().set("Player." + playerName, false);
			plugin.saveConfig();
		}
	}
}
