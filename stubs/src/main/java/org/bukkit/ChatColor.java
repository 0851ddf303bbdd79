// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, GOLD;

	public String toString() { return "\u00a7" + "ac6".charAt(ordinal()); }
}
