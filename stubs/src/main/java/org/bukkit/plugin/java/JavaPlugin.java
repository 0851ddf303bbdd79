// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	/**
	 * Bukkit gives plugins a PluginLogger; this stub names the logger by class.
	 */
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public Server getServer() { return Bukkit.getServer(); }
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
