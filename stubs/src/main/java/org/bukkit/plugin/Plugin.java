// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.plugin;

public interface Plugin {

    String getName();

    void onEnable();
}
