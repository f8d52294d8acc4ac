// Stand-in for Minecraft's player, with the menu it has open.
package net.minecraft;

public class class_1657 {
    public final class_1661 inventory = new class_1661(this);
    public class_1703 menu;
}
