// Stand-in for the game's integrated server: one world, its players and ops, the commands and the tick.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashSet;
import java.util.Set;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    public final Set<class_1657> ops = new HashSet<>();
    private final class_3324 players = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
    }

    public class_3324 method_3760() {
        return players;
    }

    public void run(class_1657 player, String command) {
        // Ops get permission level 4 and everyone else 0, with no configured op levels.
        class_2168 source = new class_2168(this, player, ops.contains(player) ? 4 : 0);
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    public void tick() {
        // Only ages each entity by one before the end-tick listeners run; the game also runs
        // entity and world updates.
        world.entities.forEach(entity -> entity.field_6012++);
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
    }
}
