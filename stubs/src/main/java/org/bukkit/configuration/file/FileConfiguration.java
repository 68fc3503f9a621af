// Stand-in of the Bukkit API, written for AdminInformation: not the real Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Values under dotted paths ("Wartung.Status"), kept as nested maps. A path with no value of its
 * own falls back to the defaults.
 */
public abstract class FileConfiguration {

    private Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * A null value is stored here as an entry holding null, unlike Bukkit's set, which removes the
     * path.
     */
    public void set(String path, Object value) {
        put(values, path, value);
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public void setDefaults(FileConfiguration configuration) {
        defaults = configuration.values;
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        File folder = file.getAbsoluteFile().getParentFile();
        folder.mkdirs();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            load(reader);
        }
    }

    /** Replaces every value with what the reader holds. */
    public abstract void load(Reader reader) throws IOException, InvalidConfigurationException;

    public abstract String saveToString();

    protected void setValues(Map<String, Object> read) {
        values = read;
    }

    /** What a save writes: the values, under them the defaults when copyDefaults is on. */
    protected Map<String, Object> getValues() {
        return options.copyDefaults() ? merge(defaults, values) : values;
    }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> root, String path) {
        Object here = root;
        // This stub always splits paths at '.', unlike Bukkit, whose configuration options let the
        // path separator be changed.
        for (String key : path.split("\\.")) {
            if (!(here instanceof Map)) {
                return null;
            }
            here = ((Map<String, Object>) here).get(key);
        }
        return here;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> root, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
        Map<String, Object> merged = new LinkedHashMap<>(under);
        for (Map.Entry<String, Object> entry : over.entrySet()) {
            Object below = merged.get(entry.getKey());
            Object value = entry.getValue();
            if (below instanceof Map && value instanceof Map) {
                value = merge((Map<String, Object>) below, (Map<String, Object>) value);
            }
            merged.put(entry.getKey(), value);
        }
        return merged;
    }
}
