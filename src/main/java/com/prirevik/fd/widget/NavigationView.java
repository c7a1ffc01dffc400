/*
 * Builds a navigation tab from an inflated item layout with an icon, a name and an unread badge;
 * callers set the icon and name, switch the name color on selection, and set or increment the
 * unread count.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.fd.R;

public class NavigationView extends RelativeLayout {
    private TextView mTvUnread;
    private TextView mTvName;
    private ImageView mIvIcon;
    private int mUnreadCount;

    public NavigationView(Context context) {
        this (context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The item is inflated and added to this view; references to its children are kept.
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.navigation_bar_item, this, false);
        addView(item);
        mTvUnread = (TextView) item.findViewById(R.id.bar_item_unread);
        mTvName = (TextView) item.findViewById(R.id.bar_item_name);
        mIvIcon = (ImageView) item.findViewById(R.id.bar_item_icon);
    }

    public void onViewSelected (boolean visibleOrNot) {
        // Selected turns the name white; otherwise it uses color_333333.
        if (visibleOrNot) {
            mTvName.setTextColor(Color.WHITE);
        }
        else {
            mTvName.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    public void setIcon(int iconId) {
        mIvIcon.setImageResource(iconId);
    }

    public void setTabName(int resId) {
        mTvName.setText(resId);
    }
    public void setTabName(String name) {
        mTvName.setText(name);
    }

    public void setMessageCount(int count) {
        mUnreadCount = count;
        // 0 hides the badge, counts below 100 show the number, and larger counts show 99+, e.g.
        // 150 shows 99+.
        if (count == 0) {
            mTvUnread.setVisibility(GONE);
        }
        else {
            mTvUnread.setVisibility(VISIBLE);
            if (count < 100) {
                mTvUnread.setText("" + count);
            }
            else {
                mTvUnread.setText("99+");
            }
        }
        invalidate();
    }

    public void addMsg() {
        // Increments the stored count, which can go past 99 even though the badge text stops at
        // 99+.
        setMessageCount(mUnreadCount+1);
    }
}
