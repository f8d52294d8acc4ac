// Stand-in for Minecraft's screen: a title and the widgets added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    /**
     * Fixed size in this stub, unlike Minecraft, which sets it from the window on init.
     */
    protected int width = 427, height = 240;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T widget) {
        buttons.add(widget);
        return widget;
    }

    public void open() {
        buttons.clear();
        method_25426();
    }

    public class_2561 title() {
        return field_22785;
    }
}
