/*
 * Keeps an ordered list of indicator views as this layout's children and hands the selection of
 * one of them to a registered listener, which does any visual change, since the layout itself
 * never alters the views. setIndicatorView must run first, because setCurrIndicator checks
 * positions only against that stored list. isRtl reports whether the current locale lays text out
 * right to left.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class RtlViewPagerIndicator extends LinearLayout {
    private List<View> mChildViews =  new ArrayList<>();
    private OnCurrItemSelectEventListener event;
    public RtlViewPagerIndicator(Context context) {
        super(context);
    }

    public RtlViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlViewPagerIndicator(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null list is logged and leaves the current children as they are; otherwise each view must
     * not already have another parent, or addView throws.
     */
    public void setIndicatorView(List<View> views){
        if(views == null){
            Log.d("RtlViewPagerIndicator","views should not null");
            return;
        }
        this.removeAllViews();
        mChildViews.clear();
        mChildViews.addAll(views);
        for (View view : views) {
            this.addView(view);
        }
    }

    protected boolean isRtl(){
        return TextUtilsCompat.getLayoutDirectionFromLocale(getContext().getResources()
                .getConfiguration().locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public interface OnCurrItemSelectEventListener{
            void onItemSelect(List<View> childViews, int pos);
    }

    public void setOnCurrItemSelectEventListener(OnCurrItemSelectEventListener event){
            this.event = event;
    }

    public void setCurrIndicator(int pos){
            // With 3 views, pos 3 or -1 is dropped silently, as is any call made before a listener
            // is set.
            if(event !=null && pos >= 0 && mChildViews.size() > pos) {
                event.onItemSelect(mChildViews, pos);
            }
    }

}
