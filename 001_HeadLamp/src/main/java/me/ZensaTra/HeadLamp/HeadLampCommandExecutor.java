/*
 * Handles the "hl" command so a player can switch their head lamp on or off, storing the choice as
 * a boolean under "Player.<name>" in the plugin's config. onCommand passes only player senders on
 * to readCommand. readCommand checks the label, the subcommand and its permission, then flips the
 * stored flag, adds or removes the light through HeadLamp's static methods, and saves the config.
 */
package me.ZensaTra.HeadLamp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.Player;

public class HeadLampCommandExecutor implements CommandExecutor {

    private HeadLamp plugin;
    int itemID;
    public CraftWorld cWorld;

    public HeadLampCommandExecutor(HeadLamp instance) {
        plugin = instance;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command,
            String commandLabel, String[] args)
            throws ClassCastException {
        Player player = null;
        if (sender instanceof Player) {
            player = (Player) sender;
        }

        // Non-player senders such as the console get false, so readCommand is reached only for
        // players.
        return player != null && readCommand(player, commandLabel, args);
    }

    public boolean readCommand(Player player,
            String command, String[] args) {

        // This check comes first so args[0] below is never read from an empty array; a bare "hl"
        // returns false, which makes Bukkit show the command's usage.
        if (args.length == 0) {
            return false;
        }

        if (!command.equalsIgnoreCase("hl")) {
            return false;
        }
        String playerName = player.getName();
        if (args[0].equals("disable")) {
            if (!player.hasPermission("headlamp.disable")) {
                player.sendMessage("You do not have the correct permissions for this command.");
                return true;
            } else {
                // The false default means a player with no stored entry counts as already
                // disabled.
                if (plugin.config.getBoolean("Player." + playerName, false)) {
                    plugin.config.setProperty("Player." + playerName, false);
                    HeadLamp.deleteLightSource(player);
                    player.sendMessage("Head Lamp has been disabled.");
                    plugin.config.save();
                    return true;
                } else {
                    player.sendMessage("HeadLamp is already disabled");
                    return true;
                }
            }
        }
        if (args[0].equals("enable")) {
            if (!player.hasPermission("headlamp.enable")) {
                player.sendMessage("You do not have the correct permissions for this command.");
                return true;
            } else {
                // Here the default is true, so a player with no stored entry counts as already
                // enabled and gets the already-enabled reply.
                if (!plugin.config.getBoolean("Player." + playerName, true)) {
                    plugin.config.setProperty("Player." + playerName, true);
                    // An item ID of -1 means the lamp works regardless of the held item
                    itemID = plugin.config.getInt("Item ID", -1);
                    // With "Item ID" set to 50, the light is created only when the held item's
                    // type ID is 50; otherwise the flag is still set to true but no light or
                    // message follows.
                    if ((itemID == -1) || (player.getItemInHand().getType().getId() == itemID)) {
                        HeadLamp.createLightSource(player);
                        player.sendMessage("HeadLamp has been enabled.");
                        plugin.config.save();
                        return true;
                    }
                    return true;
                } else {
                    player.sendMessage("HeadLamp is already enabled");
                    return true;
                }
            }
        }
        // Any other first argument returns false, so Bukkit shows the usage text.
        return false;
    }
}
