/*
 * Plugin entry point. onEnable stores the instance, reads the Wartung.Status flag and writes
 * message.yml with its defaults. It then registers the command executors and listeners, and reads
 * the language key last, after registerConfig has copied defaults into the config. The static
 * fields are state shared with other classes, such as CommandSpy and wartungs, which PlayerEvents
 * reads.
 */
package tk.jalriro.fabians.Information.Main;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import tk.jalriro.fabians.Information.Commands.cmd_Broadcast;
import tk.jalriro.fabians.Information.Commands.cmd_HelpInventory;
import tk.jalriro.fabians.Information.Commands.cmd_Info;
import tk.jalriro.fabians.Information.Commands.cmd_PlReload;
import tk.jalriro.fabians.Information.Commands.cmd_PlayerInfo;
import tk.jalriro.fabians.Information.Commands.cmd_Spy;
import tk.jalriro.fabians.Information.Commands.cmd_Wartung;
import tk.jalriro.fabians.Information.Events.PlayerEvents;
import tk.jalriro.fabians.Information.Funktion.HelppageFunktion;
import tk.jalriro.fabians.Information.Utilis.ConfigGen;

public class Infomain extends JavaPlugin {

    public static Infomain instance;
    Infomain Main;
    public static final String SystemPrefix = "\u00a78[\u00a76\u00a7lSystem\u00a78]\u00a7r ";
    public static final String SpyPrefix = "\u00a78[\u00a73AdminSpy\u00a78]\u00a7r ";
    public static final String WartungsPrefix = "\u00a7c\u00a7lWartung \u00a7r";
    public final String ConsolePrefix = "\u00a78[\u00a7bConsole\u00a78]";
    /**
     * This is resolved when the class is loaded, so it relies on Bukkit's server already being set
     * up at that point.
     */
    public static ConsoleCommandSender console = Bukkit.getConsoleSender();
    /**
     * Holds player names, not Player objects, and is static so PlayerEvents and the commands all
     * see the same list.
     */
    public final static ArrayList<String> CommandSpy = new ArrayList<>();
    public static boolean wartungs = false;
    public static String Language = "";

    public void onEnable(){
        instance = this;
        // A missing Wartung.Status key yields false.
        wartungs = (this.getConfig().get("Wartung.Status") != null) ? this.getConfig().getBoolean("Wartung.Status") : false;
        // The commands read message.yml when they are built, so it is in place before them.
        saveLang();
        ConfigGen.CreateConfigs();
        console.sendMessage(SystemPrefix + "\u00a77-----------------------------");
        console.sendMessage(SystemPrefix + "\u00a7e|Commands successfuly loaded|");
        registerCommands();
        console.sendMessage(SystemPrefix + "\u00a77-----------------------------");
        console.sendMessage(SystemPrefix + "\u00a7e|Listener successfuly loaded|");
        registerListener();
        console.sendMessage(SystemPrefix + "\u00a77-----------------------------");
        registerConfig();
        registerLanguage();
        registerInventory();
    }

    public void registerConfig(){
        // The first save writes the config as loaded. After copyDefaults(true), the second save
        // also writes any default keys the file lacked.
        this.saveConfig();
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    public void registerCommands(){
        // getCommand returns null for a name not declared in plugin.yml, so each name here must be
        // declared there or enabling fails with a NullPointerException.
        getCommand("pinfo").setExecutor(new cmd_PlayerInfo());
        getCommand("info").setExecutor(new cmd_Info());
        getCommand("aspy").setExecutor(new cmd_Spy());
        getCommand("wartung").setExecutor(new cmd_Wartung());
        getCommand("br").setExecutor(new cmd_Broadcast());
        getCommand("airl").setExecutor(new cmd_PlReload(this));
    }

    public void registerInventory(){
        this.getCommand("helpi").setExecutor(new cmd_HelpInventory());
        getServer().getPluginManager().registerEvents(new HelppageFunktion(), this);
    }

    public void registerListener(){
        getServer().getPluginManager().registerEvents(new PlayerEvents(), this);
    }

    public void registerLanguage(){
        // This is null if Language.Lang is absent from both the file and the defaults.
        Language = this.getConfig().getString("Language.Lang");
    }

    public static Infomain getInstance(){
        return instance;
    }

    public void saveLang(){
        File msgLang = new File(this.getDataFolder(), "message.yml");
        // The existence check leaves an existing message.yml untouched, so edits to it survive
        // restarts.
        if(!msgLang.exists()) {
            saveResource("message.yml", false);
        }
    }

}
