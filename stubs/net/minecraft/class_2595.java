// Stand-in for Minecraft's chest block entity: 27 slots, saved and loaded through class_1262.
package net.minecraft;

public class class_2595 extends class_2621 {
    private class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);

    public class_2595(class_2338 pos, class_2680 state) {
        super(class_2591.CHEST, pos, state);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> items) {
        this.items = items;
    }

    /**
     * Skips the parent read and the loot-table check that Minecraft's chest performs before
     * reading its items.
     */
    @Override
    protected void method_11014(class_11368 view) {
        items = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(view, items);
    }

    @Override
    protected void method_11007(class_11372 view) {
        class_1262.method_5426(view, items);
    }
}
