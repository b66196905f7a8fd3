// Stand-in for the game's player: chat goes to standard output.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(String name, class_3218 world) {
        super(name, world);
    }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println("[" + name + "] " + text);
    }
}
