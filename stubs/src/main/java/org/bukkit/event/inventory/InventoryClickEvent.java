// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/** Fired when a player clicks a slot; a cancelled click leaves the item where it is. */
public class InventoryClickEvent {

    private final Inventory inventory;
    private boolean cancelled;

    public InventoryClickEvent(Inventory inventory) {
        this.inventory = inventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
