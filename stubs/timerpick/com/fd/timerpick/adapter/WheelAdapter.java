// Stand-in for the picker library's com.fd.timerpick.adapter.WheelAdapter: the items of one wheel.
package com.fd.timerpick.adapter;

public abstract class WheelAdapter<T> {
    public abstract int getItemsCount();

    public abstract T getItem(int index);

    public abstract int indexOf(T o);
}
