// Stand-in for Minecraft's chest block, which holds its chest-type property.
package net.minecraft;

public class class_2281 {
    public static final String field_10770 = "type";
}
