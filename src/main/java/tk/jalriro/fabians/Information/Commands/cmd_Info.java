/*
 * Answers /info with a block of chat lines about the running server. It shows the JVM memory
 * figures, address and port, plugin count, online and maximum players, online mode, server name,
 * view distance, spawn radius and default game mode. Every value is read fresh on each call and
 * sent between two identical frame lines. Nothing is sent unless the sender holds information.info
 * or information.* and gives no arguments.
 */
package tk.jalriro.fabians.Information.Commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_Info implements CommandExecutor {


    //CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("info")) {

            if(cs.hasPermission("information.info") || cs.hasPermission("information.*")) {

                // Any argument at all, as in /info x, makes the command send nothing.
                if(args.length == 0) {

                    // maxMemory is the heap ceiling the JVM may grow to, and totalMemory is the
                    // heap it has reserved now. freeMemory is the unused part of that reserved
                    // heap.
                    Runtime run = Runtime.getRuntime();
                    long Max = run.maxMemory();
                    long Free = run.freeMemory();
                    long Total = run.totalMemory();
                    // trim removes any whitespace around the configured address before it is
                    // shown.
                    String IP = Bukkit.getServer().getIp().trim();
                    int Port = Bukkit.getServer().getPort();
                    int PSize = Bukkit.getPluginManager().getPlugins().length;
                    boolean OnMode = Bukkit.getOnlineMode();
                    GameMode GM = Bukkit.getServer().getDefaultGameMode();
                    int ViewD = Bukkit.getServer().getViewDistance();
                    int MaxPlayer = Bukkit.getServer().getMaxPlayers();
                    int OnPlayer = Bukkit.getServer().getOnlinePlayers().size();
                    String ServerN = Bukkit.getServer().getServerName();
                    int SpawnRadius = Bukkit.getServer().getSpawnRadius();

                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------§7Server Info§6--------------+");
                    // Dividing bytes by 1048576, which is 1024 times 1024, gives whole megabytes
                    // with the remainder dropped. 536870912 bytes prints 512, and 1048575 bytes
                    // prints 0.
                    cs.sendMessage("§8[§6§lSystem§8]§r §cMax RAM: §b" + Max / 1048576 + " MB");
                    cs.sendMessage("§8[§6§lSystem§8]§r §cFree RAM: §b" + Free / 1048576 + " MB");
                    cs.sendMessage("§8[§6§lSystem§8]§r §cTotal RAM: §b" + Total / 1048576 + " MB");
                    cs.sendMessage("§8[§6§lSystem§8]§r §cServerIp: §b" + IP + "  §cPort: §b" + Port);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cPlugin Anzahl: §b" + PSize);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cOnlinespieler: §b" + OnPlayer + "§7/§b" + MaxPlayer);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cOnlinemode: §b" + OnMode);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cServername: §b" + ServerN);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cSichtweite: §b" + ViewD + "  §cSpawnradius: §b" + SpawnRadius);
                    cs.sendMessage("§8[§6§lSystem§8]§r §cDefault Gamemode: §b" + GM);
                    cs.sendMessage("§8[§6§lSystem§8]§r §6+-------------§7Server Info§6--------------+");
                }
            }
        }
        return true;
    }
}
