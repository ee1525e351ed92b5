// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final ArrayList<Runnable> tasks = new ArrayList<Runnable>();
	private long now;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = now + delay;
		tasks.add(() -> {
			if (now >= first && (now - first) % period == 0) {
				task.run();
			}
		});
		return tasks.size() - 1;
	}

	public void cancelTask(int id) {
		if (id < tasks.size()) {
			tasks.set(id, () -> {
			});
		}
	}

	/**
	 * Tasks run only when tick is called; Bukkit's scheduler is driven by the server itself.
	 */
	public void tick() {
		tasks.forEach(Runnable::run);
		now++;
	}
}
