// Stand-in for the Bukkit server: the old base class of player listeners.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
}
