// Stand-in for Minecraft's view to write saved data into: one plain tree of maps.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_11372 {
    public final Map<String, Object> tree = new TreeMap<>();

    public class_11372 method_71461(String key) {
        class_11372 child = new class_11372();
        tree.put(key, child.tree);
        return child;
    }

    public void method_71465(String key, int value) {
        tree.put(key, value);
    }
}
