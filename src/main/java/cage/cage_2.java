/*
 * Builds a walled challenge arena around the player on the "cagebuild" command and prints its
 * rules on "cagehelp". Every block is placed at an offset from the player's current block
 * position, so the arena is centred on where the command was run. Building goes in a fixed order:
 * clear space, raise the bedrock box, carve the stone hut and its exit tunnel, then place the
 * sapling, wools and game settings.
 */
package cage;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class cage_2 extends JavaPlugin {

    @Override
   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
       // The player is found by the sender's name, so a sender with no matching online player,
       // such as the console, gets the refusal message.
       Player player = getServer().getPlayer(sender.getName());
       if(player==null){ sender.sendMessage("Only a player can use this command"); return true; }
       int cx= player.getLocation().getBlockX();
       int cy= player.getLocation().getBlockY();
       int cz= player.getLocation().getBlockZ();

    if(cmd.getName().equalsIgnoreCase("cagebuild")){
            //destroy area
             player.getWorld().setSpawnLocation(cx,cy,cz);
             // Clears a 17 by 9 by 17 volume of air from the player's feet upward (x and z from -8
             // to 8, y from 0 to 8).
             for(int k=-8;k<=8;k++){
                 for(int j=0;j<=8;j++){
                     for(int i=-8;i<=8;i++){
                         player.getWorld().getBlockAt(cx+i,cy+j,cz+k).setType(Material.AIR);
                     }
                 }
             }
             //create the cage
             for(int j=-10;j<=20;j++){
                 // Raises four walls 64 blocks from the centre on each side, 31 blocks high (y
                 // from -10 to 20). Because i runs symmetrically from -64 to 64, cz-i and cz+i
                 // cover the same span.
                 for(int i=-64;i<=64;i++){
                     player.getWorld().getBlockAt(cx+i,cy+j,cz-64).setType(Material.BEDROCK);
                     player.getWorld().getBlockAt(cx+i,cy+j,cz+64).setType(Material.BEDROCK);
                     player.getWorld().getBlockAt(cx-64,cy+j,cz-i).setType(Material.BEDROCK);
                     player.getWorld().getBlockAt(cx+64,cy+j,cz+i).setType(Material.BEDROCK);
                 }
             }
             // The floor at cy-10 and ceiling at cy+20, each 129 by 129, close the walls into a
             // sealed box.
             for(int k=-64;k<=64;k++) {
                 for (int i = -64; i <= 64; i++) {
                     player.getWorld().getBlockAt(cx + i, cy - 10, cz + k).setType(Material.BEDROCK);
                     player.getWorld().getBlockAt(cx + i, cy + 20, cz + k).setType(Material.BEDROCK);
                 }
             }
             player.sendMessage("Now you are closed into the cage");

             //create the home
             for(int k=-4;k<=4;k++){
                 for(int j=-1;j<=5;j++){
                     for(int i=-4;i<=4;i++){
                         // A block becomes stone when any coordinate sits on an edge of the 9 by 7
                         // by 9 range. For example, i=-4 is a wall, j=-1 the floor and j=5 the
                         // roof, while every interior block is set to air.
                         if(i==-4 || i==4 || j==-1 || j==5 || k==-4 || k==4) {
                             player.getWorld().getBlockAt(cx + i, cy + j, cz + k).setType(Material.STONE); }
                        else{ player.getWorld().getBlockAt(cx + i, cy + j, cz + k).setType(Material.AIR); }
                     }
                 }
             }
             // Carves a tunnel two blocks high along +z for 21 blocks, breaking through the hut
             // wall at k=4 to give the hut its exit.
             for(int k=0;k<=20;k++){
                 player.getWorld().getBlockAt(cx,cy,cz+k).setType(Material.AIR);
                 player.getWorld().getBlockAt(cx,cy+1,cz+k).setType(Material.AIR);
             }
             // Swaps the hut floor block directly under the player for glowstone.
             player.getWorld().getBlockAt(cx,cy-1,cz).setType(Material.GLOWSTONE);

             //create the blocks and the tree
             player.getWorld().getBlockAt(cx+1,cy-1,cz+1).setType(Material.DIRT);
             // The dirt placed just below gives the sapling soil to stand on.
             player.getWorld().getBlockAt(cx+1,cy,cz+1).setType(Material.SAPLING);
             // Runs as the sender before the player moves, so the personal spawn lands inside the
             // hut.
             this.getServer().dispatchCommand(sender, "spawnpoint");
             player.sendMessage("This is your home and spawning point");

             // place the victory wools
             player.getWorld().getBlockAt(cx-63,cy+18,cz-63).setType(Material.WOOL);
             // Each wool goes one block inside a wall corner, two below the ceiling. Its colour is
             // written as block data after the type is set.
             player.getWorld().getBlockAt(cx-63,cy+18,cz-63).setData(DyeColor.RED.getData());
             player.getWorld().getBlockAt(cx-63,cy+18,cz+63).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx-63,cy+18,cz+63).setData(DyeColor.BLUE.getData());
             player.getWorld().getBlockAt(cx+63,cy+18,cz-63).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx+63,cy+18,cz-63).setData(DyeColor.GREEN.getData());
             player.getWorld().getBlockAt(cx+63,cy+18,cz+63).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx+63,cy+18,cz+63).setData(DyeColor.YELLOW.getData());

             //place victory monument in your home
             player.getWorld().getBlockAt(cx-2,cy-1,cz-2).setType(Material.WOOL);
             // The floor row runs along x from cx-2 to cx+1 in the same colour order as the corner
             // wools.
             player.getWorld().getBlockAt(cx-2,cy-1,cz-2).setData(DyeColor.RED.getData());
             player.getWorld().getBlockAt(cx-1,cy-1,cz-2).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx-1,cy-1,cz-2).setData(DyeColor.BLUE.getData());
             player.getWorld().getBlockAt(cx,cy-1,cz-2).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx,cy-1,cz-2).setData(DyeColor.GREEN.getData());
             player.getWorld().getBlockAt(cx+1,cy-1,cz-2).setType(Material.WOOL);
             player.getWorld().getBlockAt(cx+1,cy-1,cz-2).setData(DyeColor.YELLOW.getData());

             // set conditions
             this.getServer().dispatchCommand(sender, "gamerule mobGriefing false");
             // Because the daylight cycle is switched off next, the time stays at 18000.
             this.getServer().dispatchCommand(sender, "time set 18000");
             this.getServer().dispatchCommand(sender, "gamerule doDaylightCycle false");
             this.getServer().dispatchCommand(sender, "difficulty hard");
             this.getServer().dispatchCommand(sender, "gamemode 0");
             // Runs this plugin's own cagehelp command, so the rules are shown right after
             // building.
             this.getServer().dispatchCommand(sender, "cagehelp");
             player.sendMessage("Let the game start: for the rules use cagehelp command");
             return true;
         }
         if(cmd.getName().equalsIgnoreCase("cagehelp")){
            String s= "The Cage:  1) you are closed in a bedrock box called the cage you can't escape.............." +
                      " 2).You have a tree sapling and dirt in your homebase use it to grow a tree farm.............." +
                      " 3) take the 4 coloured wools at the cage walls.............." +
                      " 4) victory monument is placed in your haomebase floor.............." +
                      " 5) don't cheat and good luck!";
            player.sendMessage(s);
            return true;
         }
         // Any other command name returns false.
         return false;
    }
}
