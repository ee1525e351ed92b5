// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public final ArrayList<String> messages = new ArrayList<String>();
	public int level;
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
		Bukkit.getOnlinePlayers().add(this);
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the named permission and returns the op flag, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}
}
