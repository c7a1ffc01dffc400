/*
 * Lets a ViewPager show one page per item. For each page the pager needs, instantiateItem inflates
 * a new view, has convert fill it through a fresh PagerAdapterHelper, adds it to the container and
 * returns the view itself as the page's key. destroyItem removes that view, and getItemPosition
 * answering POSITION_NONE makes every page get rebuilt after notifyDataSetChanged.
 */
package com.prirevik.fd.framework.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter that inflates one layout per page and binds it in convert.
 */
public abstract class ViewPagerAdapter<T> extends PagerAdapter {

    protected final Context context;

    /**
     * A private copy, so later changes to the caller's list do not show until replaceAll.
     */
    protected final List<T> data;

    protected final int layoutId;

    public ViewPagerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no context, the container's context inflates the page.
        View view = LayoutInflater.from(context != null ? context : container.getContext())
                .inflate(layoutId, container, false);
        // data.get throws for a position outside the list, so this relies on the pager asking only
        // for positions below getCount.
        convert(new PagerAdapterHelper(view, position), data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after replaceAll, so none is kept in place.
        return POSITION_NONE;
    }

    public abstract void convert(PagerAdapterHelper helper, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * Clears and copies; null leaves no pages. Every page is then rebuilt from the new items.
     */
    public void replaceAll(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }
}
