// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	public static Server server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	/**
	 * Returns the server's own mutable list, which tests edit directly, unlike Bukkit's read-only
	 * view.
	 */
	public static List<Player> getOnlinePlayers() {
		return server.players;
	}
}
