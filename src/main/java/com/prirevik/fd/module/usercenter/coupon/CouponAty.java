/*
 * Shows the user's coupons in a list fed by CouponProduct, one row per UserCouponWrapper with its
 * value, code and period, plus a shop-now button that opens the home screen. The pst_container
 * holding the list is hidden when offline at start, when the loaded coupon list is empty and when
 * the load-error view appears. refresh shows it again when online with coupons. An FdLoginIn event
 * reloads the list.
 */
package com.prirevik.fd.module.usercenter.coupon;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.model.UserCoupons;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.viewhelper.errormessage.LoadEmptyViewInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CouponAty extends FdBaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }

    @Override
    protected void onViewClick(View view) {

    }

    /**
     * Holds the pst_container found in initView; other methods look up the same id again with
     * findViewById.
     */
    RelativeLayout mPst;

    @Override
    protected void initView() {
        super.initView();
        mPst = (RelativeLayout) findViewById(R.id.pst_container);
    }

    @Override
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_acc_my_coupon));

    }

    @Override
    protected void onInit() {
        super.onInit();
        // Shop-now opens the home screen from this activity.
        findViewById(R.id.shop_now_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.toHomeActivity(CouponAty.this);
            }
        });
        // Offline at start hides the list container; refresh shows it again only once the network
        // is available.
        if (!CommonUtil.isNetworkAvailable()) {
            findViewById(R.id.pst_container).setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int itemLayoutType) {
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.activity_recyler_user_coupon_item_layout;
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object data, int position) {
                // Every item is cast to UserCouponWrapper, the type CouponProduct puts in the
                // list.
                UserCouponWrapper data1 = (UserCouponWrapper) data;
                TextView coupon_code_tip_textview = (TextView) holder.getView(R.id.coupon_code_tip_textview);
                TextView coupon_code_textview = (TextView) holder.getView(R.id.coupon_code_textview);
                TextView coupon_code_time_textview = (TextView) holder.getView(R.id.coupon_code_time_textview);
                coupon_code_tip_textview.setText(data1.getCouponValue());
                coupon_code_textview.setText(data1.getCouponCode());
                // Locale.US formatting joins the bean's start and end with two dashes, e.g. start
                // S and end E give "S--E".
                coupon_code_time_textview.setText(String.format(Locale.US, "%s--%s", data1.getBean().getStart(), data1.getBean().getEnd()));

            }
        };
    }

    @Override
    public void onItemClick(View view, Object data, int position) {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onShowLoadError() {


    }

    @Override
    public void refresh(Object data) {
        if (data instanceof UserCoupons) {
            List<UserCouponWrapper> productList = new ArrayList<>();
            UserCoupons mData = (UserCoupons) data;
            // An empty or null coupon list hides the container and skips the network check below,
            // so it stays hidden.
            if (mData.getUser_coupons() == null || mData.getUser_coupons().size() == 0) {
                mPst.setVisibility(View.GONE);
                return;
            }
        }
        // Reached for data that is not UserCoupons and for a non-empty coupon list; the container
        // reappears only when online.
        if (CommonUtil.isNetworkAvailable()) {
            findViewById(R.id.pst_container).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean isHasHeader() {

        return false;
    }


    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // Each call builds a new CouponProduct data source.
        return new CouponProduct();
    }

    @Override
    public LoadEmptyViewInterface getLoadErrorView() {
        return new LoadEmptyViewInterface() {
            @Override
            public int getViewResId() {
                return R.layout.coupon_empty_view_layout;
            }

            @Override
            public void initView(View view) {
                // Hides the container through the activity's findViewById, not through the passed
                // view.
                findViewById(R.id.pst_container).setVisibility(View.GONE);
            }
        };
    }

    @Override
    protected void onMessageEventReceived(MessageEvent event) {
        switch (event.getEventType()) {
            // FdLoginIn triggers the no-argument refresh(); all other events are ignored.
            case FdLoginIn:
                refresh();
                break;
            default:
                break;
        }
    }
}
