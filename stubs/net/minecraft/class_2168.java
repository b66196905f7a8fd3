// Stand-in for the game's command source.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, class_1657 player, int level) {
    public boolean method_9259(int required) { return level >= required; }
    /**
     * Returns a null player; the game throws instead.
     */
    public class_1657 method_9207() { return player; }
    public void method_9213(class_2561 error) { player.method_7353(error, false); }
}
