// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.event;

public interface Listener {
}
