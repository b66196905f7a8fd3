// Stand-in for the game's status effect instance.
package net.minecraft;

public record class_1293(String id, int duration, int amplifier, boolean ambient, boolean visible) {
    @Override
    public String toString() {
        return id + " " + amplifier;
    }
}
