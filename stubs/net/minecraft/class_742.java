// Stand-in for the game's client player.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    public class_742(String name, class_3218 world) {
        super(name, world);
    }
}
