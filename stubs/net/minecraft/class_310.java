// Stand-in for Minecraft's client, with the client's player and, as in a single-player game, the
// server player of the integrated server.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_636 field_1761 = new class_636(this);
    public class_1657 player;
    public class_3222 serverPlayer;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
