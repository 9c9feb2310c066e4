// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private static JavaPlugin plugin;

    public JavaPlugin() {
        plugin = this;
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public Command getCommand(String name) {
        return Server.commands.get(name);
    }

    /**
     * This returns the last constructed plugin, whereas Bukkit finds the plugin through the
     * class's loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugin);
    }
}
