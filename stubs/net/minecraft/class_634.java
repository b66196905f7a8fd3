// Stand-in for the game's client connection: commands run on the integrated server as the player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_634(MinecraftServer server, class_1657 player) {
    public void method_45730(String command) {
        server.run(player, command);
    }
}
