// Stand-in for the game client with its integrated server. It loads the mod as Fabric would, runs the mixin
// handlers where Mixin would inject them, and plays the lines of standard input (see README) with Steve.
package net.minecraft.client.main;

import com.galnolio.taots.mixin.TitanPostureMixin;
import com.galnolio.taots.mixin.TitanTextureMixin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_572;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    /**
     * Builds each entrypoint named in fabric.mod.json directly, main ones before client ones, then
     * builds a fixed world and plays standard input; the game's own Main starts the real client
     * instead.
     */
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.world;
        class_310 client = new class_310();
        class_746 steve = client.field_1724 = new class_746("Steve", world, server);
        class_1657 alex = new class_1657("Alex", world);
        alex.method_5808(0, 0, -4, 0, 0);
        class_1309 zombie = new class_1309("Zombie", world);
        zombie.method_5808(4, 0, 0, 0, 0);
        List.of(steve, alex, zombie).forEach(world::method_8649);
        server.method_3760().addAll(List.of(steve, alex));
        server.ops.add(steve);
        world.blocks.put(new class_2338(0, 0, 2), new class_2680("stone", 1.5F));
        world.blocks.put(new class_2338(-2, 0, 0), new class_2680("bedrock", -1));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            int ticks = 1;
            if (line.startsWith("/")) {
                steve.field_3944.method_45730(line.substring(1));
            } else if (line.startsWith("Alex: /")) {
                server.run(alex, line.substring(7));
            } else if (line.matches("[A-Z]+")) {
                line.chars().forEach(class_304::press);
            } else if (line.equals("sprint")) {
                steve.sprinting = !steve.sprinting;
            } else if (line.equals("turn")) {
                steve.yaw += 90;
            } else if (line.startsWith("tick ")) {
                ticks = Integer.parseInt(line.substring(5));
            } else if (line.equals("look")) {
                look(steve);
            }
            for (int i = 0; i < ticks; i++) {
                server.tick();
                ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
            }
        }
    }

    // Draws Steve: the texture handler at the head of getTexture, the posture handler after setAngles.
    private static void look(class_746 steve) throws Exception {
        // Handlers are called by reflection at the points where Mixin would inject them, and the
        // skin is swapped only when the texture handler cancels.
        CallbackInfoReturnable<class_2960> texture = new CallbackInfoReturnable<>("getTexture", true);
        handler(TitanTextureMixin.class).invoke(new TitanTextureMixin(), steve, texture);
        class_572 model = new class_572();
        model.setAngles(steve, 0, 0, steve.field_6012, 0, 0);
        TitanPostureMixin posture = new TitanPostureMixin() { };
        for (Field part : TitanPostureMixin.class.getFields()) {
            part.set(posture, class_572.class.getField(part.getName()).get(model));
        }
        handler(TitanPostureMixin.class).invoke(posture, steve, 0F, 0F, (float) steve.field_6012, 0F, 0F, new CallbackInfo("setAngles", false));
        System.out.println("scale " + steve.method_5996(class_5134.field_47760).value + ", effects " + steve.effects.values()
            + ", texture " + (texture.isCancelled() ? texture.getReturnValue() : new class_1007().getTexture(steve)));
        for (Field part : TitanPostureMixin.class.getFields()) {
            System.out.println(part.getName() + " " + part.get(posture));
        }
    }

    /**
     * Returns the first declared method whose name starts with taots$, or null if there is none,
     * in which case the invoke call fails.
     */
    private static Method handler(Class<?> mixin) {
        for (Method method : mixin.getDeclaredMethods()) {
            if (method.getName().startsWith("taots$")) {
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }
}
