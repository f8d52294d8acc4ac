// Stand-in for Minecraft's view to read saved data from, over the tree a class_11372 wrote.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public class class_11368 {
    final Map<String, Object> tree;

    public class_11368(Map<String, Object> tree) {
        this.tree = tree;
    }

    @SuppressWarnings("unchecked")
    public Optional<class_11368> method_71420(String key) {
        return tree.get(key) instanceof Map<?, ?> child ? Optional.of(new class_11368((Map<String, Object>) child)) : Optional.empty();
    }

    public class_11368 method_71434(String key) {
        return method_71420(key).orElseGet(() -> new class_11368(Map.of()));
    }

    public int method_71424(String key, int defaultValue) {
        return tree.get(key) instanceof Integer value ? value : defaultValue;
    }
}
