// Stand-in for Minecraft's chest menu over a container of 9 by rows slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 field_17495;

    /**
     * Ignores rows; Minecraft checks the container has rows * 9 slots.
     */
    public class_1707(class_3917<?> type, int id, class_1661 inventory, class_1263 container, int rows) {
        super(type, id);
        field_17495 = container;
    }
}
