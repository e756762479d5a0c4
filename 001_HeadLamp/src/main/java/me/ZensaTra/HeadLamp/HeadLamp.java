package me.ZensaTra.HeadLamp;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

/**
 * Loads the settings from config.yml in the data folder and registers the listener and the /hl
 * executor. The light source is the block at a location lit to level 15.
 */
public class HeadLamp extends JavaPlugin {

    public Configuration config;

    @Override
    public void onEnable() {
        config = new Configuration(new File(getDataFolder(), "config.yml"));
        config.load();
        getServer().getPluginManager().registerEvents(new HeadLampPlayerListener(this), this);
        getCommand("hl").setExecutor(new HeadLampCommandExecutor(this));
    }

    public static void createLightSource(Player player) {
        createLightSource(player.getLocation());
    }

    public static void deleteLightSource(Player player) {
        deleteLightSource(player.getLocation());
    }

    public static void createLightSource(Location location) {
        setLightLevel(location, 15);
    }

    public static void deleteLightSource(Location location) {
        setLightLevel(location, 0);
    }

    private static void setLightLevel(Location location, int level) {
        ((CraftWorld) location.getWorld()).setLightLevel(location.getBlockX(), location.getBlockY(),
                location.getBlockZ(), level);
    }
}
