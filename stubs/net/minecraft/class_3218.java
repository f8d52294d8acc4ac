// Stand-in for Minecraft's server level.
package net.minecraft;

public class class_3218 extends class_1937 {
}
