/*
 * Echoes each player's typed command to every other online player whose name is in
 * Infomain.CommandSpy, and while Infomain.wartungs is set it rewrites the server-list ping reply.
 */
package tk.jalriro.fabians.Information.Events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerListPingEvent;

import tk.jalriro.fabians.Information.Main.Infomain;

public class PlayerEvents implements Listener {

    @EventHandler
    public void onSpy(PlayerCommandPreprocessEvent e) {

        Player p = e.getPlayer();
        String cmd = e.getMessage();

        for (Player pl : Bukkit.getOnlinePlayers()) {
            // Membership is checked by name string, and the p != pl check keeps a listed player
            // from seeing their own commands.
            if (Infomain.CommandSpy.contains(pl.getName()) && p != pl) {
                pl.sendMessage("\u00a78[\u00a73AdminSpy\u00a78]\u00a7r \u00a77>> " +
                        p.getName() + "\u00a7c:\u00a76 " + cmd);


            }
        }
    }

    @EventHandler
    public void onWartung(ServerListPingEvent e) {

        if (Infomain.wartungs){
            e.setMaxPlayers(0);
            e.setMotd("\u00a7cWartung \u00a74>> \u00a7eDer Server ist im Wartungsmodus");
        }
    }
}
