/*
 * Switches maintenance mode on or off for /wartung, keeps the flag in the static Infomain.wartungs
 * and saves it to the config as Wartung.Status. Turning it on kicks every online player who lacks
 * both information.wartung and information.*, using the configured Wartung.Message as the kick
 * reason.
 */
package tk.jalriro.fabians.Information.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.jalriro.fabians.Information.Main.Infomain;

public class cmd_Wartung implements CommandExecutor {


    //CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {

        if(cmd.getName().equalsIgnoreCase("wartung")) {
            if(!cs.hasPermission("information.wartung") && !cs.hasPermission("information.*") && !cs.isOp()) {
                // Returning false makes Bukkit show the command's usage text. Ops pass this check
                // even without either permission.
                return false;
            }

            if(args.length == 1) {


                if (args[0].equalsIgnoreCase("on")) {

                    for(Player pp : Bukkit.getOnlinePlayers()) {
                        if(!pp.hasPermission("information.wartung") && !pp.hasPermission("information.*")) {

                            String WartungMessage = Infomain.getInstance().getConfig().getString("Wartung.Message");
                            pp.kickPlayer(WartungMessage);

                        }
                    }
                    Infomain.wartungs = true;
                    Bukkit.broadcastMessage("§c§lWartung §r§4>> §eThe server is now in maintenance mode!");
                }
                // A single argument other than on or off changes nothing, but the current flag is
                // still saved and the method returns true.
                if (args[0].equalsIgnoreCase("off")) {

                    Infomain.wartungs = false;
                    Bukkit.broadcastMessage("§c§lWartung §r§4>> §aThe server is no longer in the maintenance mode!");
                }
                Infomain.getInstance().getConfig().set("Wartung.Status", Infomain.wartungs);
                Infomain.getInstance().saveConfig();
                return true;
            }
            // With no arguments the usage hint is sent and the method then returns false. Two or
            // more arguments return false with no message.
            if(args.length == 0) {
                cs.sendMessage("§8[§6§lSystem§8]§r Use: §2/wartung §7<§bon§8/§boff§7>");
            }
        }else {
            return true;
        }
        return false;
    }
}
