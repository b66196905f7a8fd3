// Stand-in for the game's model part: pivot, rotation and scale.
package net.minecraft;

public class class_630 {
    public float field_3657, field_3656, field_3655, field_3654, field_3675, field_3674;
    public float field_37938 = 1, field_37939 = 1, field_37940 = 1;

    @Override
    public String toString() {
        return "pivot " + field_3657 + "," + field_3656 + "," + field_3655 + " rotation " + field_3654 + "," + field_3675 + ","
            + field_3674 + " scale " + field_37938 + "," + field_37939 + "," + field_37940;
    }
}
