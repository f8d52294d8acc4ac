// Stand-in for Minecraft's container (inventory) interface.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    /**
     * An empty default in this stub, where Minecraft leaves it abstract.
     */
    default void method_5431() {
    }

    default void method_5448() {
        for (int slot = 0; slot < method_5439(); slot++) set(slot, class_1799.field_8037);
    }

    class_1799 get(int slot);

    void set(int slot, class_1799 stack);
}
