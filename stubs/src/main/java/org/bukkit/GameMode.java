// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
