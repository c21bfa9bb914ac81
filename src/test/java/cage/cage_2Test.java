/*
 * Checks the cage_2 plug-in's two commands by having player alex, who joins at X Y Z before each
 * test, dispatch them and then inspecting the world's blocks and the printed output. type captures
 * System.out while a command runs, so alex's messages and the commands passed on to the server
 * appear as lines in the order they happened. at and the assert helpers address blocks by offset
 * from alex's spot. One test checks the built box, home, wool and messages; the other checks the
 * rules text and the refusal of a sender that is not a player.
 */
package cage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.bukkit.DyeColor.*;
import static org.bukkit.Material.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

// Both jobs run through the stand-in server, with the plug-in loaded from plugin.yml.
public class cage_2Test {
    static final int X = 100, Y = 70, Z = -200;
    Server server;
    /**
     * JUnit 4 creates a new instance for each test, so every test starts from an empty world.
     */
    World world = new World();

    @Before
    public void load() throws Exception {
        server = new Server();
        server.join("alex", world, X, Y, Z);
    }

    // Dispatches alex's command; returns the lines printed meanwhile.
    List<String> type(String command) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so each println from a message lands in the buffer at once.
        System.setOut(new PrintStream(printed, true));
        try {
            server.dispatchCommand(server.getPlayer("alex"), command);
        } finally {
            // Restoring in finally keeps a failing command from leaving stdout redirected for
            // later tests.
            System.setOut(out);
        }
        // When nothing was printed, the list holds one empty string.
        return Arrays.asList(printed.toString().split(System.lineSeparator()));
    }

    Block at(int dx, int dy, int dz) {
        return world.getBlockAt(X + dx, Y + dy, Z + dz);
    }

    void assertType(Material type, int dx, int dy, int dz) {
        // The offset is the failure message, so a failure shows which block is wrong.
        assertEquals(dx + "," + dy + "," + dz, type, at(dx, dy, dz).getType());
    }

    void assertWool(DyeColor color, int dx, int dy, int dz) {
        assertType(WOOL, dx, dy, dz);
        // The wool must carry the colour's data value as well as the WOOL type.
        assertEquals(color.getData(), at(dx, dy, dz).getData());
    }

    @Test
    public void cagebuildBuildsTheGame() {
        // These blocks sit where the build must leave air: inside the box and along the passage.
        at(6, 3, -6).setType(DIRT);
        at(0, 0, 20).setType(DIRT);
        at(0, 1, 12).setType(DIRT);
        List<String> lines = type("cagebuild");

        Location spawn = world.getSpawnLocation();
        assertEquals(X + " " + Y + " " + Z, spawn.getBlockX() + " " + spawn.getBlockY() + " " + spawn.getBlockZ());
        assertType(AIR, 6, 3, -6);
        // -64 and 64 are the walls and -17 is an inner sample; y-10 is the floor and y+20 the
        // ceiling.
        for (int a : new int[] {-64, -17, 64}) {
            for (int b : new int[] {-64, 5, 64}) {
                assertType(BEDROCK, a, -10, b);
                assertType(BEDROCK, a, 20, b);
            }
            for (int h : new int[] {-10, 3, 20}) {
                assertType(BEDROCK, -64, h, a);
                assertType(BEDROCK, 64, h, a);
                assertType(BEDROCK, a, h, -64);
                assertType(BEDROCK, a, h, 64);
            }
        }
        // home: stone shell, air inside, a two-high passage out from z+4 to z+20
        assertType(STONE, -4, 2, 0);
        assertType(STONE, 2, 3, -4);
        assertType(STONE, 1, 0, 4);
        assertType(STONE, 0, 2, 4);
        assertType(STONE, -3, -1, 3);
        assertType(STONE, 0, 5, 0);
        assertType(AIR, 3, 0, 3);
        assertType(AIR, 0, 0, 4);
        assertType(AIR, 0, 1, 4);
        assertType(AIR, 0, 1, 12);
        assertType(AIR, 0, 0, 20);
        assertType(GLOWSTONE, 0, -1, 0);
        assertType(DIRT, 1, -1, 1);
        assertType(SAPLING, 1, 0, 1);
        // the wools in the corners at x and z -63 or +63, the monument from x-2 to x+1
        DyeColor[] colors = {RED, BLUE, GREEN, YELLOW};
        for (int c = 0; c < 4; c++) {
            // c/2 and c%2 choose the corner: c=0 gives RED at -63,18,-63, c=1 BLUE at -63,63, c=2
            // GREEN at 63,-63 and c=3 YELLOW at 63,63.
            assertWool(colors[c], c / 2 * 126 - 63, 18, c % 2 * 126 - 63);
            // The monument row runs along x from -2 to 1 at y-1, z-2.
            assertWool(colors[c], c - 2, -1, -2);
        }

        // Only the start of the long rules line is checked; it is then reused as the ninth
        // expected entry.
        assertTrue(lines.get(8).startsWith("alex: The Cage:"));
        assertEquals(Arrays.asList(
                "alex: Now you are closed into the cage",
                "server: spawnpoint",
                "alex: This is your home and spawning point",
                "server: gamerule mobGriefing false",
                "server: time set 18000",
                "server: gamerule doDaylightCycle false",
                "server: difficulty hard",
                "server: gamemode 0",
                lines.get(8),
                "alex: Let the game start: for the rules use cagehelp command"), lines);
    }

    @Test
    public void cagehelpTellsTheRules() {
        List<String> lines = type("cagehelp");
        // A single line means the rules arrive as one message.
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).startsWith("alex: The Cage:  1) you are closed in a bedrock box"));
        assertTrue(lines.get(0).endsWith("5) don't cheat and good luck!"));

        // A one-element array lets the anonymous sender hand its message back.
        String[] said = new String[1];
        // This sender is not a Player and does not print, so the refusal is read from said.
        server.dispatchCommand(new CommandSender() {
            public String getName() { return "CONSOLE"; }
            public void sendMessage(String message) { said[0] = message; }
        }, "cagehelp");
        assertEquals("Only a player can use this command", said[0]);
    }
}
