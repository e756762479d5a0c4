// Stand-in for the Bukkit server: a console that loads the plug-in in plugin.yml and plays the server's part.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		Map<String, PluginCommand> commands = new HashMap<>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			// Only usage is read from each declared command: unlike Bukkit, no permission check
			// runs before the executor, and the usage text is sent without replacing <command>.
			declared.forEach((label, command) -> commands.put(label, new PluginCommand(command == null ? null : (String) command.get("usage"))));
		}
		Server server = new Server();
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File("plugins", name), commands);
		plugin.onEnable();
		System.out.println(name + " " + description.get("version") + " enabled");

		CraftWorld world = new CraftWorld();
		PluginManager events = server.getPluginManager();
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] word = line.trim().split("\\s+");
			try {
				Player player = players.get(word.length > 1 ? word[1] : "");
				switch (word[0]) {
				case "login" -> {
					player = new Player(word[1], new Location(world, 0, 64, 0));
					players.put(word[1], player);
					events.callEvent(new PlayerLoginEvent(player));
				}
				case "perm" -> player.permissions.add(word[2]);
				case "give" -> player.getInventory().setItem(Integer.parseInt(word[2]), new ItemStack(Material.valueOf(word[3])));
				case "hold" -> {
					int slot = Integer.parseInt(word[2]);
					events.callEvent(new PlayerItemHeldEvent(player, player.heldSlot, slot));
					player.heldSlot = slot;
				}
				case "move" -> {
					Location to = new Location(world, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
					events.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
					player.location = to;
				}
				case "block" -> blockAt(world, word).setType(Material.valueOf(word[4]));
				case "light" -> System.out.println("light " + blockAt(world, word).getLightLevel());
				case "cmd" -> plugin.getCommand(word[2]).execute(player, word[2], Arrays.copyOfRange(word, 3, word.length));
				case "quit" -> {
					events.callEvent(new PlayerQuitEvent(player));
					players.remove(word[1]);
				}
				default -> System.out.println("unknown line: " + line);
				}
			} catch (Exception e) {
				// A handler exception ends this line here, so the player's slot or location is not
				// updated; Bukkit logs such an exception and carries on.
				System.out.println("exception " + (e instanceof InvocationTargetException ? e.getCause() : e).getClass().getName());
			}
		}
	}

	private static Block blockAt(CraftWorld world, String[] word) {
		return world.getBlockAt(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
	}
}
