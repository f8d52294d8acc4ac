/*
 * Drives the Pages mod through a scripted session on stub game objects. After each step it prints
 * the screen title, each button's state and the container's non-empty stacks. A single chest is
 * filled, paged, saved and reloaded. It is then joined with a second chest into a double chest,
 * split again and broken, and finally a plain 27-slot container is opened. Every step shares
 * CLIENT, LEVEL and the last opened screen, so open must run before press or show.
 */
package com.syralor.example;

import com.syralor.Pages;

import java.util.Map;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1258;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_4185;
import net.minecraft.class_476;

/**
 * Plays the game's part: opens chests, presses the page buttons, saves, splits and breaks them,
 * printing what the mod computed at each step.
 */
public final class Main {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_3218 LEVEL = new class_3218();
    /**
     * Set by open, and used by press and show, so calling either of them before any open throws
     * NullPointerException.
     */
    private static class_476 screen;
    /**
     * Each open gives its server menu and its client menu the same next id, and class_1703.sync
     * copies data only between menus whose ids match.
     */
    private static int menus;

    public static void main(String[] args) {
        CLIENT.player = new class_1657();
        CLIENT.serverPlayer = new class_3222();
        class_2595 first = chest(new class_2338(0, 64, 0), new class_1799("stone", 32), new class_1799("torch", 8));
        open(first, "Chest");
        show("1. open a single chest", first);
        press(">");
        show("2. press >", first);
        // These stacks land on the second page, the one now shown, so pressing < afterwards brings
        // back the stone and torch.
        first.set(0, new class_1799("apple", 5));
        first.set(4, new class_1799("coal", 12));
        press("<");
        show("2. press <", first);
        // This second < starts from the first page, so its printout shows the lower edge.
        press("<");
        show("2. press < on page 1", first);

        press(">");
        class_11372 saved = new class_11372();
        first.save(saved);
        System.out.println("3. saved tree: " + saved.tree);
        // A fresh single chest at the same position with no stacks, so everything it shows after
        // the load comes from the saved tree.
        first = chest(first.method_11016());
        first.load(new class_11368(saved.tree));
        open(first, "Chest");
        show("3. load into a new chest", first);
        press("<");
        show("3. press <", first);
        press(">");

        class_2595 second = chest(new class_2338(1, 64, 0), new class_1799("bread", 3));
        first.method_31664(state(class_2745.LEFT));
        second.method_31664(state(class_2745.RIGHT));
        class_1258 both = new class_1258(first, second);
        // The second chest is still on its first page, and PagesTest expects opening a menu over
        // the pair to move it to the first chest's page.
        open(both, "Large Chest");
        show("4. open the double chest", both);
        while (Pages.page(both) < 11) press(">");
        both.set(2, new class_1799("diamond", 2));
        // Compound slot 30 is slot 3 of the second chest, because class_1258 subtracts the first
        // chest's 27 slots.
        both.set(30, new class_1799("gold", 7));
        show("4. put stacks on page 12", both);

        // Per PagesTest, a chest turned single from page index 10 or higher comes back to its
        // first page, and stacks on pages 10 and up go into LEVEL.dropped.
        first.method_31664(state(class_2745.field_12569));
        System.out.println("5. split: first chest on page " + (Pages.page(first) + 1) + ", dropped " + LEVEL.dropped);
        // Cleared so that step 6 prints only what the break drops.
        LEVEL.dropped.clear();
        class_1264.method_5451(LEVEL, second.method_11016(), second);
        System.out.println("6. break the second chest: dropped " + LEVEL.dropped);

        open(new class_1277(27), "Barrel");
        show("7. open a barrel", null);
    }

    private static class_2680 state(class_2745 type) {
        return new class_2680(Map.of(class_2281.field_10770, type));
    }

    private static class_2595 chest(class_2338 pos, class_1799... stacks) {
        class_2595 chest = new class_2595(pos, state(class_2745.field_12569));
        chest.level = LEVEL;
        for (int slot = 0; slot < stacks.length; slot++) chest.set(slot, stacks[slot]);
        return chest;
    }

    private static void open(class_1263 container, String title) {
        int id = ++menus;
        // 27 slots give 3 rows, and a double chest's 54 give 6.
        int rows = container.method_5439() / 9;
        CLIENT.serverPlayer.menu = new class_1707(class_3917.GENERIC_9X3, id, CLIENT.serverPlayer.inventory, container, rows);
        // The client menu holds only an empty container of the same size, so the screen can learn
        // page state only through its data slots.
        class_1707 menu = new class_1707(class_3917.GENERIC_9X3, id, CLIENT.player.inventory, new class_1277(rows * 9), rows);
        CLIENT.player.menu = menu;
        screen = new class_476(menu, class_2561.method_43470(title));
        screen.open();
    }

    private static void press(String label) {
        screen.buttons.stream().filter(button -> button.message.toString().equals(label)).forEach(class_4185::press);
    }

    private static void show(String step, class_1263 container) {
        System.out.print(step + ": title \"" + screen.title() + "\"");
        for (class_4185 button : screen.buttons) {
            // A button reads hidden when field_22764 is false; otherwise it reads enabled or
            // disabled according to field_22763.
            System.out.print(", " + button.message + (!button.field_22764 ? " hidden" : button.field_22763 ? " enabled" : " disabled"));
        }
        System.out.print(", items");
        // A null container skips this loop, so only ", items" is printed.
        for (int slot = 0; container != null && slot < container.method_5439(); slot++) {
            if (!container.get(slot).method_7960()) System.out.print(" [" + container.get(slot) + "]");
        }
        System.out.println();
    }
}
