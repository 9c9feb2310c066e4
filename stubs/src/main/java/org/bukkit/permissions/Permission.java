// Stand-in for the Bukkit API.
package org.bukkit.permissions;

public record Permission(String name) {
}
