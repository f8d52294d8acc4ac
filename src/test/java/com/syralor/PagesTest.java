/*
 * Unit tests that pin down what Pages does to stub chests, menus and screens. Each chest must keep
 * separate pages, and server button clicks must stay within the page count. Opening a double chest
 * must line its halves up, and the client screen must title itself and set its buttons by page.
 * Save and load must round-trip the pages, breaking a chest must drop every page, and splitting
 * must drop the pages beyond the tenth. JUnit makes a new instance for each test, so the level,
 * its drops list and the player start fresh each time.
 */
package com.syralor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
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
import net.minecraft.class_1937;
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

import org.junit.jupiter.api.Test;

class PagesTest {
    private static final class_2745 SINGLE = class_2745.field_12569;
    private static final class_1799 STONE = new class_1799("stone", 1);
    private static final class_1799 GOLD = new class_1799("gold", 2);
    private final class_3218 level = new class_3218();
    private final class_3222 player = new class_3222();

    private static class_2680 state(class_2745 type) {
        return new class_2680(Map.of(class_2281.field_10770, type));
    }

    private class_2595 chest(class_2745 type, class_1799... stacks) {
        class_2595 chest = new class_2595(new class_2338(0, 0, 0), state(type));
        chest.level = level;
        for (int slot = 0; slot < stacks.length; slot++) chest.set(slot, stacks[slot]);
        return chest;
    }

    private class_1707 menu(class_1657 player, class_1263 container) {
        // Always uses id 1 and 3 rows, whatever the container's size.
        return new class_1707(class_3917.GENERIC_9X3, 1, player.inventory, container, 3);
    }

    @Test
    void chestKeepsEachPage() {
        class_2595 chest = chest(SINGLE, STONE);
        Pages.turn(chest, 3);
        assertTrue(chest.get(0).method_7960());
        chest.set(0, GOLD);
        Pages.turn(chest, 3);
        assertEquals(GOLD, chest.get(0));
        Pages.turn(chest, 0);
        assertEquals(STONE, chest.get(0));
        // The chest is cleared while on page 0, yet the last check expects page 3's gold to be
        // gone too, so clearing reaches every page.
        chest.method_5448();
        Pages.turn(chest, 3);
        assertTrue(chest.get(0).method_7960());
    }

    @Test
    void serverButtonsTurnWithinTheCount() {
        class_2595 chest = chest(SINGLE);
        class_1707 menu = menu(player, chest);
        assertTrue(menu.method_7604(player, Pages.PREV));
        assertEquals(0, Pages.page(chest));
        for (int i = 0; i < 12; i++) menu.method_7604(player, Pages.NEXT);
        assertEquals(9, Pages.page(chest));
        class_1258 both = new class_1258(chest(class_2745.LEFT), chest(class_2745.RIGHT));
        class_1707 large = menu(player, both);
        for (int i = 0; i < 30; i++) large.method_7604(player, Pages.NEXT);
        assertEquals(24, Pages.page(both));
        // Two HELLO clicks must leave exactly two data slots, and the count read through
        // Pages.Menu is 10 for a single chest.
        menu.method_7604(player, Pages.HELLO);
        menu.method_7604(player, Pages.HELLO);
        assertEquals(2, menu.data.size());
        assertEquals(10, ((Pages.Menu) menu).syralor$count());
        // Ids 3 and -1 return false, and so does NEXT on a compound whose second half is not a
        // chest.
        assertFalse(menu.method_7604(player, 3));
        assertFalse(menu.method_7604(player, -1));
        assertFalse(menu(player, new class_1258(chest, new class_1277(27))).method_7604(player, Pages.NEXT));
    }

    @Test
    void openingDoubleChestLinesUpHalves() {
        class_2595 first = chest(class_2745.LEFT);
        class_2595 second = chest(class_2745.RIGHT, STONE);
        Pages.turn(first, 4);
        menu(player, new class_1258(first, second));
        assertEquals(4, Pages.page(second));
    }

    @Test
    void screenShowsAndTurnsPages() {
        class_310 client = class_310.method_1551();
        client.player = new class_1657();
        client.serverPlayer = player;
        class_476 screen = open(chest(SINGLE));
        class_4185 prev = screen.buttons.get(0);
        class_4185 next = screen.buttons.get(1);
        assertEquals(10, ((Pages.Menu) client.player.menu).syralor$count());
        assertEquals("Chest (1/10)", screen.title().toString());
        assertFalse(prev.field_22763);
        for (int i = 0; i < 9; i++) next.press();
        assertEquals("Chest (10/10)", screen.title().toString());
        assertFalse(next.field_22763);
        screen = open(new class_1277(27));
        assertEquals("Chest", screen.title().toString());
        assertFalse(screen.buttons.get(0).field_22764 || screen.buttons.get(1).field_22764);
    }

    /**
     * Pairs a server menu over the real container with a client menu over an empty 27-slot
     * container, both with id 1.
     */
    private class_476 open(class_1263 container) {
        class_310 client = class_310.method_1551();
        client.serverPlayer.menu = menu(client.serverPlayer, container);
        class_1707 menu = menu(client.player, new class_1277(27));
        client.player.menu = menu;
        class_476 screen = new class_476(menu, class_2561.method_43470("Chest"));
        screen.open();
        return screen;
    }

    @Test
    void saveAndLoadKeepPages() {
        class_2595 chest = chest(SINGLE, STONE);
        Pages.turn(chest, 2);
        Pages.turn(chest, 0);
        class_11372 plain = new class_11372();
        chest.save(plain);
        assertEquals(List.of("Items"), List.copyOf(plain.tree.keySet()));
        Pages.turn(chest, 2);
        chest.set(0, GOLD);
        class_11372 saved = new class_11372();
        chest.save(saved);
        // Before the load this chest holds stone on page 7 and sits on page 0, and the load must
        // replace all of that with the saved pages.
        class_2595 loaded = chest(SINGLE);
        Pages.turn(loaded, 7);
        loaded.set(0, STONE);
        Pages.turn(loaded, 0);
        loaded.load(new class_11368(saved.tree));
        assertNull(((Pages.Chest) loaded).syralor$pages()[7]);
        assertEquals(2, Pages.page(loaded));
        assertEquals(GOLD, loaded.get(0));
        Pages.turn(loaded, 0);
        assertEquals(STONE, loaded.get(0));
        // A saved page index is clamped into 0..24 even on a single chest: 99 becomes 24 and -5
        // becomes 0.
        loaded.load(new class_11368(Map.of(Pages.PAGE_KEY, 99)));
        assertEquals(24, Pages.page(loaded));
        loaded.load(new class_11368(Map.of(Pages.PAGE_KEY, -5)));
        assertEquals(0, Pages.page(loaded));
    }

    @Test
    void breakingDropsEveryPage() {
        class_2595 chest = chest(SINGLE, STONE);
        Pages.turn(chest, 4);
        chest.set(0, GOLD);
        class_1264.method_5451(level, chest.method_11016(), chest);
        assertEquals(List.of(GOLD, STONE), level.dropped);
        class_1277 barrel = new class_1277(1);
        barrel.set(0, STONE);
        class_1264.method_5451(level, chest.method_11016(), barrel);
        assertEquals(List.of(GOLD, STONE, STONE), level.dropped);
    }

    @Test
    void splittingDropsPagesFromTen() {
        class_2595 chest = chest(class_2745.LEFT, STONE);
        Pages.turn(chest, 3);
        chest.set(0, GOLD);
        Pages.turn(chest, 15);
        chest.set(0, STONE);
        Pages.turn(chest, 10);
        chest.set(0, GOLD);
        chest.method_31664(state(SINGLE));
        assertEquals(0, Pages.page(chest));
        assertEquals(STONE, chest.get(0));
        assertEquals(List.of(GOLD, STONE), level.dropped);
        Pages.turn(chest, 3);
        assertEquals(GOLD, chest.get(0));

        class_2595 joined = chest(SINGLE);
        Pages.turn(joined, 12);
        joined.set(0, STONE);
        joined.method_31664(state(class_2745.LEFT));
        joined.method_31664(state(class_2745.RIGHT));
        // A state without the type property must not fail the test, although class_2680 throws
        // when a missing property is looked up.
        joined.method_31664(new class_2680(Map.of()));
        joined.method_31664(state(class_2745.LEFT));
        // The only return to single comes after the level is replaced by a plain class_1937. The
        // test expects page 12 to be kept and no new drops in its own level.
        joined.level = new class_1937();
        joined.method_31664(state(SINGLE));
        assertEquals(12, Pages.page(joined));
        assertEquals(2, level.dropped.size());
    }
}
