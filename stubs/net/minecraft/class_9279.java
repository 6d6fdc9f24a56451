// Stand-in for the game's custom-data component: a compound kept on a stack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    private final class_2487 nbt = new class_2487();

    public static void method_57452(class_9334<class_9279> type, class_1799 stack, Consumer<class_2487> edit) {
        class_9279 data = stack.method_57824(type);
        if (data == null) {
            data = new class_9279();
            stack.components.put(type, data);
        }
        // The game edits and stores a copy.
        edit.accept(data.nbt);
    }

    public class_2487 method_57463() {
        return nbt;
    }
}
