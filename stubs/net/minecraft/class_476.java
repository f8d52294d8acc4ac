// Stand-in for Minecraft's chest screen.
package net.minecraft;

public class class_476 extends class_465 {
    public class_476(class_1707 menu, class_2561 title) {
        super(menu, title);
    }
}
