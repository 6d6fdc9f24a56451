// Stand-in for the game's raider: an entity that may be in an active raid and moves only where there is room.
package net.minecraft;

import java.util.List;

public class class_3763 extends class_1297 {
    private final boolean inRaid;

    public class_3763(class_1937 world, double x, double y, double z, boolean inRaid) {
        super(world, x, y, z);
        this.inRaid = inRaid;
    }

    public boolean method_16482() {
        return inRaid;
    }

    public boolean method_6082(double x, double y, double z, boolean effects) {
        // The game also seeks ground and room.
        if (world.solid.contains(List.of((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)))) {
            return false;
        }
        method_5859(x, y, z);
        return true;
    }
}
