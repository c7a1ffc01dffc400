// Stand-in for the picker library's com.fd.timerpick.adapter.ArrayWheelAdapter: a wheel over a list.
package com.fd.timerpick.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> extends WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // Outside the list this gives null, where the library gives an empty string.
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
