package me.ZensaTra.HeadLamp;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadLamp extends JavaPlugin
{
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new HeadLampPlayerListener(this), this);
		getCommand("hl").setExecutor(new HeadLampCommandExecutor(this));
	}

	public static void createLightSource(Player player) {
		createLightSource(player.getLocation(), player);
	}

	public static void deleteLightSource(Player player) {
		deleteLightSource(player.getLocation(), player);
	}

	// The player is the one whose lamp it is; the light goes to the block at the location.
	public static void createLightSource(Location location, Player player) {
		setLightLevel(location, 15);
	}

	public static void deleteLightSource(Location location, Player player) {
		setLightLevel(location, 0);
	}

	// Refreshes the chunk that holds the location, chunks being 16 blocks wide.
	public static void updateChunk(Player player, Location location) {
		((CraftWorld) location.getWorld()).refreshChunk(location.getBlockX() >> 4, location.getBlockZ() >> 4);
	}

	private static void setLightLevel(Location location, int level) {
		((CraftWorld) location.getWorld()).setLightLevel(location.getBlockX(), location.getBlockY(), location.getBlockZ(), level);
	}
}
