// Stand-in for Minecraft's level (world); it keeps the item stacks dropped into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1799> dropped = new ArrayList<>();
}
