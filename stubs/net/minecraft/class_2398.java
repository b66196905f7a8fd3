// Stand-in for the game's particle ids.
package net.minecraft;

public class class_2398 {
    public static final String field_29644 = "flash", field_11204 = "cloud", field_17430 = "campfire_cosy_smoke";
}
