/*
 * Toggles command spying for the player who runs /aspy by adding or removing their name in the
 * static Infomain.CommandSpy collection. That state is shared across instances and keyed by player
 * name. Only players holding information.admin or information.* can change it.
 */
package tk.jalriro.fabians.Information.Commands;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import tk.jalriro.fabians.Information.Main.Infomain;

public class cmd_Spy implements CommandExecutor {

    //Language_EN
    public File msgLang = new File("plugins/AdminInformation/", "message.yml");
    public YamlConfiguration msgcfg = YamlConfiguration.loadConfiguration(msgLang);

    private final String PInfoEN = msgcfg.getString("Message.Player");
    private final String UseEN = msgcfg.getString("Message.Use");
    private final String PermEN = msgcfg.getString("Message.Permission");

    //All Text
    public final String Spy = "§7>> §aNow you can see Commands";
    public final String NoSpy = "§7>> §cNow you didn't can see Commands";
    public final String Correct_Use = "Use: §3/aspy ";


    //CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {

        // Console and other non-player senders skip the whole block and get no reply.
        if (cmd.getName().equalsIgnoreCase("aspy") && cs instanceof Player) {

            Player p = (Player) cs;
            if(!cs.hasPermission("information.admin") && !cs.hasPermission("information.*")) {
                cs.sendMessage("§8[§3AdminSpy§8]§r " + PermEN);
            }else if(!Infomain.CommandSpy.contains(p.getName())) {
                Infomain.CommandSpy.add(p.getName());
                p.sendMessage("§8[§3AdminSpy§8]§r " + Spy);
            }else {
                Infomain.CommandSpy.remove(p.getName());
                p.sendMessage("§8[§3AdminSpy§8]§r " + NoSpy);
            }
        }
        return true;
    }
}
