// Stand-in for the game's attribute instance.
package net.minecraft;

public class class_1324 {
    public double value = 1.0;

    public void method_6192(double base) {
        value = base;
    }
}
