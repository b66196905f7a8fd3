// Stand-in for the game's server world: entities, blocks (absent is air), and its events on standard output.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public void log(String event) {
        System.out.println("* " + event);
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
        log("spawn " + entity.name + " at " + entity.method_24515());
    }

    /**
     * Only logs the rounded position; offsets and speed are ignored.
     */
    public void method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log(count + " " + particle + " particles at " + Math.round(x) + "," + Math.round(y) + "," + Math.round(z));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> e.method_5829().intersects(box) && filter.test(e)).toList();
    }

    public class_8109 method_48963() {
        return new class_8109();
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, new class_2680("air", 0));
    }

    /**
     * Only logs the break and removes the block, where the game also spawns drops and returns
     * whether a block broke.
     */
    public void method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
        log(breaker.name + " breaks " + method_8320(pos).id() + " at " + pos + (drop ? ", dropping it" : ""));
        blocks.remove(pos);
    }
}
