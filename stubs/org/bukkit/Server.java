// Stand-in for the Bukkit API, and a stand-in server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	final ArrayList<Player> players = new ArrayList<Player>();
	final BukkitScheduler scheduler = new BukkitScheduler();

	/**
	 * Each new Server replaces the static one in Bukkit, so the last one built serves every call;
	 * Bukkit refuses a second server.
	 */
	public Server() {
		Bukkit.server = this;
	}

	public void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		for (String name : args) {
			new Player(name, true);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			while (in.ready()) {
				String[] line = in.readLine().split(" ");
				if (line[0].equals("stop")) {
					return;
				}
				Player player = server.players.stream().filter(p -> p.getName().equals(line[0])).findAny()
						.orElseGet(() -> new Player(line[0], false));
				if (yml.containsKey(line[1])) {
					plugin.onCommand(player, new Command(line[1]), line[1],
							Arrays.copyOfRange(line, 2, line.length));
				}
			}
			server.scheduler.tick();
			Thread.sleep(50);
		}
	}
}
