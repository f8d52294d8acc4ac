// Stand-in for Minecraft's menu type.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> GENERIC_9X3 = new class_3917<>();
}
