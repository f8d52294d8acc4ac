// Stand-in for Minecraft's container block entity, whose items live in a list of its own.
package net.minecraft;

public abstract class class_2621 extends class_2586 implements class_1263 {
    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> items);

    @Override
    public int method_5439() {
        return method_11282().size();
    }

    @Override
    public class_1799 get(int slot) {
        return method_11282().get(slot);
    }

    @Override
    public void set(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
    }
}
