// Stand-in for Minecraft's chest type: a single chest or one half of a double.
package net.minecraft;

public enum class_2745 {
    field_12569, LEFT, RIGHT
}
