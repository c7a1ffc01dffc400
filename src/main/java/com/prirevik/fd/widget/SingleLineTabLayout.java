/*
 * Forces tab text onto one line by post-processing each tab passed through this addTab, after the
 * superclass has added it.
 */
package com.prirevik.fd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public class SingleLineTabLayout extends TabLayout {

    public SingleLineTabLayout(Context context) {
        super(context);
    }

    public SingleLineTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // The tab's view field is restricted library API, hence the lint suppression; it may be
        // null, in which case nothing is changed.
        @SuppressLint("RestrictedApi") LinearLayout tabView = tab.view;
        if (tabView != null) {
            int tabChildCount = tabView.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View childAt = tabView.getChildAt(i);
                if (childAt != null) {
                    // Only direct TextView children are made single-line; text nested deeper
                    // inside a custom tab view keeps its wrapping.
                    if (childAt instanceof TextView) {
                        ((TextView) childAt).setSingleLine(true);
                    }
                }
            }
        }
    }
}
