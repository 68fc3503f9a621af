package tk.jalriro.fabians.Information.Funktion;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the help page that cmd_HelpInventory opens read-only: clicks in it are cancelled, so no
 * item can be taken out. Other inventories are left alone.
 */
public class HelppageFunktion implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        if (e.getInventory().getName().equals("\u00a74Command Helppage")) {
            e.setCancelled(true);
        }
    }
}
