// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Fired when a player types a command, before the command runs. */
public class PlayerCommandPreprocessEvent {

    private final Player player;
    private final String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    /** The typed line, with its leading slash. */
    public String getMessage() {
        return message;
    }
}
