/*
 * Handles the hl command for players, turning a per-player light on or off. The on/off flag for
 * each player is kept in the plugin config under "Player." plus the player's name. On a change it
 * sets the flag, adds or removes the light through the static HeadLamp methods, sends a message
 * and saves the config.
 */
package me.ZensaTra.HeadLamp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;

public class HeadLampCommandExecutor implements CommandExecutor
{
	private HeadLamp plugin;
	int itemID;
	public CraftWorld cWorld;

	public HeadLampCommandExecutor(HeadLamp instance) {
		this.plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
	throws ClassCastException {
		Player player = null;

		if (sender instanceof Player) {
			player = (Player)sender;
		}

		// A sender that is not a player, such as the console, gets false, which Bukkit treats as a
		// usage error.
		return player != null && readCommand(player, commandLabel, args);
	}

	public boolean readCommand(Player player, String command, String[] args) {
		// With no arguments there is nothing to read, so the usage text is shown.
		if (args.length == 0) return false;

		if (command.equalsIgnoreCase("hl")) {
			String playerName = player.getName();

			if (args[0].equals("disable")) {
			    if(player.hasPermission("headlamp.disable"))
			    {
					// The default false means a player with no stored entry counts as disabled and
					// is told so.
					if (plugin.getConfig().getBoolean("Player." + playerName, false)) {
						plugin.getConfig().set("Player." + playerName, false);
	
						HeadLamp.deleteLightSource(player);
						player.sendMessage("Head Lamp has been disabled.");
						
						plugin.saveConfig();
						return true;
	
					} else {
						player.sendMessage("HeadLamp is already disabled");
						return true;
					}
		        }
			    else
			    {
			    	player.sendMessage("You do not have the correct permissions for this command.");
			    	return true;
			    }
			}

			if (args[0].equals("enable")) {
			    if(player.hasPermission("headlamp.enable"))
			    {
					// The default true means a player with no stored entry counts as already
					// enabled.
					if (!plugin.getConfig().getBoolean("Player." + playerName, true)) {
						plugin.getConfig().set("Player." + playerName, true);
						
						// The value -1, set or by default, means no item is needed. Otherwise the
						// flag is set but, if the held item's id differs, no light is made, no
						// message is sent and the config is not saved.
						itemID = plugin.getConfig().getInt("Item ID", -1);
						if(itemID != -1)
							if(player.getItemInHand().getType().getId() != itemID)
								return true;
						
						HeadLamp.createLightSource(player);
						player.sendMessage("HeadLamp has been enabled.");
						
						plugin.saveConfig();
						return true;
					}
					
					else {
						player.sendMessage("HeadLamp is already enabled");
						return true;
					}
		        }
			    else
			    {
			    	player.sendMessage("You do not have the correct permissions for this command.");
			    	return true;
			    }
			}

			return false;
		}

		return false;
	}
}
