// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/** An item's display name and lore lines. */
public class ItemMeta {

    private String displayName;
    private List<String> lore = new ArrayList<>();

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lines) {
        lore = new ArrayList<>(lines);
    }

    @Override
    public String toString() {
        return displayName + " " + lore;
    }
}
