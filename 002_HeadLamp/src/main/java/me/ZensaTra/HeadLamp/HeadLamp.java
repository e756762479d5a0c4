package me.ZensaTra.HeadLamp;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadLamp extends JavaPlugin {
	
	//Each player's light hat status; the executor and the listener share this one map.
	public static HashMap<Player, Boolean> playerMap = new HashMap<Player, Boolean>();
	
	//Registering the listener and the executor of /hl.
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new HeadLampPlayerListener(this), this);
		getCommand("hl").setExecutor(new HeadLampCommandExecutor(this));
	}
	
	//Lighting the block the player stands in.
	public static void createLightSource(Player player) {
		createLightSource(player.getLocation());
	}
	
	//Clearing the light of the block the player stands in.
	public static void deleteLightSource(Player player) {
		deleteLightSource(player.getLocation());
	}
	
	public static void createLightSource(Location location) {
		setLightLevel(location, 15);
	}
	
	public static void deleteLightSource(Location location) {
		setLightLevel(location, 0);
	}
	
	//Setting the light level of the block at the location through its world.
	private static void setLightLevel(Location location, int level) {
		((CraftWorld) location.getWorld()).setLightLevel(location.getBlockX(), location.getBlockY(), location.getBlockZ(), level);
	}
}
