// Stand-in for the game's biped model.
package net.minecraft;

public class class_572 {
    public class_630 field_3398 = new class_630(), field_3391 = new class_630(), field_3401 = new class_630(),
        field_27433 = new class_630(), field_3392 = new class_630(), field_3397 = new class_630();

    /**
     * Sets only the limbs' sideways pivots; the game also animates their angles.
     */
    public void setAngles(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3401.field_3657 = -5;
        field_27433.field_3657 = 5;
        field_3392.field_3657 = -1.9F;
        field_3397.field_3657 = 1.9F;
    }
}
