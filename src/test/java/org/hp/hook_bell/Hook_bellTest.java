/*
 * Checks the mod's startup and how it reads and rewrites config/hook_bell-common.toml. The load
 * helper writes the given text to that file, runs Config.load and returns what the file holds
 * afterwards, so each case compares the text going in with the text left behind. All cases share
 * the working directory's config folder and Config's static fields, so each one writes or deletes
 * the file before loading.
 */
package org.hp.hook_bell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import org.junit.jupiter.api.Test;

class Hook_bellTest {
    private static final Path FILE = Path.of("config", "hook_bell-common.toml");
    private static final String DEFAULTS = "# Hook bell common configuration\nmaxSearchRange = 128\nsearchPerTick = 4\n";

    private static String load(String content) throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, content);
        Config.load();
        return Files.readString(FILE);
    }

    @Test
    void gameLoadsModRegistersBellAndWritesDefaultConfig() throws Exception {
        // Deleting the file first makes loading create it, so the last assertion checks the
        // default text that gets written.
        Files.deleteIfExists(FILE);
        // The launcher runs the mod's entrypoint. The bell must then be registered as
        // hook_bell:summoning_bell, stack only to 1 and come first among the Tools tab entries.
        Launcher.loadMod();
        assertEquals(Hook_bell.SUMMONING_BELL, class_7923.field_41178.entries.get(class_2960.method_60655("hook_bell", "summoning_bell")));
        assertEquals(1, Hook_bell.SUMMONING_BELL.maxCount);
        assertEquals(Hook_bell.SUMMONING_BELL, ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).fire().get(0));
        assertEquals(DEFAULTS, Files.readString(FILE));
    }

    @Test
    void validValuesAreUsedAndSkippedLinesLeaveTheFileAsItWas() throws Exception {
        // The comment, the blank line, the line without '=' and the unknown colour key are skipped
        // but kept. Both known values are accepted, so the file comes back unchanged.
        String content = "# mine\n\nnoEquals\ncolour = red\nmaxSearchRange = 1024\nsearchPerTick = 1\n";
        assertEquals(content, load(content));
        assertEquals(1024, Config.maxSearchRange);
        assertEquals(1, Config.searchPerTick);
    }

    @Test
    void badValueFallsBackToItsKeysDefaultAndRewritesTheFile() throws Exception {
        // 50 is accepted for the range, but 65 is rejected for searchPerTick, so only that key
        // falls back to 4 and the file is rewritten under the header. In the second case,
        // non-numeric input also ends in the full default text, including maxSearchRange = 128.
        assertEquals("# Hook bell common configuration\nmaxSearchRange = 50\nsearchPerTick = 4\n",
                load("maxSearchRange = 50\nsearchPerTick = 65\n"));
        assertEquals(DEFAULTS, load("searchPerTick = four\n"));
    }
}
