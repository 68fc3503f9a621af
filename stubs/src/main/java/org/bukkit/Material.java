// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit;

public enum Material {
    BARRIER, GOLDEN_APPLE, PAPER, SIGN, SLIME_BLOCK, STAINED_GLASS_PANE
}
