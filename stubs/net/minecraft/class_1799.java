// Stand-in for the game's item stack: its item and its components by type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public final class_1792 item;
    final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9334<T> type) {
        return (T) components.get(type);
    }

    public void method_57381(class_9334<?> type) {
        components.remove(type);
    }
}
