// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    public long due;
    public long period;

    public void cancel() {
        Server.tasks.remove(this);
    }

    /**
     * Unlike Bukkit, this returns nothing and does not throw when the task is already scheduled.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        due = Server.ticks + delay;
        this.period = period;
        Server.tasks.add(this);
    }
}
