// Stand-in for the Bukkit server: a loaded plug-in.
package org.bukkit.plugin;

public interface Plugin {
}
