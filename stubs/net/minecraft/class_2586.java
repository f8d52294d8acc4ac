// Stand-in for Minecraft's block entity.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    private class_2680 state;
    public class_1937 level;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
        this.state = state;
    }

    public void method_31664(class_2680 state) {
        this.state = state;
    }

    public class_1937 method_10997() {
        return level;
    }

    public class_2680 method_11010() {
        return state;
    }

    public class_2338 method_11016() {
        return pos;
    }

    protected void method_11014(class_11368 view) {
    }

    protected void method_11007(class_11372 view) {
    }

    /**
     * Only calls the read hook, where Minecraft's load also reads components.
     */
    public void load(class_11368 view) {
        method_11014(view);
    }

    public void save(class_11372 view) {
        method_11007(view);
    }
}
