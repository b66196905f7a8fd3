// Stand-in for the game's block state; negative hardness is unbreakable.
package net.minecraft;

public record class_2680(String id, float hardness) {
    public boolean method_26215() { return id.equals("air"); }
    public float method_26214(Object world, class_2338 pos) { return hardness; }
}
