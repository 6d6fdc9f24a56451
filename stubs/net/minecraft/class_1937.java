// Stand-in for the game's world: its side, its entities and its solid block cells.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final Set<List<Integer>> solid = new HashSet<>();
    final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Tests each entity's point position inclusively, whereas the game tests entity bounding
        // boxes against the box.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.method_23317() >= box.minX() && e.method_23317() <= box.maxX()
                        && e.method_23318() >= box.minY() && e.method_23318() <= box.maxY()
                        && e.method_23321() >= box.minZ() && e.method_23321() <= box.maxZ())
                .filter(predicate).toList();
    }
}
