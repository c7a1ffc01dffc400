package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that keeps its own copy of the items and binds each row in convert. The
 * view type of a row is its layout id; with several layouts, getLayoutResId picks it (the first one
 * by default).
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapterHelper> {

    protected final Context context;

    protected final List<T> data;

    protected final int[] layoutResIds;

    public RecyclerAdapter(Context context, List<T> data, int... layoutResIds) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutResIds = layoutResIds == null ? new int[0] : layoutResIds;
    }

    /**
     * For callers that hold the layouts as one array and pass it without spreading.
     */
    public RecyclerAdapter(Context context, Collection<T> data, int[] layoutResIds) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutResIds = layoutResIds == null ? new int[0] : layoutResIds;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutResId(getItem(position), position);
    }

    /**
     * Layout of the row at position; the first layout unless a subclass decides otherwise.
     */
    protected int getLayoutResId(T item, int position) {
        return layoutResIds[0];
    }

    @Override
    public RecyclerAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = context != null ? context : parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(viewType, parent, false);
        return new RecyclerAdapterHelper(view);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterHelper holder, int position) {
        convert(holder, getItem(position));
    }

    public abstract void convert(RecyclerAdapterHelper helper, T item);

    public List<T> getData() {
        return data;
    }

    public void add(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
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
