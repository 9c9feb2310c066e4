// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {

    public final List<PotionEffect> effects = new ArrayList<>();

    public Player(String name) {
        super(name + ": ");
        op = false;
    }

    /**
     * This appends every effect, whereas Bukkit keeps at most one active effect of each type.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        System.out.println(prefix + effect);
    }
}
