// Stands in for the game server: loads the plug-in that plugin.yml names, hands it the commands it
// declares and only prints the game's own.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private final List<String> commands = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server() throws Exception {
        String main = null;
        boolean inCommands = false;
        BufferedReader in = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.startsWith(" ")) {
                inCommands = line.startsWith("commands:");
                if (line.startsWith("main:")) main = line.substring(5).trim();
            } else if (inCommands && !line.startsWith("   ")) {
                commands.add(line.trim().replace(":", ""));
            }
        }
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.init(this);
    }

    public Player join(String name, World world, int x, int y, int z) {
        players.put(name, new Player(name, world, new Location(x, y, z)));
        return players.get(name);
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        for (String name : commands) {
            if (name.equalsIgnoreCase(words[0])) {
                return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        // Unlike a real Bukkit server, which would carry out commands such as gamerule or time
        // set, this stub only prints the line after "server: " and reports success.
        System.out.println("server: " + line);
        return true;
    }

    // java org.bukkit.Server X Y Z: one player stands at X Y Z in an empty world and types commands.
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = server.join("player", new World(),
                Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) server.dispatchCommand(player, line);
        }
    }
}
