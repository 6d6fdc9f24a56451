// Stand-in for the game's registry: entries stored by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        // The game throws on a duplicate id instead.
        registry.entries.put(id, entry);
        return entry;
    }
}
