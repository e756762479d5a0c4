// Stand-in for the Bukkit server: the one world, keeping each block's type and light level.
package org.bukkit.craftbukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World {
	private final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block());
	}

	public void setLightLevel(int x, int y, int z, int level) {
		getBlockAt(x, y, z).setLightLevel(level);
	}

	public void refreshChunk(int x, int z) {
		System.out.println("chunk " + x + " " + z + " refreshed");
	}
}
