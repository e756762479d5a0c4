/*
 * Keeps each enabled player's light in step with what they hold and where they stand. Every
 * handler works from the plugin's config: the per-player flag "Player.<name>" and the "Item ID"
 * setting. Item switches and moves call HeadLamp's static create and delete methods. Quit removes
 * the light and saves the config, and login writes a false flag for any player with no entry, so
 * later reads find one.
 */
package me.ZensaTra.HeadLamp;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class HeadLampPlayerListener extends PlayerListener {

    public HeadLamp plugin;
    public Location toPlayerLocation;
    public Location fromPlayerLocation;
    int itemID;

    public HeadLampPlayerListener(HeadLamp instance) {
        plugin = instance;
    }

    public void onItemHeldChange(PlayerItemHeldEvent event) {
        Player player = event.getPlayer();
        // Here the -1 default is compared like any other ID, so only a switch to or from a slot
        // holding the configured item changes the light.
        int itemID = plugin.config.getInt("Item ID", -1);
        if (plugin.config.getBoolean("Player." + player.getName(), false)) {
            int newSlot = event.getNewSlot();
            int previousSlot = event.getPreviousSlot();
            int newItemHeld = player.getInventory().getItem(newSlot).getTypeId();
            int previousItemHeld = player.getInventory().getItem(previousSlot).getTypeId();
            // Deletion runs before creation, so when both slots hold the item, the light stays.
            if (previousItemHeld == itemID) {
                HeadLamp.deleteLightSource(player);
            }
            if (newItemHeld == itemID) {
                HeadLamp.createLightSource(player);
            }
        }
    }

    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        String playerName = player.getName();
        if (plugin.config.getBoolean("Player." + playerName, false)) {
            // These fields hold the from and to locations of the most recent move handled,
            // whichever player made it.
            fromPlayerLocation = event.getFrom();
            toPlayerLocation = event.getTo();
            itemID = plugin.config.getInt("Item ID", -1);
            if ((itemID == -1) || (player.getItemInHand().getTypeId() == itemID)) {
                // Entering a liquid block removes the light at the old spot and creates none, so
                // no lamp is placed in water or lava.
                if (!toPlayerLocation.getBlock().isLiquid()) {
                    // Only move the light when the player enters a different block
                    if ((fromPlayerLocation.getBlockX() != toPlayerLocation.getBlockX())
                            || (fromPlayerLocation.getBlockY() != toPlayerLocation.getBlockY())
                            || (fromPlayerLocation.getBlockZ() != toPlayerLocation.getBlockZ())) {
                        // Example: stepping from block (10,64,5) to (11,64,5) deletes the light at
                        // the first block and creates it at the second; moves inside one block
                        // change nothing.
                        HeadLamp.deleteLightSource(fromPlayerLocation);
                        HeadLamp.createLightSource(toPlayerLocation);
                    }
                } else {
                    HeadLamp.deleteLightSource(fromPlayerLocation);
                }
            }
        }
    }

    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // The light is removed whether or not the player's flag is on, so none is left in the
        // world after the player leaves.
        HeadLamp.deleteLightSource(player);
        plugin.config.save();
    }

    public void onPlayerLogin(PlayerLoginEvent event) {
        Player player = event.getPlayer();
        String playerName = player.getName();

        // A null from getProperty means no entry exists yet; an existing true or false is left
        // unchanged.
        if (plugin.config.getProperty("Player." + playerName) == null) {
            plugin.config.setProperty("Player." + playerName, false);
            plugin.config.save();
        }
    }
}
