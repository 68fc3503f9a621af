/*
 * Manages message.yml under plugins/AdminInformation. CreateConfigs fills in two groups of default
 * message keys and writes them through saveConfig, and loadConfig reads the file again on each
 * call and returns a new configuration.
 */
package tk.jalriro.fabians.Information.Utilis;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigGen {

    public static void CreateConfigs(){
        // The path is relative to the server process's working directory, not taken from the
        // plugin's data folder.
        File msgLang = new File("plugins/AdminInformation/", "message.yml");
        FileConfiguration msgcfg = YamlConfiguration.loadConfiguration(msgLang);

        msgcfg.addDefault("Message.Permission", "You do not have permission to use this command!");
        msgcfg.addDefault("Message.Player", "Player Info");
        msgcfg.addDefault("Message.Use", "Use /pinfo <Player>");
        msgcfg.addDefault("Message.Reload", "Configs are reloaded");

        msgcfg.addDefault("Nachricht.Permission", "Sie haben nicht die Erlaubnis, diesen Befehl zu nutzen!");
        msgcfg.addDefault("Nachricht.Player", "Spieler Info");
        msgcfg.addDefault("Nachricht.Use", "Nutze /pinfo <Spieler>");
        msgcfg.addDefault("Nachricht.Reload", "Configs are reloaded");

        // addDefault only registers fallbacks. copyDefaults(true) makes save write the missing
        // keys while keeping values already in the file.
        msgcfg.options().copyDefaults(true);
        saveConfig(msgcfg, msgLang);
    }

    public static void saveConfig(FileConfiguration msgcfg, File file){
            try {
                msgcfg.save(file);
            } catch (IOException ex) {
                // On failure the trace is printed and the method returns normally, so the caller
                // is not told.
                ex.printStackTrace();
            }
        }

    public static FileConfiguration loadConfig(){
        File msgLang = new File("plugins/AdminInformation/", "message.yml");
        FileConfiguration msgcfg = YamlConfiguration.loadConfiguration(msgLang);

        try {
            msgcfg.load(msgLang);
        } catch (IOException | InvalidConfigurationException e) {
            // Errors are printed and the configuration is returned anyway, holding whatever could
            // be loaded.
            e.printStackTrace();
        }
        return msgcfg;
    }
}
