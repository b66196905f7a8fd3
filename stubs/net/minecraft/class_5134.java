// Stand-in for the game's attribute ids.
package net.minecraft;

public class class_5134 {
    public static final String field_47760 = "scale";
}
