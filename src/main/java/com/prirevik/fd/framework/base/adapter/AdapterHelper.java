package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder of one list row for {@link Adapter}: inflates the row once, caches the child views it is
 * asked for and offers short setters for them. The row keeps its helper in its tag.
 */
public class AdapterHelper {

    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mConvertView;

    private final int mLayoutId;

    int mPosition;

    private AdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        mPosition = position;
        mLayoutId = layoutId;
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * The helper of convertView when it was made for the same layout, otherwise a new row.
     */
    static AdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView != null && convertView.getTag() instanceof AdapterHelper) {
            AdapterHelper helper = (AdapterHelper) convertView.getTag();
            if (helper.mLayoutId == layoutId) {
                helper.mPosition = position;
                return helper;
            }
        }
        return new AdapterHelper(context, parent, layoutId, position);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public AdapterHelper setText(int viewId, CharSequence value) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        }
        return this;
    }

    public AdapterHelper setImageResource(int viewId, int imageResId) {
        View view = getView(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageResId);
        }
        return this;
    }

    public AdapterHelper setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public View getView() {
        return mConvertView;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    /**
     * Position of the item this row shows now.
     */
    public int getPosition() {
        return mPosition;
    }
}
