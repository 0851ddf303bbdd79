// Stand-in for Bukkit's flight toggle event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerToggleFlightEvent {
	Player getPlayer();
}
