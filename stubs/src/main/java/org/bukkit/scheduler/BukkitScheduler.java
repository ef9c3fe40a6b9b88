/* Stand-in for the Spigot 1.8.8 server's org.bukkit.scheduler.BukkitScheduler: only what KnockDown calls, not the real server. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		int id;
		JavaPlugin plugin;
		Runnable runnable;
		long next, period;
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long tick;

	/** A task first runs on a later tick than the one it is scheduled in, then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.id = ++lastId;
		task.plugin = plugin;
		task.runnable = runnable;
		task.next = tick + Math.max(1, delay);
		task.period = period;
		tasks.put(task.id, task);
		return task.id;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
		return scheduleSyncRepeatingTask(plugin, runnable, delay, -1);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void cancelAllTasks() {
		tasks.clear();
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.values().removeIf(task -> task.plugin == plugin);
	}

	/** Runs the tasks that are due, in the order they were scheduled; one cancelled meanwhile is skipped. */
	public void tick() {
		tick++;
		for (Task task : new ArrayList<>(tasks.values())) {
			if (task.next > tick || tasks.get(task.id) != task) continue;
			if (task.period > 0) task.next = tick + task.period;
			else tasks.remove(task.id);
			try {
				task.runnable.run();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
