// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit;

public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
