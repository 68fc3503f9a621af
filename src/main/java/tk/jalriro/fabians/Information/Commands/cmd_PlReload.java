/*
 * Handles /airl by reloading the plugin config and replying in German or English. The language
 * code comes from the plugin config, and the texts come from the Message and Nachricht sections of
 * message.yml. All of them are read once, when the executor is built. reloadConfig refreshes only
 * the plugin config, so these cached strings keep the values they had at construction.
 */
package tk.jalriro.fabians.Information.Commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import tk.jalriro.fabians.Information.Main.Infomain;

public class cmd_PlReload implements CommandExecutor {

    //Plugin
    public static Infomain pl;

    public cmd_PlReload(Infomain instance) {
        pl = instance;
    }

    //Lang
    private String lang = Infomain.getInstance().getConfig().getString("Language.Lang");

    //Language_EN
    File msgLang = new File("plugins/AdminInformation/", "message.yml");
    FileConfiguration msgcfg = YamlConfiguration.loadConfiguration(msgLang);

    final String PermEN = msgcfg.getString("Message.Permission");
    final String ReloadEN = msgcfg.getString("Message.Reload");

    //Language_DE
    final String PermDE = msgcfg.getString("Nachricht.Permission");
    final String ReloadDE = msgcfg.getString("Nachricht.Reload");

    //CMD
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("airl")) {

            // The "de" test comes first, so a code containing both "de" and "en" answers in
            // German. A code containing neither makes the command do nothing.
            if (lang.contains("de")) {
                if(!cs.hasPermission("information.admin") && !cs.hasPermission("information.*")) {

                    cs.sendMessage("§8[§6§lSystem§8]§r " + PermDE);

                }else {
                    pl.reloadConfig();
                    Bukkit.broadcastMessage(lang);
                    Bukkit.broadcastMessage("               ");
                    cs.sendMessage("§8[§6§lSystem§8]§r " + ReloadDE);
                }
            } else if (lang.contains("en")){

                if(!cs.hasPermission("information.admin") && !cs.hasPermission("information.*")) {

                    cs.sendMessage("§8[§6§lSystem§8]§r " + PermEN);

                }else{
                    pl.reloadConfig();
                    Bukkit.broadcastMessage(lang);
                    Bukkit.broadcastMessage("               ");
                    cs.sendMessage("§8[§6§lSystem§8]§r " + ReloadEN);
                }
            }
        }
        return true;
    }
}
