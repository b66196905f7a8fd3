// Stand-in for the game's living entity: health, status effects and the scale attribute.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    private final class_1324 scale = new class_1324();

    public class_1309(String name, class_3218 world) {
        super(name, world);
    }

    @Override
    public float scale() { return (float) scale.value; }
    public class_1324 method_5996(String attribute) { return attribute.equals(class_5134.field_47760) ? scale : null; }
    public void method_6092(class_1293 effect) { effects.put(effect.id(), effect); }
    public void method_6016(String effect) { effects.remove(effect); }

    /**
     * Takes the full amount on every call, with no armor, invulnerability ticks or death, unlike
     * the game.
     */
    public void method_5643(class_1282 source, float amount) {
        health -= amount;
        world.log(name + " hurt " + amount + " by " + source.attacker().name + ", health " + health);
    }
}
