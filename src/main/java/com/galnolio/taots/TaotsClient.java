/*
 * Registers a key binding named "key.taots.transform" with GLFW B as its default key. At the end
 * of each client tick it sends the text "taots transform" through the field_3944 of
 * client.field_1724, which runs the server's transform command from TaotsMod.
 */
package com.galnolio.taots;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class TaotsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_304 key = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.taots.transform",
            GLFW.GLFW_KEY_B,
            "category.taots"
        ));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop repeats for as long as method_1436 returns true, so it can send the command
            // more than once in a single tick. Nothing is sent while field_1724 is null.
            while (key.method_1436()) {
                if (client.field_1724 != null) {
                    client.field_1724.field_3944.method_45730("taots transform");
                }
            }
        });
    }
}
