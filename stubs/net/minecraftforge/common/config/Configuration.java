// Stand-in for the host (Minecraft 1.10.2 with Forge), not the host itself: only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/** A config file as "category.key=value" lines: a value already in the file wins over the default. */
public class Configuration {
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new RuntimeException("Error loading " + file, e);
            }
        }
    }

    public Property get(String category, String key, int defaultValue) {
        String name = category + "." + key;
        if (!values.containsKey(name)) values.setProperty(name, Integer.toString(defaultValue));
        return new Property(values.getProperty(name), defaultValue);
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            values.store(writer, null);
        } catch (IOException e) {
            throw new RuntimeException("Error saving " + file, e);
        }
    }
}
