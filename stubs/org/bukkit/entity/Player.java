// Stands in for the Bukkit API: a player in a world; each message sent is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final World world;
    private final Location location;

    public Player(String name, World world, Location location) {
        this.name = name;
        this.world = world;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        // Printed to standard output rather than sent to a client.
        System.out.println(name + ": " + message);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return world;
    }
}
