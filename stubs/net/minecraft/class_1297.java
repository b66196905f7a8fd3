// Stand-in for the game's entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    public final String name;
    public final class_3218 world;
    public double x, y, z;
    public float yaw;
    public int field_6012;
    public boolean sprinting;
    private final Set<String> tags = new HashSet<>();

    public class_1297(String name, class_3218 world) {
        this.name = name;
        this.world = world;
    }

    public Set<String> method_5752() { return tags; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public boolean method_5624() { return sprinting; }
    public float scale() { return 1; }
    public float method_17682() { return 1.8F * scale(); }

    /**
     * Every entity gets a player-sized box, 0.6 wide and 1.8 high times its scale, where the game
     * sizes boxes by entity type.
     */
    public class_238 method_5829() {
        double half = 0.3 * scale();
        return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2350 method_5735() {
        return class_2350.values()[Math.floorMod(Math.round(yaw / 90), 4)];
    }

    /**
     * Pitch is dropped here, unlike the game.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public void method_5783(String sound, float volume, float pitch) {
        world.log(name + " makes sound " + sound);
    }
}
