// Stand-in for a flat Bukkit world.
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	/**
	 * Flat: stone at or below block y 0, air above.
	 */
	public Block getBlockAt(Location l) { return () -> l.getBlockY() > 0 ? Material.AIR : Material.STONE; }
}
