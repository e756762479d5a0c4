// Stand-in for the Bukkit server: a class whose methods take events.
package org.bukkit.event;

public interface Listener {
}
