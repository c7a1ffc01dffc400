/*
 * Shows the payment success page as a list with one header and a body of suggested goods rows.
 * initView reads the payment result, pay code, notice text, banner and payment id from the intent.
 * It then logs the screen and, when a result is present, purchase events. The header callback
 * inflates the data-binding layout and, on every bind, fills the order summary, points and
 * optional banner. Body rows come from PayConfirmSucessProduct through a cart-may-like
 * NormalBodyCallback. A scroll listener feeds viewItemShowUtils for impression tracking. The shop
 * and check-order buttons end this screen after navigating away.
 */
package com.prirevik.fd.module.payment.common;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.base.FdBaseActivity;
import com.prirevik.fd.bean.ActionFieldObject;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.PaymentResultInfo;
import com.prirevik.fd.bean.model.PaymentinfoData;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.databinding.ActivityPayConfirmSucessHeadLayoutBinding;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.RouteManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.quickrecycler.callback.NormalBodyCallback;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.KUIUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.RecyclerViewItemShowUtils;
import com.prirevik.fd.utils.TrackerUtils;

import java.util.Locale;

public class PayConfirmSuccessAty extends FdBaseActivity {
    /**
     * Created in the header's getVH, and null until the header is first built; initOrder and
     * resizeTextSz write through it.
     */
    ActivityPayConfirmSucessHeadLayoutBinding mDataBinding;

    PayType mPayType;
    PaymentResultInfo mPaymentResultInfo;
    private String noticeTips;
    private PaymentinfoData.BannerImage mBannerImage = null;
    private String mPaymentId;
    /**
     * Ensures the first scroll-state change triggers impression tracking only once; later tracking
     * comes from onScrolled.
     */
    private boolean isFirst = true;
    private RecyclerViewItemShowUtils viewItemShowUtils = new RecyclerViewItemShowUtils();//埋点回调

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_confirm_sucess_layout;
    }

    @Override
    public FdNetPresenter createNetPresenter() {
        return new FdNetPresenter(null);
    }

    @Override
    public String uri() {
        // "afterPay" is both this page's uri and the screen name sent to tracking in initView.
        return "afterPay";
    }

    /** The referrer of this page, for the impressions of the suggested goods rows. */
    public String screenReferrer() {
        return referrer;
    }

    @Override
    public void initUiSearchBar() {
        mUiSearchBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayEventUtil.recordEvent_pay_success_back_click();
                // The toolbar back opens the home screen and finishes, instead of returning to the
                // previous page.
                PayConfirmSuccessAty.this.doShop();
            }
        });
        mUiSearchBar.setTitle(getString(R.string.app_confirmation_title));
        mUiSearchBar.getRightTextView().setVisibility(View.VISIBLE);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // onScrollStateChanged tracks only on its first call, while onScrolled tracks on
                // every scroll step.
                if (isFirst) {
                    viewItemShowUtils.track();
                    isFirst = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                viewItemShowUtils.track();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        // Without an intent, the extras, the screen log and the purchase events are all skipped.
        if (intent == null) {
            return;
        }

        mPaymentResultInfo = (PaymentResultInfo) intent.getParcelableExtra(
                "payment_info");
        // Same rule as the failure page: pay_code must be a valid PayType ordinal, or index -1
        // throws.
        mPayType = PayType.values()[intent.getIntExtra(
                "pay_code", -1)];
        // The numbered bundle keys carry, in order, the notice text, the banner image and the
        // payment id.
        noticeTips = intent.getStringExtra("extra_bundle_0");
        mBannerImage = (PaymentinfoData.BannerImage) intent.getSerializableExtra("extra_bundle_1");
        mPaymentId = intent.getStringExtra("extra_bundle_2");

        TrackerUtils.INSTANCE.screen(new AppCommon("afterPay", referrer, uri()),
                new Screen(uri(), uri()));

        // Purchase events need the result. parse2Float falls back to 0 on a bad amount, so "12.50"
        // gives 12.5f and an unparsable value gives 0.
        if (mPaymentResultInfo != null) {
            TrackerUtils.INSTANCE.ecommerce(new AppCommon("afterPay", referrer, uri()),
                    "purchase",
                    new ActionFieldObject(mPaymentResultInfo.getOrder_sn(), null, StringExtensionsKt.parse2Float(mPaymentResultInfo.getOrder_us_amount(), 0F), null, null, null, null, null, mPaymentId),
                    null);//订单支付
            TrackerUtils.INSTANCE.logFacebookPurchasedEvent("", mPaymentResultInfo.getOrder_sn(), mPaymentResultInfo.getOrder_us_amount());
        }
    }

    @Override
    protected void onInit() {
        super.onInit();
    }

    @Override
    public void onItemClick(View view, Object object, int pos) {
        if (object instanceof GoodsInfo) {
            AnalyticsAssistUtil.logEvent("products_channel_best_paysuccess");
            PayEventUtil.recordEvent_products_channel_ac_xxx();
            // A tap on a goods row logs two events and closes this page; taps on other object
            // types do nothing.
            finish();
        }
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onShowNetError() {
    }

    @Override
    public void onShowLoadError() {
    }

    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int idx) {
        // Body rows use the cart-may-like list type for any idx.
        return new NormalBodyCallback(this, NormalBodyCallback.LIST_TYPE.CART_MAY_LIKE);
    }


    @Override
    public QucikAdapterWrapper.Callback getHeadViewCallback(int idx) {
        return new QucikAdapterWrapper.Callback() {
            @Override
            public QuickAdapter.VH getVH(ViewGroup parent) {
                // The layout is inflated with no parent, and VH.get receives the parent. The
                // binding is kept in a field so initOrder and the banner code can reach the header
                // views.
                mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pay_confirm_sucess_head_layout, null, false);
                return QuickAdapter.VH.get(parent, mDataBinding.getRoot(), mDataBinding);
            }

            @Override
            public void convert(QuickAdapter.VH holder, Object object, int position) {
                // The header is refilled on every bind, so initOrder runs again each time the
                // header is rebound.
                if (mPaymentResultInfo != null) {
                    initOrder(mPaymentResultInfo);
                }
                // The banner shows only when it has a non-empty href. The image is sized to screen
                // width using a "width_height" string, so 750 by 300 gives "750_300", and a tap
                // routes through the href.
                if (mBannerImage != null && !TextUtils.isEmpty(mBannerImage.href)) {
                    mDataBinding.clBanner.setVisibility(View.VISIBLE);
                    ViewExtensionsKt.resize(mDataBinding.ivBanner, KUIUtils.INSTANCE.getScreenW(), mBannerImage.width + "_" + mBannerImage.height);
                    PictureUtil.loadImageDefault(PayConfirmSuccessAty.this, mBannerImage.url, R.drawable.bestselling_default, mDataBinding.ivBanner);
                    mDataBinding.ivBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsAssistUtil.logEvent("pay_success_getcash_click");
                            RouteManager.INSTANCE.parseHref(PayConfirmSuccessAty.this, mBannerImage.href);
                        }
                    });
                } else if (mDataBinding.clBanner.getVisibility() != View.GONE) {
                    mDataBinding.clBanner.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Same 70% shrink after the first newline as on the failure page, but the result goes to the
     * header's tip text, so mDataBinding must exist.
     */
    private void resizeTextSz(String text){
        int start=text.indexOf('\n')+1;
        int end=text.length();
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.70f);
        spannableString.setSpan(relativeSizeSpan,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.sucessTipText.setText(spannableString);
    }

    private void initOrder(PaymentResultInfo mPaymentResultInfo) {
        // Server notice text takes priority; an empty or missing one falls back to the built-in
        // success tip.
        if (!TextUtils.isEmpty(noticeTips)) {
            resizeTextSz(noticeTips);
        } else {
            resizeTextSz(getStr(R.string.app_confirmation_success_tip));
        }

        mDataBinding.orderNumber.setText(mPaymentResultInfo.getOrder_sn());
        mPayType.ordinal();
        String currencyCode = mPaymentResultInfo.getOrder_currency_code();
        String currencyAmount = mPaymentResultInfo.getOrder_currency_amount();

        // The amount is shown in the order's own currency, from its code and amount strings.
        mDataBinding.total.setText(CurrencyManager.getAmountWithCurrency(currencyCode, currencyAmount));

        mDataBinding.consignee.setText(mPaymentResultInfo.getConsignee());
        mDataBinding.phoneNumber.setText(mPaymentResultInfo.getTel());
        mDataBinding.address.setText(mPaymentResultInfo.getAddress());

        int orderPointsCount = mPaymentResultInfo.getSingle_points();
        // Reward points arrive as a string; a bad value counts as 0.
        int orderPaymentRewardPoints = StringExtensionsKt.parse2Int(mPaymentResultInfo.getPaymentRewardPoints(), 0);
        // The points row is hidden only when both counts are zero or below.
        if (orderPointsCount <= 0 && orderPaymentRewardPoints <= 0) {
            mDataBinding.pointsContainer.setVisibility(View.GONE);
        } else {
            //订单积分
            int pointsMultiple = mPaymentResultInfo.getPointsMultiple();
            // Order points and reward points are summed, so 30 and 20 give 50. A multiple of 2
            // shows "50*2" in the highlight colour; Locale.US keeps the digits ASCII.
            int pointsCount = orderPointsCount + orderPaymentRewardPoints;
            String pointsTxt;
            if (pointsMultiple > 1) {
                mDataBinding.doublePointFlagLayout.setVisibility(View.VISIBLE);
                pointsTxt = String.format(Locale.US, "%d*%d", pointsCount,
                        pointsMultiple);//多倍积分，显示   积分*倍数
                mDataBinding.points.setTextColor(getResources().getColor(R.color.color_f88980));
            } else {
                mDataBinding.doublePointFlagLayout.setVisibility(View.GONE);
                pointsTxt = String.valueOf(pointsCount);
                mDataBinding.points.setTextColor(getResources().getColor(R.color.color_333333));
            }

            mDataBinding.points.setText(pointsTxt);
            mDataBinding.getPointsTipsTxt.setText("(" + getStr(R.string.app_get_points_tips) + ")");
        }

        // Both buttons route to onViewClick below through this activity as the listener.
        mDataBinding.shopBtn.setOnClickListener(this);
        mDataBinding.checkYourOrderBtn.setOnClickListener(this);

        // Account and order list screens are told to refresh; this repeats on each header bind.
        notifyEvent(EventType.nativeAccRefresh, "", "");
        notifyEvent(EventType.orderListRefresh, "", "");
    }

    @Override
    public FdBaseDataSourcePdt getDataSource() {
        // A new data source instance is returned on each call.
        return new PayConfirmSucessProduct();
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.shop_btn:
                //继续购物
                doShop();
                break;
            case R.id.check_your_order_btn:
                //查看订单
                doCheckOrder();
                break;
        }
    }

    @Override
    public boolean isHasHeader() {
        return true;
    }

    private void doShop() {
        ActivityUtil.toHomeActivity(PayConfirmSuccessAty.this);
        PayEventUtil.recordEvent_pay_success_shop_click();
        finish();
    }

    private void doCheckOrder() {
        // The check button gets its listener only in initOrder, which runs only when
        // mPaymentResultInfo is non-null, so the order sn is available here on that path.
        ActivityUtil.toOrderAty(PayConfirmSuccessAty.this,mPaymentResultInfo.getOrder_sn());

        PayEventUtil.recordEvent_pay_success_check_click();

        finish();
    }


    public RecyclerViewItemShowUtils getViewItemShowUtils() {
        return viewItemShowUtils;
    }

    public void setViewItemShowUtils(RecyclerViewItemShowUtils viewItemShowUtils) {
        this.viewItemShowUtils = viewItemShowUtils;
    }
}
