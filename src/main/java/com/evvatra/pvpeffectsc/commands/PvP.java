/*
 * Handles the pvp command for players holding the potioneffects.pvp permission by applying four
 * potion effects and starting a 30 second cooldown in the plugin's shared maps. A repeating task
 * decrements the player's entry once per second and removes both map entries at zero. While an
 * entry exists, the command only reports the seconds left.
 */
package com.evvatra.pvpeffectsc.commands;

import com.evvatra.pvpeffectsc.JPvPEffects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

import utils.Messager;

public class PvP implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        Player player = sender instanceof Player ? (Player) sender : null;

        if (commandLabel.equalsIgnoreCase("pvp")) {

            // Non-player senders get a plain message and fall through to return false.
            if (!(sender instanceof Player)) {
                sender.sendMessage("[PotionEffects]: Only players can receive potion effects!");
            } else {
                if (sender.hasPermission(new Permission("potioneffects.pvp"))) {

                    // The key's presence alone marks an active cooldown; its value is the seconds
                    // left, 30 right after use.
                    if (JPvPEffects.cooldownTime.containsKey(player)) {

                        Messager.sendMessage(sender, " &c You must wait &a&n" + JPvPEffects.cooldownTime.get(player) + " &cseconds to execute this command again!");
                        return true;
                    }

                    Messager.sendMessage(sender, "&aPotion Effects active!");

                    // Durations are in ticks (20 per second), so 2000 is 100 seconds and 4000 is
                    // 200 seconds; amplifier 1 means level II.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 2000, 1));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2000, 1));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 4000, 2));
                    player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1000, 0));

                    JPvPEffects.cooldownTime.put(player, 30);
                    // Counts the remaining cooldown down and clears it once it reaches zero
                    JPvPEffects.cooldownTask.put(player, new BukkitRunnable() {
                        public void run() {

                            System.out.println("run()");
                            JPvPEffects.cooldownTime.put(player, JPvPEffects.cooldownTime.get(player) - 1);

                            if (JPvPEffects.cooldownTime.get(player) == 0) {

                                JPvPEffects.cooldownTime.remove(player);
                                JPvPEffects.cooldownTask.remove(player);

                                cancel();
                            }

                        }
                    });
                    // The first run comes after 20 ticks and then every 20 ticks, so 30 runs take
                    // the count from 30 to 0 in about 30 seconds.
                    JPvPEffects.cooldownTask.get(player).runTaskTimer(JavaPlugin.getPlugin(JPvPEffects.class), 20L, 20L);

                    return true;
                }
                // Reached only when permission is denied; it then falls through to return false.
                Messager.sendMessage(sender, " &cYou don't have enough permissions!");
            }
        }

        return false;

    }
}
