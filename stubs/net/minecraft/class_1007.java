// Stand-in for the game's player renderer.
package net.minecraft;

public class class_1007 {
    public class_2960 getTexture(class_742 player) {
        return class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");
    }
}
