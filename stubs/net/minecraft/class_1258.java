// Stand-in for Minecraft's compound container: two containers seen as one, as a double chest opens.
package net.minecraft;

public class class_1258 implements class_1263 {
    private final class_1263 field_5769;
    private final class_1263 field_5771;

    public class_1258(class_1263 first, class_1263 second) {
        field_5769 = first;
        field_5771 = second;
    }

    @Override
    public int method_5439() {
        return field_5769.method_5439() + field_5771.method_5439();
    }

    @Override
    public class_1799 get(int slot) {
        int first = field_5769.method_5439();
        return slot < first ? field_5769.get(slot) : field_5771.get(slot - first);
    }

    @Override
    public void set(int slot, class_1799 stack) {
        int first = field_5769.method_5439();
        if (slot < first) field_5769.set(slot, stack);
        else field_5771.set(slot - first, stack);
    }
}
