// Stand-in for Minecraft's item stack: an item name and a count.
package net.minecraft;

public record class_1799(String item, int count) {
    public static final class_1799 field_8037 = new class_1799("air", 0);

    /**
     * Only count decides here; Minecraft also treats an air stack as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
