// Stand-in for Minecraft's fixed-size list.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final E[] items;

    private class_2371(E[] items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E value) {
        Object[] items = new Object[size];
        Arrays.fill(items, value);
        return new class_2371<>((E[]) items);
    }

    @Override
    public E get(int index) {
        return items[index];
    }

    /**
     * Accepts null, unlike Minecraft's list, which rejects it.
     */
    @Override
    public E set(int index, E value) {
        E old = items[index];
        items[index] = value;
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }
}
