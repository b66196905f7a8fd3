// Stand-in for the game's block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10079(class_2350 direction, int steps) {
        return new class_2338(x + direction.dx * steps, y, z + direction.dz * steps);
    }

    /**
     * The game prints BlockPos{x=, y=, z=}, not this.
     */
    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
