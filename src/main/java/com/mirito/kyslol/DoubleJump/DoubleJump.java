/*
 * Adds a double jump for survival players. The DoubleJump command puts a player in or takes them
 * out of a shared list. A task that runs every two ticks lets those players fly only while they
 * stand on the ground, so the listener can treat a flight toggle as a jump. The static lists are
 * shared with the listener, which adds each jumping player to the jump list. The task moves that
 * player to the fall list once the block below is air, and removes them once a non-air block is
 * below again.
 */
package com.mirito.kyslol.DoubleJump;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DoubleJump extends JavaPlugin {
	public static ArrayList<Player> DJ = new ArrayList<Player>();
	public static ArrayList<Player> fall = new ArrayList<Player>();
	public static ArrayList<Player> jump = new ArrayList<Player>();
	
	
	public void onEnable() {
		getLogger().info("loading");
		new Listeners(this);
		
		
		 // Starts with no delay and repeats every 2 ticks. The task is synchronous, so it runs on
		 // the main server thread and can change players directly.
		 Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			 
		    
		 public void run() {
			 
			 // flight is only allowed while on the ground, so toggling it triggers the jump
			 for(int i=0; i<DJ.size(); i++) {
				 if(DJ.get(i).getGameMode() == GameMode.CREATIVE) continue;
				 if(DJ.get(i).isFlying()) {
					 	DJ.get(i).setAllowFlight(false);
				
				 }
				 if(DJ.get(i).getFallDistance() == 0 && DJ.get(i).getGameMode() == GameMode.SURVIVAL && DJ.get(i).hasPermission("Double.Jump")) {
					 DJ.get(i).setAllowFlight(true);
				 }else {
						DJ.get(i).setAllowFlight(false);
				    }
				 
			 }
			
				for(int i=0; i<jump.size(); i++){ // detects when block bellow / fall bellow player
					Player p = jump.get(i);
						Location loc = new Location(p.getWorld(), p.getLocation().getBlockX(), (p.getLocation().getBlockY() -1), p.getLocation().getBlockZ());
						if(p.getLocation().getWorld().getBlockAt(loc).getType() == Material.AIR){
							// The post-decrement keeps i on the next element after the removal
							// shifts the list left.
							jump.remove(i--);
							fall.add(p);
						}
						// Keeping fall distance at 1 stops the flight loop above from granting
						// flight while the player is in these lists.
						p.setFallDistance(1);
				}
				
				for(int i=0; i<fall.size(); i++){ // detects when block bellow / fall bellow player
					Player p = fall.get(i);
						Location loc = new Location(p.getWorld(), p.getLocation().getBlockX(), (p.getLocation().getBlockY() -1), p.getLocation().getBlockZ());
						if(p.getLocation().getWorld().getBlockAt(loc).getType() != Material.AIR){
							fall.remove(i--);
						}
						p.setFallDistance(1);
				}
				
			 }
			
		    
		}, 0L, 2);
		
	}
	public void onDisable(){

	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("DJ")){
			s.sendMessage(ChatColor.GOLD + "------------------------");
			s.sendMessage(ChatColor.GOLD + ("Double Jump by Stonewright"));
			s.sendMessage(ChatColor.GOLD + ("Please report any bugs here:"));
			s.sendMessage(ChatColor.GOLD + ("https://projects.example/double-jump/"));
			s.sendMessage(ChatColor.GOLD + "------------------------");
			s.sendMessage(ChatColor.GREEN + ("Have a nice day :P"));
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("DoubleJump") && s instanceof Player && s.hasPermission("Double.Jump")){
			Player p = (Player)s;
			
			// The contains check means a player is never listed twice.
			if(DJ.contains(p)){
				DJ.remove(p);
				p.sendMessage(ChatColor.RED + ("Double Jump Dissabled"));
			}else{
				p.sendMessage(ChatColor.GREEN + ("Double Jump Enabled"));
				DJ.add(p);
		}	
			
			return true;
		}
		
		// Returning false covers non-player senders and players without the permission.
		return false;

	}
}
