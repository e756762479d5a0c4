// Stand-in for the Bukkit server: the materials the console uses, with their ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WATER(8), LAVA(10), TORCH(50);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
