package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter (ListView, FlowLayout) that keeps its own copy of the items and binds each row in
 * convert. With several layouts, getLayoutId picks the row's layout; the first one by default.
 */
public abstract class Adapter<T> extends BaseAdapter {

    protected final Context context;

    protected final List<T> data;

    protected final int[] layoutIds;

    public Adapter(Context context, int... layoutIds) {
        this(context, null, layoutIds);
    }

    /**
     * layoutIds is passed as one array here (not spread), as the callers hold it.
     */
    public Adapter(Context context, List<T> data, int[] layoutIds) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutIds = layoutIds == null ? new int[0] : layoutIds;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, layoutIds.length);
    }

    @Override
    public int getItemViewType(int position) {
        int layoutId = getLayoutId(position, getItem(position));
        for (int i = 0; i < layoutIds.length; i++) {
            if (layoutIds[i] == layoutId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Layout of the row at position; the first layout unless a subclass decides otherwise.
     */
    protected int getLayoutId(int position, T item) {
        return layoutIds[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        AdapterHelper helper = AdapterHelper.get(context, convertView, parent, getLayoutId(position, item), position);
        convert(helper, item);
        return helper.getView();
    }

    public abstract void convert(AdapterHelper helper, T item);

    public List<T> getData() {
        return data;
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows items in place of the current ones; null shows an empty list.
     */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
