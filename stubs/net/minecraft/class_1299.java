// Stand-in for the game's entity types.
package net.minecraft;

public class class_1299 {
    public static final String field_6112 = "lightning_bolt";
}
