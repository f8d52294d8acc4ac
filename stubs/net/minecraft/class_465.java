// Stand-in for Minecraft's container screen over a menu; init centres the container on the screen.
package net.minecraft;

public abstract class class_465 extends class_437 {
    protected int field_2776, field_2792 = 176, field_2800;
    protected final class_1703 field_2797;

    protected class_465(class_1703 menu, class_2561 title) {
        super(title);
        field_2797 = menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        // Fixed 166; Minecraft uses background height.
        field_2800 = (height - 166) / 2;
    }
}
