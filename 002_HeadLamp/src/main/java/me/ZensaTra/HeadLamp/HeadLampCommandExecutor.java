package me.ZensaTra.HeadLamp;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;

public class HeadLampCommandExecutor implements CommandExecutor {
	
	public CraftWorld cWorld;
	/**
	 * Same map object as HeadLamp.playerMap when the class loads, so toggles made here are what
	 * the listener reads.
	 */
	public static HashMap<Player, Boolean> playerMap = HeadLamp.playerMap;
	
	//Constructor
	public HeadLampCommandExecutor(HeadLamp plugin) {
		
	}
	
	//Command handler, passes the command on to the reader
	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args) {
		// Only a Player sender is handled; any other gets false.
		if(!(sender instanceof Player)) return false;
		readCommand((Player) sender, commandLabel);
		return true;
	}

	//Command Reader
	public boolean readCommand(Player player, String command) {
		
		//If "/hl" sent from player
		if(command.equalsIgnoreCase("hl")) {
			
			//And if the player's light hat is currently enabled
			if(playerMap.containsKey(player) && playerMap.get(player)) {
				//then disable it.
				playerMap.put(player, false);
				player.sendMessage("Light Hat has been disabled.");
				HeadLamp.deleteLightSource(player);
			}else {
				//otherwise, enable it with this command.
				playerMap.put(player, true);
				player.sendMessage("Light Hat has been enabled.");
				HeadLamp.createLightSource(player);
			}
		}
		return false;
	}
}
