// Stand-in for the game's player list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 extends ArrayList<class_1657> {
    public List<class_1657> method_14571() {
        return this;
    }
}
