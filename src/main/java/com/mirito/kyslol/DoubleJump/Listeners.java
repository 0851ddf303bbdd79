package com.mirito.kyslol.DoubleJump;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.util.Vector;

public class Listeners implements Listener {
	
	
	public Listeners(DoubleJump plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		
		// A rejoining player always starts with double jump off.
		if(DoubleJump.DJ.contains(event.getPlayer())){
			DoubleJump.DJ.remove(event.getPlayer());
	}
}
	
	
	@EventHandler
	public void onDoubleJump(PlayerToggleFlightEvent event) {
		Player player = event.getPlayer();
		// Only survival players with the permission get the boost. Other modes keep normal flight
		// toggling.
		if (player.getGameMode() == GameMode.SURVIVAL && player.hasPermission("Double.Jump")) {
			if(DoubleJump.DJ.contains(player)){
				// Zero fall distance means the player is grounded, so the flight toggle is treated
				// as a jump. The player gets an upward velocity of 1 and waits to leave the ground.
				if(player.getFallDistance() == 0){
					player.setVelocity(new Vector(0, 1, 0));
					player.setFlying(false);
					// switching game mode back and forth resets the flight state
					player.setGameMode(GameMode.ADVENTURE);
					player.setGameMode(GameMode.SURVIVAL);
					player.setAllowFlight(true);
					player.setFallDistance(1);
					DoubleJump.jump.add(player);
				}else{
					// A toggle while already falling only cancels flight and gives no boost.
					player.setFlying(false);
					player.setGameMode(GameMode.ADVENTURE);
					player.setGameMode(GameMode.SURVIVAL);
					player.setAllowFlight(true);
				}
		}
	}
	}
	
	}
