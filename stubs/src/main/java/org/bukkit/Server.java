// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * The running server: its players, commands and plug-ins, with the settings of a new server
 * (offline mode, port 25565, 20 slots). What it sends to anyone is printed to its output.
 */
public class Server {

    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

    public Server(PrintStream out) {
        this.out = out;
    }

    public void print(String line) {
        out.println(line);
    }

    public String getIp() {
        return "";
    }

    public int getPort() {
        return 25565;
    }

    public GameMode getDefaultGameMode() {
        return GameMode.SURVIVAL;
    }

    public int getViewDistance() {
        return 10;
    }

    public int getMaxPlayers() {
        return 20;
    }

    public String getServerName() {
        return "Unknown Server";
    }

    public int getSpawnRadius() {
        return 16;
    }

    public boolean getOnlineMode() {
        return false;
    }

    public String getMotd() {
        return "A Minecraft Server";
    }

    /** A copy, so that a player can be kicked while the caller walks through it. */
    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    /**
     * Here only an exact name matches, case ignored; Bukkit's getPlayer also accepts a unique
     * start of a name.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public void join(Player player) {
        players.put(player.getName().toLowerCase(Locale.ROOT), player);
    }

    public void quit(Player player) {
        players.remove(player.getName().toLowerCase(Locale.ROOT));
    }

    /**
     * The holder argument is ignored in this stub, unlike Bukkit, where the created inventory
     * reports it as its holder.
     */
    public Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(size, title);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public int broadcastMessage(String message) {
        Collection<Player> online = getOnlinePlayers();
        for (Player player : online) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return online.size();
    }

    public void addCommand(PluginCommand command) {
        commands.put(command.getName().toLowerCase(Locale.ROOT), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}
