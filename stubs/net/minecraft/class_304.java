// Stand-in for the game's key binding: counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * Translation key and category are dropped; only the key code is kept.
     */
    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public static void press(int code) {
        for (class_304 key : ALL) {
            if (key.code == code) {
                key.presses++;
            }
        }
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
