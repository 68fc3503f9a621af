// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * A plug-in's main class. Its data folder is plugins/NAME under the server's working directory;
 * its config is config.yml there, with the jar's config.yml as the defaults.
 */
public abstract class JavaPlugin implements Plugin {

    private Server server;
    private String name;
    private FileConfiguration config;

    /** Called by the server that loads the plug-in, before it is enabled. */
    public final void init(Server running, String pluginName) {
        server = running;
        name = pluginName;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    public PluginCommand getCommand(String command) {
        return server.getPluginCommand(command);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml");
        if (bundled != null) {
            YamlConfiguration defaults = new YamlConfiguration();
            try (Reader reader = new InputStreamReader(bundled, StandardCharsets.UTF_8)) {
                defaults.load(reader);
            } catch (IOException | InvalidConfigurationException e) {
                throw new IllegalStateException("The jar's config.yml cannot be read", e);
            }
            config.setDefaults(defaults);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            server.getConsoleSender().sendMessage("Could not save config.yml: " + e);
        }
    }

    /** Copies a file of the jar into the data folder; an existing one stays unless replace is true. */
    public void saveResource(String path, boolean replace) {
        File target = new File(getDataFolder(), path);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("The jar holds no " + path);
            }
            if (replace || !target.exists()) {
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            server.getConsoleSender().sendMessage("Could not save " + path + ": " + e);
        }
    }
}
