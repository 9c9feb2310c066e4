/*
 * Plugin entry point: on enable it binds the pvp command to PvP and creates the static per-player
 * cooldown maps that PvP reads and writes.
 */
package com.evvatra.pvpeffectsc;

import com.evvatra.pvpeffectsc.commands.PvP;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class JPvPEffects extends JavaPlugin {

    /**
     * Seconds of cooldown left per player; a key exists only while a cooldown runs. Both maps stay
     * null until onEnable.
     */
    public static HashMap<Player, Integer> cooldownTime;
    public static HashMap<Player, BukkitRunnable> cooldownTask;

    @Override
    public void onDisable() {
        System.out.print("[PotionEffects] has been disabled! :L");
    }

    @Override
    public void onEnable() {
        System.out.print("[PotionEffects] has been enabled!");

        getCommand("pvp").setExecutor(new PvP());

        cooldownTime = new HashMap<Player, Integer>();
        cooldownTask = new HashMap<Player, BukkitRunnable>();
    }

}
