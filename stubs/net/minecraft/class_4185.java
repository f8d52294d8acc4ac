// Stand-in for Minecraft's button widget, which is its own builder here: a press runs its action
// only when the button is visible and active.
package net.minecraft;

public class class_4185 {
    public interface Press {
        void press(class_4185 button);
    }

    public final class_2561 message;
    private final Press action;
    public boolean field_22764 = true;
    public boolean field_22763 = true;

    private class_4185(class_2561 message, Press action) {
        this.message = message;
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, Press action) {
        return new class_4185(message, action);
    }

    /**
     * Bounds are ignored here; Minecraft's builder sets them.
     */
    public class_4185 method_46434(int x, int y, int width, int height) {
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void press() {
        if (field_22764 && field_22763) action.press(this);
    }
}
