// Stand-in for Minecraft's menu, with the single-player sync of its data slots to the client's menu.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final int field_7763;
    public final List<class_3915> data = new ArrayList<>();
    private final List<Integer> sent = new ArrayList<>();

    protected class_1703(class_3917<?> type, int id) {
        field_7763 = id;
    }

    protected class_3915 method_17362(class_3915 slot) {
        data.add(slot);
        sent.add(null);
        return slot;
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    /**
     * Copies changed data slots straight into a client menu with the same id, where Minecraft
     * sends them as packets.
     */
    void sync(class_1703 client) {
        if (client.field_7763 != field_7763) return;
        for (int i = 0; i < Math.min(data.size(), client.data.size()); i++) {
            int value = data.get(i).method_17407();
            if (!Integer.valueOf(value).equals(sent.set(i, value))) client.data.get(i).method_17404(value);
        }
    }
}
