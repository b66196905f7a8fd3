// Stand-in for the game's local player and its connection to the integrated server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_746 extends class_742 {
    public final class_634 field_3944;

    public class_746(String name, class_3218 world, MinecraftServer server) {
        super(name, world);
        field_3944 = new class_634(server, this);
    }
}
