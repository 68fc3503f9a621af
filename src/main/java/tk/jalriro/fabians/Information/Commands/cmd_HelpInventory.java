/*
 * Opens a one-row menu for /helpi in which each item describes one of the plugin's commands and
 * the permissions it needs. Every item is built the same way: create an ItemStack, give its
 * ItemMeta a coloured display name and a lore list of command and permission lines, then write the
 * meta back. Glass panes fill the slots between the five command items. Only players holding
 * information.admin or information.* see it, and other senders get nothing.
 */
package tk.jalriro.fabians.Information.Commands;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class cmd_HelpInventory implements CommandExecutor {

    /**
     * A fresh inventory replaces this on every successful call, and all players share it, so after
     * several calls it holds the menu built last.
     */
    public Inventory Help = null;

    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {

        // Non-player senders are ignored: only a player can have the page opened.
        if (cmd.getName().equalsIgnoreCase("helpi") && cs instanceof Player) {
            Player p = (Player)cs;
            if(p.hasPermission("information.admin") || p.hasPermission("information.*")) {

            	// A null holder makes this a standalone inventory. Size 9 is one chest row, which
            	// matches slots 0 to 8 used below, and the size must be a multiple of 9.
            	Help = p.getPlayer().getServer().createInventory(null, 9, "§4Command Helppage");
                
                
                ItemStack Player_Info = new ItemStack(Material.GOLDEN_APPLE);
                // getItemMeta returns a copy, so changes to it reach the item only through
                // setItemMeta.
                ItemMeta Player_Infom = Player_Info.getItemMeta();
                ArrayList<String> PlayerInfos = new ArrayList<String>();

                Player_Infom.setDisplayName("§9Player Information");
                PlayerInfos.add("§7§nCommand:");
                PlayerInfos.add("        §2/pinfo §7<§cPlayer§7>");
                // This whitespace-only entry shows as a blank lore line between the command
                // section and the permission section.
                PlayerInfos.add("     ");
                PlayerInfos.add("§7§nPermission:");
                PlayerInfos.add("        §2information.spielerinfo");
                PlayerInfos.add("        §2information.*");

                Player_Infom.setLore(PlayerInfos);
                // Writing the meta back makes the name and lore appear on the item, and each item
                // below repeats this same order.
                Player_Info.setItemMeta(Player_Infom);




                ItemStack Wartung = new ItemStack(Material.BARRIER);
                ItemMeta Wartungm = Wartung.getItemMeta();
                ArrayList<String> Wartungs = new ArrayList<String>();

                Wartungm.setDisplayName("§eMaintenance Mode");
                Wartungs.add("§7§nCommand:");
                Wartungs.add("        §2/wartung §7<§con§8/§coff§7>");
                Wartungs.add("     ");
                Wartungs.add("§7§nPermission:");
                Wartungs.add("        §2information.wartung");
                Wartungs.add("        §2information.*");

                Wartungm.setLore(Wartungs);
                Wartung.setItemMeta(Wartungm);




                ItemStack Broadcast = new ItemStack(Material.SIGN);
                ItemMeta Broadcastm = Broadcast.getItemMeta();
                ArrayList<String> BRs = new ArrayList<String>();

                Broadcastm.setDisplayName("§6Broadcast");
                BRs.add("§7§nCommand:");
                BRs.add("        §2/br §7<§cmessage§7>");
                BRs.add("     ");
                BRs.add("§7§nPermission:");
                BRs.add("        §2information.broadcast");
                BRs.add("        §2information.*");

                Broadcastm.setLore(BRs);
                Broadcast.setItemMeta(Broadcastm);




                ItemStack Server_Info = new ItemStack(Material.PAPER);
                ItemMeta Server_Infom = Server_Info.getItemMeta();
                ArrayList<String> Infos = new ArrayList<String>();

                Server_Infom.setDisplayName("§bServer Information");
                Infos.add("§7§nCommand:");
                Infos.add("        §2/info");
                Infos.add("     ");
                Infos.add("§7§nPermission:");
                Infos.add("        §2information.info");
                Infos.add("        §2information.*");

                Server_Infom.setLore(Infos);
                Server_Info.setItemMeta(Server_Infom);


                ItemStack Command_Spy = new ItemStack(Material.SLIME_BLOCK);
                ItemMeta Command_Spym = Command_Spy.getItemMeta();
                ArrayList<String> Spys = new ArrayList<String>();

                Command_Spym.setDisplayName("§3Command Spy");
                Spys.add("§7§nCommand:");
                Spys.add("        §2/aspy");
                Spys.add("     ");
                Spys.add("§7§nPermission:");
                Spys.add("        §2information.admin");
                Spys.add("        §2information.*");

                Command_Spym.setLore(Spys);
                Command_Spy.setItemMeta(Command_Spym);

                // Amount 1 with data value 15 selects one stained glass pane variant. This single
                // stack fills all four separator slots.
                ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
                ItemMeta Glassmeta = Glass.getItemMeta();
                // The custom name sets the hover text shown for the separators in place of the
                // default item name.
                Glassmeta.setDisplayName("§0*****");
                Glass.setItemMeta(Glassmeta);

                // Command items and separators alternate. Slots 0, 2, 4, 6 and 8 hold player info,
                // maintenance, server info, broadcast and command spy, and the glass goes in slots
                // 1, 3, 5 and 7.
                Help.setItem(0, Player_Info);
                Help.setItem(1, Glass);
                Help.setItem(2, Wartung);
                Help.setItem(3, Glass);
                Help.setItem(4, Server_Info);
                Help.setItem(5, Glass);
                Help.setItem(6, Broadcast);
                Help.setItem(7, Glass);
                Help.setItem(8, Command_Spy);


                // This method only displays the menu and sets up no handling for clicks on its
                // items.
                p.openInventory(Help);
            }
        }
        return true;
    }
}
