// Stand-in for the Bukkit server, plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	private long ticks;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/**
	 * Only public methods are scanned, with no priority order; Bukkit also finds private handlers
	 * and sorts them by priority.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(() -> {
			// The delay counts from server creation, not from when the task is scheduled as in
			// Bukkit.
			if (ticks >= delay && (ticks - delay) % period == 0)
				task.run();
		});
		return tasks.size();
	}

	public void tick() {
		tasks.forEach(Runnable::run);
		ticks++;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (String name : commands.keySet())
			if (name.equalsIgnoreCase(words[0]) && !plugin.onCommand(sender, () -> name, words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage("/" + words[0]);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player();
		player.permissions.add("Double.Jump");
		player.location = new Location(new World(), 0, 1, 0);
		server.dispatch(player, "DJ");
		server.dispatch(player, "DoubleJump");
		server.tick();
		server.callEvent((PlayerToggleFlightEvent) () -> player);
		System.out.println(player.messages + "\nvelocity y " + player.velocity.y + ", fall " + player.fallDistance);
	}
}
