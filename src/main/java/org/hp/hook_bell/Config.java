/*
 * Loads two search settings from a key = value text file in the Fabric config directory, checks
 * each against its bounds and keeps the default when a value is bad. It rewrites the file from the
 * accepted values when the file is absent, unreadable, or holds an out-of-range or non-numeric
 * value for a known key. Other code reads the public static fields directly, so they hold the
 * defaults until load runs.
 */
package org.hp.hook_bell;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public final class Config {
    public static final int DEFAULT_MAX_SEARCH_RANGE = 128;
    public static final int DEFAULT_SEARCH_PER_TICK = 4;
    public static final int MIN_MAX_SEARCH_RANGE = 1;
    public static final int MAX_MAX_SEARCH_RANGE = 1024;
    public static final int MIN_SEARCH_PER_TICK = 1;
    public static final int MAX_SEARCH_PER_TICK = 64;
    /**
     * Only load assigns these two fields, and it does so after the whole file has been read.
     */
    public static int maxSearchRange = DEFAULT_MAX_SEARCH_RANGE;
    public static int searchPerTick = DEFAULT_SEARCH_PER_TICK;
    private static final String CONFIG_FILE_NAME = "hook_bell-common.toml";

    private Config() {
    }

    public static void load() {
        Path configPath = FabricLoader.getInstance().getConfigDir().resolve(CONFIG_FILE_NAME);
        // Parsed values go into locals first, so any entry that is missing or invalid leaves its
        // default in place.
        int loadedMaxSearchRange = DEFAULT_MAX_SEARCH_RANGE;
        int loadedSearchPerTick = DEFAULT_SEARCH_PER_TICK;
        boolean rewrite = false;

        try {
            if (Files.notExists(configPath)) {
                rewrite = true;
            } else {
                List<String> lines = Files.readAllLines(configPath, StandardCharsets.UTF_8);

                for (String line : lines) {
                    String trimmed = line.trim();
                    if (trimmed.isEmpty() || trimmed.startsWith("#") || !trimmed.contains("=")) {
                        continue;
                    }

                    // A limit of 2 splits at the first '=' only: "maxSearchRange = 64" gives key
                    // "maxSearchRange" and value "64", and "a=b=c" keeps "b=c" as the value.
                    String[] parts = trimmed.split("=", 2);
                    String key = parts[0].trim();
                    String value = parts[1].trim();

                    try {
                        int parsed = Integer.parseInt(value);
                        // Unknown keys are ignored, and for a duplicated key the last valid line
                        // wins.
                        if (key.equals("maxSearchRange")) {
                            if (parsed >= MIN_MAX_SEARCH_RANGE && parsed <= MAX_MAX_SEARCH_RANGE) {
                                loadedMaxSearchRange = parsed;
                            } else {
                                // For example, maxSearchRange = 2000 keeps 128 and causes the file
                                // to be rewritten with 128.
                                rewrite = true;
                            }
                        } else if (key.equals("searchPerTick")) {
                            if (parsed >= MIN_SEARCH_PER_TICK && parsed <= MAX_SEARCH_PER_TICK) {
                                loadedSearchPerTick = parsed;
                            } else {
                                rewrite = true;
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Non-numeric values are only counted against the two known keys; any
                        // other key with such a value is skipped silently.
                        if (key.equals("maxSearchRange") || key.equals("searchPerTick")) {
                            rewrite = true;
                        }
                    }
                }
            }
        } catch (IOException e) {
            rewrite = true;
        }

        maxSearchRange = loadedMaxSearchRange;
        searchPerTick = loadedSearchPerTick;

        // save writes the static fields, so it must run after they are assigned above. A rewrite
        // drops unknown keys and comments, while a known key that is simply absent does not
        // trigger one.
        if (rewrite) {
            save(configPath);
        }
    }

    /**
     * Creates the parent directories if needed and swallows write errors, so load never fails
     * because of saving.
     */
    private static void save(Path configPath) {
        String content = ""
                + "# Hook bell common configuration" + "\n"
                + "maxSearchRange = " + maxSearchRange + "\n"
                + "searchPerTick = " + searchPerTick + "\n";

        try {
            Files.createDirectories(configPath.getParent());
            Files.writeString(configPath, content, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }
}
