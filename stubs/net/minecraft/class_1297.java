// Stand-in for the game's entity: a position in a world, alive or not.
package net.minecraft;

public class class_1297 {
    public boolean alive = true;
    final class_1937 world;
    private double x;
    private double y;
    private double z;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        method_5859(x, y, z);
        // Construction adds the entity to its world, whereas the game needs a separate spawn call.
        world.entities.add(this);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_5805() {
        return alive;
    }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
