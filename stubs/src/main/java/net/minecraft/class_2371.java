// Stand-in for Minecraft's DefaultedList: a fixed-size list that clears back to its default.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] elements;
    private final E initial;

    private class_2371(int size, E initial) {
        this.elements = new Object[size];
        this.initial = initial;
        clear();
    }

    public static <E> class_2371<E> method_10213(int size, E initial) { return new class_2371<>(size, initial); }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) { return (E) elements[index]; }

    @Override
    public E set(int index, E element) {
        // Accepts null, whereas Minecraft's list rejects a null element.
        E old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public int size() { return elements.length; }

    @Override
    public void clear() { Arrays.fill(elements, initial); }
}
