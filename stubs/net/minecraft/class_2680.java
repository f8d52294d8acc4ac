// Stand-in for Minecraft's block state: a block's property values.
package net.minecraft;

import java.util.Map;

/**
 * Keys properties by name, where Minecraft keys them by Property objects.
 */
public class class_2680 {
    private final Map<String, Object> properties;

    public class_2680(Map<String, Object> properties) {
        this.properties = properties;
    }

    public boolean method_28498(String property) {
        return properties.containsKey(property);
    }

    public Object method_11654(String property) {
        Object value = properties.get(property);
        if (value == null) throw new IllegalArgumentException("No property " + property);
        return value;
    }
}
