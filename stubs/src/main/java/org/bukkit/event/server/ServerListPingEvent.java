// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.event.server;

/** Fired when a client lists the server: the listeners may change the answer. */
public class ServerListPingEvent {

    private String motd;
    private int maxPlayers;

    public ServerListPingEvent(String motd, int maxPlayers) {
        this.motd = motd;
        this.maxPlayers = maxPlayers;
    }

    public String getMotd() {
        return motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }
}
