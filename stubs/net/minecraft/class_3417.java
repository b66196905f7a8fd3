// Stand-in for the game's sound ids.
package net.minecraft;

public class class_3417 {
    public static final String field_14865 = "entity.lightning_bolt.thunder", field_14840 = "block.fire.extinguish";
}
