// Stand-in for the game's player: an entity with a stack in each hand.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand;
    public class_1799 offHand;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? mainHand : offHand;
    }
}
