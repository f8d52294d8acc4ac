// Stand-in for Minecraft's client game mode: hands a button press to the server player's open menu
// of that id, as the network would, and syncs the changed data slots back.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    class_636(class_310 client) {
        this.client = client;
    }

    public void method_2900(int id, int button) {
        class_1703 menu = client.serverPlayer.menu;
        if (menu.field_7763 == id && menu.method_7604(client.serverPlayer, button)) menu.sync(client.player.menu);
    }
}
