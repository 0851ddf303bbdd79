/*
 * Exercises the DoubleJump plugin against the stubbed Bukkit server. Before each test, start
 * clears the plugin's static player sets and builds a fresh server, which loads and enables the
 * plugin. It then gives the player the Double.Jump permission, places them at y 1 and sends the
 * command once. The tests drive the plugin with commands, flight-toggle events and scheduler
 * ticks, then check the player's fields and the sets DJ, fall and jump.
 */
package com.mirito.kyslol.DoubleJump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.junit.Before;
import org.junit.Test;

public class DoubleJumpTest {
	Server server;
	Player player = new Player();

	@Before
	public void start() throws Exception {
		// The sets are static and outlive each test's server, so they must be emptied here or one
		// test's players leak into the next.
		DoubleJump.DJ.clear();
		DoubleJump.fall.clear();
		DoubleJump.jump.clear();
		server = new Server();
		player.permissions.add("Double.Jump");
		player.location = new Location(new World(), 0, 1, 0);
		server.dispatch(player, "DoubleJump");
	}

	void doubleTap() throws Exception {
		server.callEvent((PlayerToggleFlightEvent) () -> player);
	}

	/**
	 * Each stub tick runs every scheduled task, then advances the tick counter; two ticks make one
	 * step.
	 */
	void runTask() {
		server.tick();
		server.tick();
	}

	@Test
	public void commands() {
		server.dispatch(player, "DoubleJump");
		server.dispatch(player, "dj");
		// Message 0 comes from the dispatch in start, so that press enables and the DoubleJump
		// press in this test disables.
		assertEquals(ChatColor.GREEN + "Double Jump Enabled", player.messages.get(0));
		assertEquals(ChatColor.RED + "Double Jump Dissabled", player.messages.get(1));
		assertEquals(ChatColor.GOLD + "Double Jump by Stonewright", player.messages.get(3));
		assertEquals(8, player.messages.size());
		Player other = new Player();
		server.dispatch(other, "DoubleJump");
		// Without the permission, the only reply is the "/DoubleJump" that the stub sends when
		// onCommand returns false.
		assertEquals("[/DoubleJump]", other.messages.toString());
	}

	@Test
	public void boost() throws Exception {
		runTask();
		assertTrue(player.allowFlight);
		player.gameMode = GameMode.ADVENTURE;
		doubleTap();
		assertEquals(0, player.velocity.y, 0);
		player.gameMode = GameMode.SURVIVAL;
		doubleTap();
		assertEquals(1, player.velocity.y, 0);
		assertEquals(1, player.fallDistance, 0);
		// With velocity reset to null, the third tap must not call setVelocity at all, so the null
		// remains.
		player.velocity = null;
		doubleTap();
		assertEquals(null, player.velocity);
		runTask();
		assertFalse(player.allowFlight);
		assertTrue(DoubleJump.jump.contains(player));
		// At y 3 the stub world reports air, so the next ticks move the player into fall.
		player.location = new Location(player.getWorld(), 0, 3, 0);
		runTask();
		assertTrue(DoubleJump.fall.contains(player));
		player.fallDistance = 5;
		runTask();
		assertEquals(1, player.fallDistance, 0);
	}

	@Test
	public void landing() {
		Player other = new Player();
		// Both stand at y 1, right above the stone the stub world has at y 0 and below, so the
		// ticks clear both from fall.
		other.location = player.location;
		DoubleJump.fall.add(player);
		DoubleJump.fall.add(other);
		runTask();
		assertTrue(DoubleJump.fall.isEmpty());
	}

	@Test
	public void rejoin() throws Exception {
		server.callEvent((PlayerJoinEvent) () -> player);
		// The join event must leave the player out of DJ, even though start enabled double jump
		// with the command.
		assertFalse(DoubleJump.DJ.contains(player));
	}
}
