/*
 * Runs at the tail of class_572's setAngles, after the normal angles are set, to re-pose six
 * shadowed parts for transformed shifters. Each part is first given 0.0 in six fields and 1.0 in
 * the three field_3793x fields. Then applyJaw or applyCart sets fixed values for field_3391 and
 * field_3398 and swings four legs from limbAngle and limbDistance. Other shifters keep only the
 * reset values, and entities without a transformed shifter keep the original pose.
 */
package com.galnolio.taots.mixin;

import com.galnolio.taots.TaotsMod;

import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class TitanPostureMixin {
    @Shadow public class_630 field_3398;
    @Shadow public class_630 field_3391;
    @Shadow public class_630 field_3401;
    @Shadow public class_630 field_27433;
    @Shadow public class_630 field_3392;
    @Shadow public class_630 field_3397;

    @Inject(method = "setAngles", at = @At("TAIL"))
    private void taots$applyTitanPosture(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {
        String shifter = TaotsMod.clientShifter(entity);
        if (shifter == null) {
            return;
        }
        // Resetting all six parts before branching means every assignment below starts from the
        // same base values.
        reset(field_3391);
        reset(field_3398);
        reset(field_3401);
        reset(field_27433);
        reset(field_3392);
        reset(field_3397);
        if (shifter.equals("jaw")) {
            applyJaw(limbAngle, limbDistance, animationProgress);
        }
        if (shifter.equals("cart")) {
            applyCart(limbAngle, limbDistance, animationProgress);
        }
    }

    private void applyJaw(float phase, float distance, float time) {
        field_3391.field_3654 = 0.68F;
        field_3391.field_3656 = 4.2F;
        field_3391.field_3655 = 0.8F;
        field_3391.field_37938 = 0.86F;
        field_3391.field_37939 = 0.78F;
        field_3391.field_37940 = 0.78F;
        field_3398.field_3654 = -0.25F;
        field_3398.field_3656 = 1.8F;
        field_3398.field_3655 = -3.0F;
        field_3398.field_37938 = 0.88F;
        field_3398.field_37939 = 0.88F;
        field_3398.field_37940 = 0.88F;

        // Four-legged gait: diagonal limbs swing together.
        float stride = Math.min(1.0F, distance);
        float gait = (float) Math.cos(phase * 0.9F) * stride;
        float opposite = -gait;
        frontLeg(field_3401, 5.1F, -1.2F, -1.03F + opposite * 0.55F);
        frontLeg(field_27433, 5.1F, -1.2F, -1.03F + gait * 0.55F);
        rearLeg(field_3392, 7.4F, 1.8F, 1.12F + gait * 0.46F);
        rearLeg(field_3397, 7.4F, 1.8F, 1.12F + opposite * 0.46F);
    }

    private void applyCart(float phase, float distance, float time) {
        field_3391.field_3654 = 0.4F;
        field_3391.field_3656 = 5.0F;
        field_3391.field_3655 = 1.8F;
        field_3391.field_37938 = 1.1F;
        field_3391.field_37939 = 0.7F;
        field_3391.field_37940 = 1.62F;
        field_3398.field_3654 = -0.16F;
        field_3398.field_3656 = 2.0F;
        field_3398.field_3655 = -4.8F;
        field_3398.field_37938 = 0.91F;
        field_3398.field_37939 = 0.91F;
        field_3398.field_37940 = 0.91F;

        float stride = Math.min(1.0F, distance);
        // The 0.62 factor makes one full swing take about 10.1 units of limbAngle, compared with
        // about 7.0 for jaw's 0.9.
        float gait = (float) Math.cos(phase * 0.62F) * stride;
        float opposite = -gait;
        frontLeg(field_3401, 5.2F, -2.3F, -1.18F + opposite * 0.64F);
        frontLeg(field_27433, 5.2F, -2.3F, -1.18F + gait * 0.64F);
        rearLeg(field_3392, 7.2F, 3.1F, 0.96F + gait * 0.38F);
        rearLeg(field_3397, 7.2F, 3.1F, 0.96F + opposite * 0.38F);
    }

    /**
     * For the same field_3657 sign, frontLeg and rearLeg give field_3674 opposite signs.
     */
    private static void frontLeg(class_630 limb, float y, float z, float pitch) {
        limb.field_3656 = y;
        limb.field_3655 = z;
        limb.field_3654 = pitch;
        limb.field_3674 = limb.field_3657 < 0.0F ? -0.04F : 0.04F;
    }

    private static void rearLeg(class_630 limb, float y, float z, float pitch) {
        limb.field_3656 = y;
        limb.field_3655 = z;
        limb.field_3654 = pitch;
        limb.field_3674 = limb.field_3657 < 0.0F ? 0.04F : -0.04F;
    }

    /**
     * Every field that applyJaw, applyCart, frontLeg or rearLeg writes is reset here, so no value
     * carries over between calls.
     */
    private static void reset(class_630 part) {
        part.field_3657 = 0.0F;
        part.field_3656 = 0.0F;
        part.field_3655 = 0.0F;
        part.field_3654 = 0.0F;
        part.field_3675 = 0.0F;
        part.field_3674 = 0.0F;
        part.field_37938 = 1.0F;
        part.field_37939 = 1.0F;
        part.field_37940 = 1.0F;
    }
}
