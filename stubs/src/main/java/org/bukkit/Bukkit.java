// Stand-in for Bukkit's static access to the server.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	/**
	 * Returns the server itself, not a BukkitScheduler.
	 */
	public static Server getScheduler() { return server; }
}
