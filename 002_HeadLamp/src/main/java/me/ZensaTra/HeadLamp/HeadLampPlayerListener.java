package me.ZensaTra.HeadLamp;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class HeadLampPlayerListener extends PlayerListener {
	
	//Instance of the plugin for easy access to HeadLamp methods.
	public static HeadLamp plugin;
	public static Location toPlayerLocation;
	public static Location fromPlayerLocation;
	public static HashMap<Player, Boolean> playerMap = HeadLamp.playerMap;
	
	public HeadLampPlayerListener(HeadLamp instance) {
		//Getting the instance into the class
		plugin = instance;
	}
	
	//This is taking the old and new location, and dealing with the cases properly.
	//Only moves the light if the player's light hat is enabled.
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		// Boolean.TRUE.equals treats a missing entry (null) as disabled instead of unboxing it.
		if(Boolean.TRUE.equals(playerMap.get(player))) {
			fromPlayerLocation = event.getFrom();
			toPlayerLocation = event.getTo();
			
			// The light moves only when the block coordinates change, so moving within one block
			// leaves it in place.
			if((fromPlayerLocation.getBlockX() != toPlayerLocation.getBlockX() )||
			(fromPlayerLocation.getBlockY() != toPlayerLocation.getBlockY() )||
			(fromPlayerLocation.getBlockZ() != toPlayerLocation.getBlockZ() )){
				// The old block's light is removed before the new one is created.
				HeadLamp.deleteLightSource(fromPlayerLocation);
				HeadLamp.createLightSource(toPlayerLocation);
			}
		}
	}
	
	//Getting the instance of the event, and using it to delete the lightsource on the player quit.
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		// This runs whether or not the lamp was enabled.
		HeadLamp.deleteLightSource(player);
		playerMap.remove(player);
	}
	
	//Getting the instance of the event, then setting the player's status to disabled.
	public void onPlayerLogin(PlayerLoginEvent event) {
		Player player = event.getPlayer();
		// Every login starts with the lamp disabled, so state never carries over between sessions.
		playerMap.put(player, false);
	}
}
