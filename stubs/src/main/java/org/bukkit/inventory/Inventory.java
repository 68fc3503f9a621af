// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.inventory;

/** A titled row of slots that keeps what is set in them. */
public class Inventory {

    private final ItemStack[] items;
    private final String name;

    public Inventory(int size, String name) {
        this.items = new ItemStack[size];
        this.name = name;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public int getSize() {
        return items.length;
    }

    public String getName() {
        return name;
    }
}
