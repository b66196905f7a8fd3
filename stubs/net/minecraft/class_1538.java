// Stand-in for the game's lightning bolt.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(String type, class_3218 world) {
        super(type, world);
    }
}
