/*
 * Drives the plugin's /pvp command through the stub server, which is enabled once for the whole
 * class, so both tests share its commands, tasks and tick count. One test follows the effects
 * given, a cooldown kept for each player and its expiry; the other checks that the console and a
 * non-op player are refused.
 */
package com.evvatra.pvpeffectsc;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.junit.BeforeClass;
import org.junit.Test;

public class PvPTest {

    static final String TAG = "\u00a78[\u00a7bPotionEffects\u00a78]: ";

    @BeforeClass
    public static void enable() throws Exception {
        Server.enable();
    }

    static Player pvpAsOp(String name) {
        Player player = new Player(name);
        // Player's constructor clears op, and the stub's permission check returns op, so setting
        // it here lets the command through.
        player.op = true;
        Server.dispatch(player, "pvp");
        return player;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            Server.tick();
        }
    }

    @Test
    public void givesEffectsThenCoolsDownPerPlayer() {
        Player alex = pvpAsOp("Alex");
        assertEquals(List.of(TAG + "\u00a7aPotion Effects active!"), alex.messages);
        assertEquals(List.of(new PotionEffect(INCREASE_DAMAGE, 2000, 1),
                new PotionEffect(REGENERATION, 2000, 1),
                new PotionEffect(SPEED, 4000, 2),
                new PotionEffect(ABSORPTION, 1000, 0)), alex.effects);
        // Twenty ticks make one second, so the cooldown is still running and a second /pvp adds no
        // effects.
        tick(20);
        Server.dispatch(alex, "pvp");
        assertEquals(TAG + " \u00a7c You must wait \u00a7a\u00a7n29 \u00a7cseconds to execute this command again!", alex.messages.get(1));
        assertEquals(4, alex.effects.size());
        assertEquals(4, pvpAsOp("Bob").effects.size());
        // This brings the total to 600 ticks, or thirty seconds, after which the same player is
        // served again and four more effects are appended.
        tick(580);
        Server.dispatch(alex, "pvp");
        assertEquals(8, alex.effects.size());
    }

    @Test
    public void refusesConsoleAndPlayersWithoutPermission() {
        // A plain sender is op by default, so this checks the players-only refusal rather than
        // permissions.
        CommandSender console = new CommandSender("");
        Server.dispatch(console, "pvp");
        assertEquals(List.of("[PotionEffects]: Only players can receive potion effects!", "/pvp"), console.messages);
        Player steve = new Player("Steve");
        Server.dispatch(steve, "pvp");
        assertEquals(List.of(TAG + " \u00a7cYou don't have enough permissions!", "/pvp"), steve.messages);
        assertEquals(List.of(), steve.effects);
    }
}
