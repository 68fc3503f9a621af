// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);

    boolean isOp();

    Server getServer();
}
