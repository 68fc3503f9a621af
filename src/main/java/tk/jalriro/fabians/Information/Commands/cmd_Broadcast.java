/*
 * Broadcasts the words given to /br as one server-wide message with the System prefix, through
 * BroadcastAPI. Only players holding information.broadcast or information.* can send it, and
 * console senders get no reply.
 */
package tk.jalriro.fabians.Information.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.jalriro.fabians.Information.API.BroadcastAPI;

public class cmd_Broadcast implements CommandExecutor {

    //Correct-Help
    private String cmdHelp = "Nutze: §2/br §7<§bNachricht§7>";

    //CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("br")) {

            if(cs.hasPermission("information.broadcast") || cs.hasPermission("information.*")) {

                // The permission check runs first, so a console sender that has the permission
                // still gets nothing back.
                if (!(cs instanceof Player)) {
                    return true;
                }

                if (args.length == 0) {
                    cs.sendMessage("§8[§6§lSystem§8]§r " + cmdHelp);
                    return true;
                }

                StringBuilder msg = new StringBuilder();

                // Each argument is followed by a space, so the arguments Hello and world become
                // "Hello world " with a trailing space.
                for (String arg : args) {
                    msg.append(arg).append(" ");
                }

                BroadcastAPI.broadcastMsg("§8[§6§lSystem§8]§r " + msg);

            }
        }
        return true;
    }
}
