// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public List<String> permissions = new ArrayList<>();
	public List<String> messages = new ArrayList<>();
	public Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean flying, allowFlight;
	public float fallDistance;
	public Vector velocity = new Vector(0, 0, 0);

	public void sendMessage(String message) { messages.add(message); }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public boolean isFlying() { return flying; }
	/**
	 * Bukkit throws when enabling flying while flight isn't allowed; this stub doesn't check.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }
	/**
	 * Bukkit also stops flying when flight is disallowed; this stub leaves it set.
	 */
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public float getFallDistance() { return fallDistance; }
	public void setFallDistance(float fallDistance) { this.fallDistance = fallDistance; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
