/*
 * Runs at the head of class_1007's getTexture and, for a transformed shifter, sets the return
 * value to the id built by method_60655 from "taots" and "textures/entity/titan/<shifter>.png".
 * For jaw that is taots:textures/entity/titan/jaw.png. Setting the return value skips the rest of
 * getTexture; otherwise the original method runs unchanged.
 */
package com.galnolio.taots.mixin;

import com.galnolio.taots.TaotsMod;

import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public class TitanTextureMixin {
    @Inject(method = "getTexture", at = @At("HEAD"), cancellable = true)
    private void taots$selectTitanTexture(class_742 player, CallbackInfoReturnable<class_2960> cir) {
        String shifter = TaotsMod.clientShifter(player);
        if (shifter != null) {
            cir.setReturnValue(class_2960.method_60655("taots", "textures/entity/titan/" + shifter + ".png"));
        }
    }
}
