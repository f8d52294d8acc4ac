// Stand-in for Minecraft's container helper: saves and loads a list's stacks by slot.
package net.minecraft;

import java.util.Map;

/**
 * Stores stacks in a map keyed by slot number, and on load checks only the upper bound, where
 * Minecraft also skips negative slots.
 */
public class class_1262 {
    public static void method_5426(class_11372 view, class_2371<class_1799> items) {
        class_11372 saved = view.method_71461("Items");
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).method_7960()) saved.tree.put(String.valueOf(slot), items.get(slot));
        }
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> items) {
        for (Map.Entry<String, Object> entry : view.method_71434("Items").tree.entrySet()) {
            int slot = Integer.parseInt(entry.getKey());
            if (slot < items.size()) items.set(slot, (class_1799) entry.getValue());
        }
    }
}
