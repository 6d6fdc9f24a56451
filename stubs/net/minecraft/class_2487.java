// Stand-in for the game's compound tag: values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    /**
     * A key set as a boolean reads as 0 here, whereas the game stores booleans as byte tags that
     * read back as numbers.
     */
    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }
}
