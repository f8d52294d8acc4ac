/*
 * Keeps extra pages of items behind a chest's live inventory and lets menus page through them.
 * Pages.chests resolves a container to the one or two Chest block entities behind it. count, page
 * and turn act on that result, and turn sets every half of a pair to the same page. PageData
 * carries the page number and page count through a menu's data slots. splits and shrink cut a
 * chest that leaves a pair down to SINGLE pages.
 */
package com.syralor;

import com.syralor.mixin.CompoundContainerAccessor;

import net.minecraft.class_1258;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3915;

public final class Pages {
    /**
     * Pages for a lone chest, while a pair gets 25, which is also the length of every chest's page
     * array.
     */
    public static final int SINGLE = 10;
    public static final int DOUBLE = SINGLE * 2 + 5;

    /**
     * Button ids handled by the chest menu; any other id goes to the default button handling.
     */
    public static final int PREV = 0;
    public static final int NEXT = 1;
    public static final int HELLO = 2;

    public static final String PAGES_KEY = "SyraLorPages";
    public static final String PAGE_KEY = "SyraLorPage";

    private Pages() {
    }

    public interface Chest {
        class_2371<class_1799>[] syralor$pages();

        int syralor$page();

        void syralor$setPage(int page);

        void syralor$turn(int page);

        void syralor$drop(class_1937 level, class_2338 pos, int page);
    }

    public interface Menu {
        int syralor$page();

        int syralor$count();

        void syralor$onChange(Runnable callback);
    }

    /**
     * Reads live from the chest behind the container when there is one. Otherwise it returns the
     * last value stored by method_17404, so a menu with no Chest behind it just relays the synced
     * number.
     */
    public static final class PageData extends class_3915 {
        private final class_1263 container;
        private final boolean count;
        private int value;
        private Runnable listener;

        public PageData(class_1263 container, boolean count) {
            this.container = container;
            this.count = count;
        }

        @Override
        public int method_17407() {
            Chest[] chests = chests(container);
            if (chests.length == 0) return this.value;
            return count ? Pages.count(container) : chests[0].syralor$page();
        }

        @Override
        public void method_17404(int value) {
            this.value = value;
            // The listener runs on every store, even when the value is unchanged.
            if (listener != null) listener.run();
        }

        public void onChange(Runnable listener) {
            this.listener = listener;
        }
    }

    /**
     * Returns one element for a Chest, both halves in first-then-second order for a compound
     * container whose halves are both Chest, and an empty array for anything else.
     */
    private static Chest[] chests(class_1263 container) {
        if (container instanceof Chest chest) {
            return new Chest[]{chest};
        }
        if (container instanceof class_1258) {
            CompoundContainerAccessor access = (CompoundContainerAccessor) container;
            if (access.syralor$first() instanceof Chest first && access.syralor$second() instanceof Chest second) {
                return new Chest[]{first, second};
            }
        }
        return new Chest[0];
    }

    public static int count(class_1263 container) {
        return switch (chests(container).length) {
            case 1 -> SINGLE;
            case 2 -> DOUBLE;
            default -> 0;
        };
    }

    /**
     * Reads only the first chest, so with no chest behind the container the index 0 access throws;
     * callers check count first.
     */
    public static int page(class_1263 container) {
        return chests(container)[0].syralor$page();
    }

    public static void turn(class_1263 container, int page) {
        for (Chest chest : chests(container)) {
            chest.syralor$turn(page);
        }
    }

    /**
     * True only when the old state has the chest type property with a value other than field_12569
     * and the new state has that property set to field_12569.
     */
    public static boolean splits(class_2680 state, class_2680 next) {
        return state.method_28498(class_2281.field_10770)
                && state.method_11654(class_2281.field_10770) != class_2745.field_12569
                && next.method_28498(class_2281.field_10770)
                && next.method_11654(class_2281.field_10770) == class_2745.field_12569;
    }

    /**
     * If the live page is at SINGLE or above, turning to page 0 first parks its items in the page
     * array so the drop below catches them. For example, at page 14, turn(0) stores the live items
     * in slot 14, and drop then scatters slots 10 to 24.
     */
    public static void shrink(Chest chest, class_1937 level, class_2338 pos) {
        if (chest.syralor$page() >= SINGLE) {
            chest.syralor$turn(0);
        }
        chest.syralor$drop(level, pos, SINGLE);
    }

    /**
     * Null, or a list of only empty stacks, counts as no items.
     */
    public static boolean hasItems(class_2371<class_1799> items) {
        if (items == null) return false;
        for (class_1799 stack : items) {
            if (!stack.method_7960()) {
                return true;
            }
        }
        return false;
    }
}
