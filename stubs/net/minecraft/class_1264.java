// Stand-in for Minecraft's item scatterer: drops stacks into a level.
package net.minecraft;

public class class_1264 {
    /**
     * Adds stacks to the level's list instead of spawning item entities as Minecraft does.
     */
    public static void method_5451(class_1937 level, class_2338 pos, class_1263 container) {
        for (int slot = 0; slot < container.method_5439(); slot++) {
            if (!container.get(slot).method_7960()) level.dropped.add(container.get(slot));
        }
    }

    public static void method_17349(class_1937 level, class_2338 pos, class_2371<class_1799> items) {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) level.dropped.add(stack);
        }
    }
}
