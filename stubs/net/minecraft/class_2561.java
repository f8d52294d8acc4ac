// Stand-in for Minecraft's text component: a plain string that can be appended to.
package net.minecraft;

public class class_2561 {
    private final StringBuilder text;

    private class_2561(String text) {
        this.text = new StringBuilder(text);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public class_2561 method_10852(class_2561 other) {
        text.append(other.text);
        return this;
    }

    public class_2561 method_27693(String other) {
        text.append(other);
        return this;
    }

    /**
     * Returns the plain text, whereas Minecraft's toString gives a debug form and getString gives
     * the plain text.
     */
    @Override
    public String toString() {
        return text.toString();
    }
}
