// Stand-in for the game's player argument: a name, then the online player of that name.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() {
        return new class_2186();
    }

    public static class_1657 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        // Only a plain name works here; the game's argument also takes selectors such as @p.
        String wanted = context.getArgument(name, String.class);
        for (class_1657 player : context.getSource().server().method_3760().method_14571()) {
            if (player.name.equalsIgnoreCase(wanted)) {
                return player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }
}
