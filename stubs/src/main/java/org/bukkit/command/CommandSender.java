// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.permissions.Permission;

public class CommandSender {

    public final List<String> messages = new ArrayList<>();
    public final String prefix;
    public boolean op = true;

    public CommandSender(String prefix) {
        this.prefix = prefix;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(prefix + message);
    }

    /**
     * This ignores the permission and returns op, whereas Bukkit also applies the permission's
     * default and any attachments.
     */
    public boolean hasPermission(Permission permission) {
        return op;
    }
}
