/*
 * Translates &-style color codes in both the message and a fixed plugin prefix, then sends the
 * prefixed text to the sender.
 */
package utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messager {


    public static void sendMessage(CommandSender sender, String m) {


        m = ChatColor.translateAlternateColorCodes('&', m);
        String prefix = ChatColor.translateAlternateColorCodes('&', "&8[&bPotionEffects&8]: ");
        sender.sendMessage(prefix + m);

    }

}
