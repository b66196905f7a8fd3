// Stand-in for the game's status effect ids.
package net.minecraft;

public class class_1294 {
    public static final String field_5904 = "speed", field_5910 = "strength", field_5913 = "jump_boost";
}
