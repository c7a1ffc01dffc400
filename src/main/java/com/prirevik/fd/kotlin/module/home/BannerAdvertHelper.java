/*
 * Drives a one-line banner of a text view plus an arrow. Its wording, arrow and tap action all
 * follow the state last passed to setTextByState. setView must run first: it stores the container,
 * wires the tap target and then calls initView to find the text and arrow views. Until then,
 * setText and showArrow do nothing. setData keeps its own list of advert strings, and state 4
 * shows only the first of them.
 */
package com.prirevik.fd.kotlin.module.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.bean.model.BannerAdvertBean;
import com.prirevik.fd.kotlin.module.piecetogether.PieceTogetherActivity;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.viewhelper.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BannerAdvertHelper extends ViewHelper {
    private static final String TAG = "CategoryBannerAdvertViewManager::";
    public TextView mAdvertText;
    private List<String> mAdervts = new ArrayList<>();
    //0,不满足条件，1,满足free组装，2组装规则，3 ，免邮规则, 4 Hottie tips
    private int state = -1;
    private ImageView mIvArrow;
    private Activity mActivity;
    List<BannerAdvertBean> mBannerAdvertBeanList;

    public BannerAdvertHelper(Activity activity) {
        super(activity);
        this.mActivity = activity;
        mBannerAdvertBeanList = new ArrayList<>();
        onInit();
    }

    public void setView(View view) {
        this.mContainer = view;
        if (this.mContainer != null) {
            // Taps act only in states 2 and 4, the same two states in which setTextByState shows
            // the arrow; taps in any other state are ignored.
            view.findViewById(R.id.id_click).setOnClickListener(view1 -> {
                if (state == 2) {
                    AnalyticsAssistUtil.logEvent("cart_makeup_order_click");
                    KActivityUtils.INSTANCE.toNewAty(mActivity, PieceTogetherActivity.class);
                } else {
                    if (state == 4) {
                        KActivityUtils.INSTANCE.toFdLoginActivity(mActivity, 51, "cart", true, null, null, null, false, null, null);
                    }
                }
            });
        }
        initView();
    }

    /**
     * advertList must be non-null, because its size is logged first; its elements are copied into
     * mAdervts, so later changes to the caller's list are not seen.
     */
    public void setData(List<String> advertList) {
        L.v(TAG + " setData:" + advertList.size());
        mAdervts.clear();
        mAdervts.addAll(advertList);
    }


    public void setText(String content) {
        if (mAdvertText != null)
            mAdvertText.setText(content);
    }

    public void showArrow(boolean isShow) {
        if (mIvArrow != null)
            mIvArrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInit() {

    }

    @Override
    public void initView() {
        mAdvertText = mContainer.findViewById(R.id.tv_advert);
        mIvArrow = mContainer.findViewById(R.id.iv_arrow);
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * The state is stored before the text is built so that later taps follow it. States 2 and 3
     * format content into a localized template using Locale.US, and state 1 ignores content. State
     * 4 shows the first stored advert; with none stored, the text is blanked but the arrow still
     * shows. Any other state blanks the text and hides the arrow.
     */
    public void setTextByState(int state, String content) {
        this.state = state;
        String string = "";
        if (state == 1) {
            string = mActivity.getString(R.string.app_cart_eligible_for_free_shipping);
        } else if (state == 2) {
            AnalyticsAssistUtil.logEvent("cart_makeup_order_qty");
            string = String.format(Locale.US, FDApplication.getInstance().getResources().getString(R.string.app_buy_more_tips), content);
        } else if (state == 3) {
            string = String.format(Locale.US, FDApplication.getInstance().getResources().getString(R.string.app_free_shipping_tips), content);
        } else if (state == 4 && mAdervts.size() > 0) {
            string = mAdervts.get(0);
        }
        setText(string);
        if (state == 2 || state == 4) {
            showArrow(true);
        } else {
            showArrow(false);
        }
    }
}
