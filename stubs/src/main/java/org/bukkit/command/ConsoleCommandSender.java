// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.command;

import org.bukkit.Server;

/** The server's console: it holds every permission, and what it gets is printed. */
public class ConsoleCommandSender implements CommandSender {

    private final Server server;

    public ConsoleCommandSender(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[Console] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }

    @Override
    public boolean isOp() {
        return true;
    }

    @Override
    public Server getServer() {
        return server;
    }
}
