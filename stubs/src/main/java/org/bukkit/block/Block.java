// Stand-in for the Bukkit server: one block of the world, its type and light level.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type = Material.AIR;
	private int lightLevel;

	public boolean isLiquid() {
		return type == Material.WATER || type == Material.LAVA;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getLightLevel() {
		return lightLevel;
	}

	public void setLightLevel(int lightLevel) {
		this.lightLevel = lightLevel;
	}
}
