// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

/**
 * A player who joined at the spawn of the world "world". An operator holds every permission
 * node, as undeclared permissions default to operators. What the player gets is printed.
 */
public class Player implements CommandSender {

    private final Server server;
    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final Location location = new Location(new World("world"), 0.5, 64, 0.5);
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory;
    private boolean online = true;

    public Player(Server server, String name, boolean op, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.permissions = new HashSet<>(permissions);
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }

    public float getExp() {
        return 0;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean isBanned() {
        return false;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public GameMode getGameMode() {
        return server.getDefaultGameMode();
    }

    public boolean isFlying() {
        return false;
    }

    public InetSocketAddress getAddress() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25566);
    }

    /** The UUID that an offline-mode server gives this name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>();
    }

    public void kickPlayer(String reason) {
        server.print(name + " is kicked: " + reason);
        online = false;
        server.quit(this);
    }

    /** Shows the inventory to the player, printed as its title and each slot's item. */
    public void openInventory(Inventory opened) {
        openInventory = opened;
        server.print(name + " opens " + opened.getName() + " (" + opened.getSize() + " slots)");
        for (int slot = 0; slot < opened.getSize(); slot++) {
            server.print("  " + slot + ": " + opened.getItem(slot));
        }
    }

    /** The inventory before the player: the one opened last, else the player's own. */
    public Inventory getOpenInventory() {
        return openInventory != null ? openInventory : inventory;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public Server getServer() {
        return server;
    }
}
