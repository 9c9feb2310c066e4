// Stand-in for a Bukkit server: enables the plugin that plugin.yml names and ticks 20 times a second.
// Console lines: "NAME: /pvp" runs as player NAME, "op NAME", "stop"; any other runs at the console.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface reached through Bukkit.getServer(), whereas this class holds
 * commands, tasks and the tick count in static members.
 */
public class Server {

    public static final Map<String, Command> commands = new HashMap<>();
    public static final List<BukkitRunnable> tasks = new ArrayList<>();
    public static long ticks;

    public static void enable() throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
        System.out.println();
    }

    public static synchronized void tick() {
        ticks++;
        for (BukkitRunnable task : List.copyOf(tasks)) {
            if (task.due == ticks) {
                task.due += task.period;
                task.run();
            }
        }
    }

    public static synchronized void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage("/" + words[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        enable();
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(Server::tick, 50, 50, TimeUnit.MILLISECONDS);
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
            String[] typed = line.split(": /", 2);
            if (typed.length == 2) {
                dispatch(players.computeIfAbsent(typed[0], Player::new), typed[1]);
            } else if (line.startsWith("op ")) {
                players.computeIfAbsent(line.substring(3), Player::new).op = true;
            } else {
                dispatch(new CommandSender(""), line);
            }
        }
        ticker.shutdown();
        JavaPlugin.getPlugin(JavaPlugin.class).onDisable();
        System.out.println();
    }
}
