/*
 * Configures a UiSearchBar for an activity according to a launcher flag. Flags 1 and 2 set a title
 * and can bind a live cart count. They also make the menu button finish the activity and log a
 * back-click event. Flag 3 sets the title another way. The constructor only stores values, and
 * nothing touches the bar until initUiSearchBar is called.
 */
package com.prirevik.fd.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.prirevik.common.util.L;
import com.prirevik.fd.manager.BagManager;
import com.prirevik.fd.widget.UiSearchBar;

public class UiSearchBarUtil {
    private static final String TAG = "UiSearchBarUtil::";
    protected UiSearchBar mUiSearchBar;
    private Activity mActivity;
    private String mTitle;
    protected int mLauncherFlag;
    private Context mContext;
    private int mIndex;
    boolean isWithCart;
    /**
     * index chooses the analytics event sent on back click, and hasCard turns on the cart count
     * binding.
     */
    public UiSearchBarUtil(Activity ac, UiSearchBar uiSearchBar, int flag, String title,int index,boolean hasCard) {

        L.v(TAG + "   mFlag-" + mLauncherFlag + "   mTitle:" + mTitle);
        isWithCart = hasCard;
        mContext = ac;
        mActivity = ac;
        mIndex = index;
        mUiSearchBar = uiSearchBar;
        mLauncherFlag = flag;
        mTitle = title;
    }

    public void initUiSearchBar() {
        L.v(TAG + "  111 initUiSearchBar mFlag-" + mLauncherFlag + "   mTitle:" + mTitle);
        // Without a bar there is nothing to configure, so every flag is skipped.
        if (mUiSearchBar == null) {
            L.v(TAG + "  22 initUiSearchBar mFlag-" + mLauncherFlag + "   mTitle:" + mTitle);
            return;
        }
        L.v(TAG + "  33 initUiSearchBar mFlag-" + mLauncherFlag + "   mTitle:" + mTitle);
        switch (mLauncherFlag) {
            case 1:
                L.v(TAG + "  LAUNCHER_FROM_HOME ");
                // falls through to the category case
            case 2:
                L.v(TAG + "  LAUNCHER_FROM_CATEGORY ");
                L.v(TAG + "   22222" + mLauncherFlag + "   mTitle:" + mTitle);
                // The count is observed with the activity as lifecycle owner, so updates stop with
                // it. An activity that is not a LifecycleOwner gets no cart count, and a null
                // count shows as 0.
                if(isWithCart){
                    if(mActivity instanceof LifecycleOwner){
                        BagManager.get().loadBagCount().observe((LifecycleOwner)mActivity,integer -> mUiSearchBar.setCartAmount(integer == null ? 0 : integer));
                    }
                }
                mUiSearchBar.setTitle(mTitle);
                mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.finish();
                        String event = "";
                        // Only index values 1, 2 and 3 map to a named event.
                        switch (mIndex){
                            case 1:
                                event = "general_top_back_click";
                                break;
                            case 2:
                                event = "newarrivals_top_back_click";
                                break;
                            case 3:
                                event = "flashsale_top_back_click";
                                break;
                        }
                        AnalyticsAssistUtil.logEvent(event);
                    }
                });
                break;
            case 3:
                mUiSearchBar.setTitleNoIcet(mTitle);
                break;
            // Flag -1, and any flag not listed, leaves the bar unchanged.
            case -1:
                L.v(TAG + "  -1 break ");
                break;

        }

    }

}
