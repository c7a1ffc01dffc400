/*
 * Renders the shopping cart screen, where list data, selection, coupons and edits live in a
 * presenter that is both the contract presenter and the list data source. This class reacts
 * through the view callbacks. The presenter is attached through takeView when the data source is
 * requested, set as top view between onResume and onStop, and dropped in onDestroy. A title-bar
 * toggle flips between NORMAL and EDIT states, and the nested row callback reads that state,
 * canAllSwitch and totalPrice straight from the fragment to pick each row's layers. Summary
 * refreshes update the footer, the sticky header's select-all icon and coupon text, and can open
 * the cart guide.
 */
package com.prirevik.fd.module.cart;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.base.FdBaseFragment;
import com.prirevik.fd.bean.AppCommon;
import com.prirevik.fd.bean.Screen;
import com.prirevik.fd.bean.SummaryInfo;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.CartGoodsInfoWrapper;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.wrapper.UserCouponWrapper;
import com.prirevik.fd.extensions.StringExtensionsKt;
import com.prirevik.fd.extensions.ViewExtensionsKt;
import com.prirevik.fd.kotlin.module.goodsdetail.GoodsDetailAdd2CartPwHelper;
import com.prirevik.fd.kotlin.module.home.BannerAdvertHelper;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.quickrecycler.callback.NormalBodyCallback;
import com.prirevik.fd.quickrecycler.datamanager.FdBaseDataSourcePdt;
import com.prirevik.fd.quickrecycler.quickadapter.QucikAdapterWrapper;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.DialogFactory;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.utils.PopupUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UrlUtil;
import com.prirevik.fd.widget.FDDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

/**
 * 购物车界面
 */
public class NativeCartFragment extends FdBaseFragment implements CartContract.View {

    /**
     * Request codes for results routed to onActivityResult: a checkout result reloads the cart,
     * and a login result with RESULT_OK retries the purchase in auto-buy mode. The login code is
     * passed only when the host is MainActivity.
     */
    public static final int CHECKOUT_REQUEST_CODE = 0x1001;
    public static final int LOGIN_REQUEST_CODE = 0x1002;

    /**
     * Created in initView and cast to CartPresenter and FdBaseDataSourcePdt elsewhere in this
     * class, so the instance must be both. Any replacement implementation has to satisfy those
     * casts.
     */
    CartContract.Presenter mCartPresenter;

    /**
     * These footer and edit-bar views are looked up from mContentView in initComponents. That must
     * happen before initView attaches listeners to them and before any summary refresh writes to
     * them.
     */
    TextView mRemoveTextView;
    TextView mMove_to_save_TextView;
    LinearLayout mEdit_container;
    RelativeLayout mNormalcart_edit_container;
    ImageView mTotal_img;
    TextView mBuy_text_view;
    TextView mTotal_price;
    RelativeLayout mRemove_container;

    /**
     * 全选图标
     */
    private WeakReference<ImageView> mAllImag;
    /**
     * 使用优惠券文本显示
     */
    private WeakReference<TextView> mUseConponTextView;
    /**
     * Last summary pushed by the presenter through onRefreshSummaryInfo. It stays null until the
     * first refresh, so doRemove, doMove2Save, doTotal and the sticky header check it before use.
     */
    SummaryInfo mSummaryInfo;
    /**
     * Coupon list pushed by onRefreshCouponList. While it is null, a logged-in doBuy reloads the
     * cart instead of opening checkout, and the best-coupon event is ignored.
     */
    private List<UserCouponWrapper> user_coupons;
    /**
     * Set to true by the first refresh started from onInit or onHiddenChanged, so a later show
     * does not load again. The guide also requires it before it can open.
     */
    private boolean isCartInited = false;//购物车是否初始化过，获取购物车数据
    private boolean isStartFromAty=false; //是否是activity 进入的
    /**
     * Gates the select-all icon and, outside EDIT state, the per-row selection icons. When leaving
     * EDIT state while this is false, everything is selected again through doAllSelectdTure.
     */
    boolean canAllSwitch = true;//全选是否可用
    /**
     * Index into user_coupons, or -1 before any choice. It is overwritten by each summary refresh,
     * by a pick in the coupon popup and by an accepted best-coupon event, and it is passed to
     * checkout with the coupon list.
     */
    private int mCurCouponSelectPostion = -1;//当前选择的优惠券position
    /**
     * False while the first onInit load is in flight and true once onFinish runs. onResume shows
     * the guide only when it is true, so the guide is not opened against a cart that is still
     * loading.
     */
    private boolean isPullFinished = false;//下拉刷新是否Finish
    /**
     * Read directly by CartNormalViewCallback to choose which row layers are shown. It must be
     * updated together with the presenter's swichEditStatus call so the rows and the presenter
     * agree.
     */
    private EditStaus mCurEditStaus = EditStaus.NORMAL;//当前编辑状态 normal
    /**
     * Read from the arguments in initUiSearchBar. Together with isGuideToLoginByDoBuy it decides
     * whether a fdloginFinish event retries the purchase.
     */
    private boolean launchNotFromHomeCart = false;//标志从不是从home界面进入的购物车界面

    /**
     * Must be called before onInit runs, because onInit loads the cart only when this flag is
     * true. Without it the load waits for onHiddenChanged.
     */
    public void setStartFromAty(boolean startFromAty) {
        isStartFromAty = startFromAty;
    }

    /**
     * Created on first use in doGoodsEdit and reused for later edits. It is released and nulled in
     * onDestroy.
     */
    GoodsDetailAdd2CartPwHelper mGoodsEditHelper;
    /**
     * Set to true in onResume (for launch flag 3 only when not hidden) and in onHiddenChanged for
     * flag 3 when shown. Cleared in onPause. It gates the loading dialog and the cart guide.
     */
    private boolean mIsVisible = false;//当前 fragment 是否可见
    BannerAdvertHelper mBannerAdvertHelper;//广告条
    /**
     * Copied from the summary's actual price, not its total. The row callback hides a free-gift
     * row unless this value is non-zero and at least the gift's base price; a value of 0 hides
     * every gift row.
     */
    private float totalPrice = 0;
    /**
     * Set when doBuy sends a logged-out user to login. While it is set, the refresh after a login
     * event is delayed by 100 ms, and a fdloginFinish event retries doBuy(true) and clears it.
     */
    private boolean isGuideToLoginByDoBuy = false; //是否因购买而引导去登录

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cart_layout;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onAttach(Context context) {
        L.d(CLASS_TAG, "----onAttach()---");
        super.onAttach(context);

    }

    /**
     * Builds the presenter before anything else, records the screen view for analytics, binds
     * views and wires the footer clicks into onClick.
     */
    @Override
    protected void initView() {
        mCartPresenter= new CartPresenter();
        if (getActivity() != null) {
            // A missing extra becomes an empty string, so the tracker call always receives a
            // non-null previous-screen value.
            String screen_previous = getActivity().getIntent().getStringExtra("analytics_screen_previous");
            if (screen_previous == null) {
                screen_previous = "";
            }
            TrackerUtils.INSTANCE.screen(new AppCommon("cart", screen_previous, "cart"), new Screen("cart", "cart"));
        }

        ImmersionBar.setTitleBar(getActivity(), mUiSearchBar);

        //初始化控件
        initComponents();
        // The views were bound just above, so the base setup and the listener calls below can
        // dereference them.
        super.initView();

        mMove_to_save_TextView.setOnClickListener(this);
        mBuy_text_view.setOnClickListener(this);
        // The whole price area, not just the total text, opens the summary popup through onClick
        // and doTotal.
        mContentView.findViewById(R.id.price_container).setOnClickListener(this);
        mRemove_container.setOnClickListener(this);

        // Each emission recomputes from the presenter whether pull-to-refresh and load-more are
        // allowed. Observing with this fragment as owner ties the observer to its lifecycle.
        mCartPresenter.getRefreshLayoutStateLiveData().observe(this, aVoid -> {
            mLoader.setCanRefresh(((CartPresenter) mCartPresenter).checkCanDoRefresh());
            mLoader.setCanLoadMore(((CartPresenter) mCartPresenter).checkCanDoLoadMore());
        });
    }

    //初始化控件
    private void initComponents() {
        //获取视图 控件
        mRemoveTextView = mContentView.findViewById(R.id.remove);
        mMove_to_save_TextView = mContentView.findViewById(R.id.move_to_save);
        mEdit_container = mContentView.findViewById(R.id.edit_container);
        mNormalcart_edit_container = mContentView.findViewById(R.id.normalcart_edit_container);
        mTotal_img = mContentView.findViewById(R.id.total_img);
        mBuy_text_view = mContentView.findViewById(R.id.buy_text_view);
        mTotal_price = mContentView.findViewById(R.id.total_price);
        mRemove_container = mContentView.findViewById(R.id.remove_container);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Offline, only the network error view is shown and nothing loads. Online, the cart loads
        // here only when the fragment was started from an activity; when it is hosted as a tab,
        // the first load happens in onHiddenChanged instead.
        if (!CommonUtil.isNetworkAvailable()) { //网络不可用
            //显示断网时的模块
            showNetError();
        } else {//网络可用时 先判断 是展示 购物车 还是 空购物车模块
            if (isStartFromAty) {
                if (!isCartInited) {//没有初始化过购物车
                    // The loading flag is cleared before the request so onResume cannot open the
                    // guide until onFinish reports that the load ended.
                    showProgressDialog();//展示 进度条
                    isPullFinished = false;
                    mCartPresenter.refresh();//更新购物车信息
                    isCartInited = true;//标记
                }
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Launch flag 3 means the fragment sits among sibling fragments, so it counts as visible
        // only when not hidden. Any other launch flag makes it visible on every resume.
        if (mLauncherFlag == 3) {//从home界面进入的购物车界面
            if (!isHidden()) {
                //显示的 时候 其他 fragment 都是隐藏的
                L.v(TAG + " toCartGuideActivity onResume- LAUNCHER_IN_HROME");
                mIsVisible = true;
            }
        } else {//  不是 从 common 界面 或者 home 界面进入的即为手动进入
            mIsVisible = true;
        }

        // 如果已经初始化了购物车，购物车有数据，并且fragment可见，下拉刷新完成
        if (isCartInited && !mCartPresenter.isEmpeyCart() && mIsVisible && isPullFinished) {
            showGuide();
        }
        // Registers this fragment as the presenter's top view for the resumed period. onStop
        // clears it with null.
        mCartPresenter.topView(this);
    }

    //展示购物车指导
    private void showGuide() {

        // Only MainActivity hosts the guide. An advert state of -1 asks the guide to drop its
        // advert part.
        if (getActivity() instanceof MainActivity) {
            boolean isCancelAd = false;
            if (SummaryInfo.getAdvertState(mSummaryInfo) == -1) {//广告不可展示时
                isCancelAd = true;
            }

            ActivityUtil.toCartGuideActivity(getActivity(), isCancelAd);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mCartPresenter.topView(null);
    }

    @Override
    public void initUiSearchBar() {
        L.v(TAG + "initUiSearchBar start");
        // Arguments supply the title, the launch flag and whether the cart was opened from
        // somewhere other than home. Without arguments, the title keeps whatever mTitle already
        // held.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString("web_title");
            mLauncherFlag = bundle.getInt("launch_flag", -1);
            launchNotFromHomeCart = bundle.getBoolean("launch_not_from_home_cart", false);
            L.v(TAG + "initUiSearchBar mLauncherFlag:" + mLauncherFlag);
            // Launch flag 2 turns the menu icon into a close button that finishes the host
            // activity. For other flags the icon is made INVISIBLE, which keeps its space in the
            // bar.
            if (mLauncherFlag == 2) {
                mUiSearchBar.setMenuClickListener(v -> {
                    if (getActivity() != null)
                        getActivity().finish();
                });
            } else {
                mUiSearchBar.getMenuImageView().setVisibility(View.INVISIBLE);
            }
        }

        mUiSearchBar.setTitle(mTitle);

        //设置右上角的编辑或者 done
        TextView rightTextView = mUiSearchBar.getRightTextView();
        rightTextView.setTextSize(15);
        // The right-hand text toggles the edit state. Each branch first tells the presenter, then
        // recolors and relabels the text, stores the new state and animates the edit bar, so the
        // rows and the bar follow the same state.
        mUiSearchBar.setRightText(getString(R.string.app_cart_edit), v -> {
            switch (mCurEditStaus) {
                case EDIT://编辑状态
                    //点击 这 切换购物车状态
                    doDone();//当前是编辑状态时 点击按钮后变成了 normal 状态
                    // If select-all was locked while editing, leaving EDIT state selects
                    // everything again, which puts the cart back into a buyable selection.
                    if (!canAllSwitch) {
                        doAllSelectdTure();
                    }
                    ViewExtensionsKt.setAppStyleNavigationColor(rightTextView);
                    mUiSearchBar.setRightText(getString(R.string.app_cart_edit));//done 变成 edit 状态
                    mCurEditStaus = EditStaus.NORMAL;
                    hideEditView();
                    break;
                case NORMAL://当前购物车 是正常状态 点击后变成 done 状态
                    doEdit();
                    ViewExtensionsKt.setAppStyleNavigationActiveColor(rightTextView);
                    mUiSearchBar.setRightText(getString(R.string.app_cart_done));//edit 变成 done 状态
                    mCurEditStaus = EditStaus.EDIT;
                    showEditView();
                    break;
            }
        });
        //当  购物车 数据为空或者是正在网络更新数据时 不能进行编辑操作  right_text 不可点击
        mUiSearchBar.setRightTextVisibility(false);
    }

    /**
     * View type 0 is the suggestion list shown for an empty cart. Any other type gets a new row
     * callback that holds this fragment only weakly.
     */
    @Override
    public QucikAdapterWrapper.Callback getNormalViewCallback(int viewtype) {
        //购物车 空数据时的可能喜欢列表，否则为购物车商品
        if(viewtype == 0)
            return new NormalBodyCallback(getContext(), NormalBodyCallback.LIST_TYPE.CART_MAY_LIKE);
        return new CartNormalViewCallback(this);
    }

    /**
     * Flag 0 selects the empty-cart suggestion header and any other flag the advert banner. The
     * same convert runs for both and looks up the banner container by id.
     */
    @Override
    public QucikAdapterWrapper.Callback getHeadViewCallback(final int flag) {
        //0 代表 购物车为空： 显示可能喜欢
        return new QucikAdapterWrapper.Callback() {
            @Override
            public int getLayoutId(int position) {
                if (flag == 0) {
                    return R.layout.native_emptycart_head_layout;//可能喜欢列表的 头 部局
                } else {
                    return R.layout.category_banner_advert_layout;//广告头
                }
            }

            @Override
            public void convert(QuickAdapter.VH vh, Object item, int position) {
                // Advert state -1 leaves the banner unbound and shrinks its container to 1 pixel.
                // Any other state binds the shared helper, sets the text for that state and lets
                // the container wrap its content.
                int state = SummaryInfo.getAdvertState(mSummaryInfo);
                L.d(TAG, "headViewCallback-----convert: " + state);
                RelativeLayout banner_root_RelativeLayout = (RelativeLayout) vh.getView(R.id.rl_advert);
                ViewGroup.LayoutParams lp = banner_root_RelativeLayout.getLayoutParams();
                // The helper is created on demand here and in onRefreshBannerAdvert, whichever
                // runs first, and is then shared by both.
                if (mBannerAdvertHelper == null)
                    mBannerAdvertHelper = new BannerAdvertHelper(getActivity());

                int height = 1;
                if (state != -1) { //展示
                    mBannerAdvertHelper.setView(banner_root_RelativeLayout);
                    mBannerAdvertHelper.setTextByState(state, SummaryInfo.getAdvertMoneyByState(mSummaryInfo));
                    height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                if (lp != null) {
                    lp.height = height;
                    banner_root_RelativeLayout.setLayoutParams(lp);
                }
            }
        };
    }

    /**
     * Each call returns a new callback with its own isInited flag. The select-all icon therefore
     * takes the presenter's state only on that callback's first bind; later changes arrive through
     * mAllImag in onRefreshSummaryInfo.
     */
    @Override
    public QucikAdapterWrapper.Callback getStickyViewCallback(int position) {
        return new QucikAdapterWrapper.Callback() {

            private boolean isInited = false;

            @Override
            public int getLayoutId(int position) {
                return R.layout.cart_sticky_title;//头 布局
            }

            @Override
            public int getHeaderId(int position) {
                return 0;
            }

            @Override
            public void convert(QuickAdapter.VH vh, Object item, int position) {
                //头布局的全部 全选和编辑
                final ImageView all_select_img = vh.itemView.findViewById(R.id.all_select_img);
                final TextView use_coupon_textview = vh.itemView.findViewById(R.id.usecoupon);
                final ImageView all_jump_img = vh.itemView.findViewById(R.id.all_jump_img);
                final RelativeLayout sticky_parent = vh.itemView.findViewById(R.id.sticky_parent);
                final TextView title_double_points = vh.itemView.findViewById(R.id.title_double_points);

                // Layout and coupon text direction follow the app's RTL check, not only the system
                // default, so the header mirrors with the app's language.
                if (CommonUtil.isRtl(getActivity())) {
                    sticky_parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    use_coupon_textview.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    sticky_parent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    use_coupon_textview.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
                // The weak references are re-pointed at the most recently bound header views.
                // onRefreshSummaryInfo, doRemove and doMove2Save read them later, and onSwitchPage
                // nulls them when the cart empties.
                mAllImag = new WeakReference<>(all_select_img);
                mUseConponTextView = new WeakReference<>(use_coupon_textview);
                //首先判断 是否是自动选择了 bonous
                if (mUseConponTextView.get() != null) {
                    if (mSummaryInfo != null && mSummaryInfo.getBonus() > 0) {
                        L.d("Natfasdfsadfsafsdfdsa", "mSummaryInfo --- bonus:" + mSummaryInfo.getBonus() + ", subTotal:" + mSummaryInfo.getSubtotal() + ", discount:" + mSummaryInfo.getDiscount());
                        // A bonus larger than the subtotal is capped at subtotal minus discount.
                        // For example, bonus 20, subtotal 15 and discount 3 show 12, while bonus 5
                        // with subtotal 15 shows 5.
                        float actualBonus = mSummaryInfo.getBonus() > mSummaryInfo.getSubtotal() ? mSummaryInfo.getSubtotal() - mSummaryInfo.getDiscount() : mSummaryInfo.getBonus();
                        use_coupon_textview.setText(String.format("%s-%s", getString(R.string.app_cart_bonus), CommonUtil.getCurrencyValueWithDollar(actualBonus)));
                    } else {
                        mUseConponTextView.get().setText(getString(R.string.app_cart_use_coupon));
                    }

                }

                //双份积分
                if (mSummaryInfo != null) {
                    // A points multiple above 1 shows the lowercased double-points label in
                    // parentheses. With no summary yet, the label keeps its current visibility.
                    if (mSummaryInfo.getPoints_multiple() > 1) {
                        title_double_points.setVisibility(View.VISIBLE);
                        title_double_points.setText("(" + getString(R.string.app_double_points).toLowerCase() + ")");
                    } else {
                        title_double_points.setVisibility(View.GONE);
                    }
                }


                L.v(TAG + "getStickyViewCallback convert" + vh.itemView);
                // Returns false so touches on the header are only logged and still reach the views
                // beneath.
                vh.itemView.setOnTouchListener((v, event) -> {
                    L.v(TAG + "getStickyViewCallback holder.itemView onTouch：" + String.valueOf(event));
                    return false;
                });


                if (!isInited) { //没有初始化 头 布局时
                    //根据当前是否全选 来设置 全选图标的选择状态
                    all_select_img.setSelected(mCartPresenter.isAllSelected());
                    isInited = true;
                }

                //全选图标的触摸监听
                all_select_img.setOnTouchListener((v, event) -> {
                    L.v(TAG + "getStickyViewCallback all_select_img onTouch");
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {//当触摸到当前图标时
                        if (canAllSwitch) {//全选 可用
                            // The selectability check runs only when the bound item is a List.
                            // When the presenter refuses, a toast is shown and the icon keeps its
                            // state.
                            if (item instanceof List) {
                                //检测当前商品是否可以选择
                                if (!mCartPresenter.checkCanSelect()) {
                                    CommonUtil.ToastS(R.string.app_surprisegift_cart_tip);
                                    return true;
                                }
                            }
                            if (all_select_img.isSelected()) {//表示整个  checkbox 处在被选中的状态
                                L.v(TAG + "all selected true");
                                all_select_img.setSelected(false);//选择状态为 false
                                doAllSelectedFalse();//全部选择的状态 更新
                            } else {
                                L.v(TAG + "all selected false");
                                all_select_img.setSelected(true);//选择状态 为 true
                                doAllSelectdTure();
                            }
                        }
                        //处理消费事件
                    }
                    return true;
                });

                //优惠卷的文字点击事件
                use_coupon_textview.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {//检测到触摸
                        doUseCoupon();
                    }
                    return true;
                });
                use_coupon_textview.setOnClickListener(NativeCartFragment.this);
                all_jump_img.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        doUseCoupon();
                    }
                    return true;
                });
                all_jump_img.setOnClickListener(NativeCartFragment.this);
            }
        };
    }

    /**
     * Attaches this view to the presenter before returning it as the list data source, so
     * presenter callbacks have a view from the first load.
     */
    @Override
    public FdBaseDataSourcePdt getDataSource() {
        mCartPresenter.takeView(this);
        return (FdBaseDataSourcePdt) mCartPresenter;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        //点击事件回调
        L.v(TAG + "onItemClick---");
        //跳转到商品详情界面
        if (item instanceof CartGoodsInfoWrapper) {
            // Only in NORMAL state, and only for a non-gift item that is on sale, does a tap
            // scroll to the top and open the goods detail screen for its virtual goods id. Taps in
            // EDIT state do nothing here.
            if (mCurEditStaus == EditStaus.NORMAL) {//当前是 正常状态
                CartGoodsInfoWrapper mCartGoodsInfoWrapper = (CartGoodsInfoWrapper) item;
                if (!mCartGoodsInfoWrapper.getmCartGoodsInfo().isIs_gift() && mCartGoodsInfoWrapper.isOnSale()) {//非赠品的在售商品
                    int virtual_goods_id = mCartGoodsInfoWrapper.getmCartGoodsInfo().getVirtual_goods_id();
                    mStick2topImg.performClick();
                    L.v(TAG + "toGoodsDetailAty---");
                    KActivityUtils.INSTANCE.toGoodsDetailAty(getContext(), virtual_goods_id, mCartGoodsInfoWrapper.getmCartGoodsInfo().getGoods_thumb(), false, view, null, true, false, false,null);
                    AnalyticsAssistUtil.logEvent("products_channel_cart_product_click");
                }
            }
        }

        // A suggested goods item from the empty-cart list only triggers the scroll-to-top click
        // and the analytics events in this method.
        if (item instanceof GoodsInfo) {
            //点击商品详情
            mStick2topImg.performClick();
            CartEventUtil.recordEvent_cart_empty_youmightlike_click();
            AnalyticsAssistUtil.logEvent("products_channel_best_cart");
        }
    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {
        L.v(TAG + "   onLongItemClick---");
        //产生长按点击事件，弹出pop
        if (item instanceof CartGoodsInfoWrapper) {
            CartGoodsInfoWrapper cartGoodsInfoWrapper = (CartGoodsInfoWrapper) item;
            if (!cartGoodsInfoWrapper.getmCartGoodsInfo().isIs_gift()) {//不是免费商品
                Dialog actionAlert = createActionPerformedDlg(cartGoodsInfoWrapper.getmCartGoodsInfo().getRec_id(), cartGoodsInfoWrapper.getmCartGoodsInfo().getVirtual_goods_id(), cartGoodsInfoWrapper.isOnSale());
                if (getActivity() != null && !getActivity().isFinishing()) {
                    actionAlert.show();
                }
            }
        }
    }

    //接收到了广播事件
    @Override
    protected void onMessageEventReceived(MessageEvent messageEvent) {
        // Cart, currency, login, logout and country changes all scroll to the top, schedule a pull
        // refresh and redraw the list right away.
        switch (messageEvent.getEventType()) {
            case cartRefresh:  //刷新购物车
            case switchCurrency://切换货币
            case FdLoginIn:
            case FdLoingOut:
            case switchCountry: {
                onStick2Top(0);//滑动到顶部
                fromLoginAtyRefresh();
                mDataPresenter.notifyDataChange();
            }
            break;
            case fdloginFinish: {
                // Retries the purchase after login only when the cart was not opened from home and
                // doBuy was the reason for the login. The flag is then cleared so a later login
                // does not buy again.
                if (launchNotFromHomeCart && isGuideToLoginByDoBuy) {
                    doBuy(true);//登陆成功后 再次尝试购买
                    isGuideToLoginByDoBuy = false;
                }
            }
            break;
            case checkoutGetBestCouponRefresh: //checkout最佳优惠券比较
                if (user_coupons != null && user_coupons.size() > 0) {
                    // The event data is parsed as an index with -1 as the fallback. Only 1 through
                    // size-1 are accepted, so with 3 coupons "2" selects the third coupon, while
                    // "0", "3" or text that does not parse are ignored.
                    int best_coupon_index = StringExtensionsKt.parse2Int(messageEvent.getData(), -1);
                    if (best_coupon_index > 0&&best_coupon_index<user_coupons.size()) {
                        mCurCouponSelectPostion = best_coupon_index;
                        mCartPresenter.updateCouponCode(best_coupon_index, user_coupons.get(best_coupon_index));
                    }
                }
                break;
        }
    }

    /**
     * 从LoginAty页面刷新数据
     */
    private void fromLoginAtyRefresh() {
        // After a login triggered by doBuy, the refresh is delayed by 100 ms; otherwise it is
        // posted with no delay. Either way it runs through the content view's message queue.
        long delayMillis = 0;
        if (isGuideToLoginByDoBuy) {
            delayMillis = 100;
        }
        mContentView.postDelayed(() -> {
            ((CartPresenter) mCartPresenter).pullRefresh();
        }, delayMillis);
    }

    //控件的点击事件处理
    @Override
    public void onClick(View v) {
        // Routes the footer and edit-bar clicks. Ids not listed here are ignored.
        int id = v.getId();
        if (id == R.id.remove_container) {
            doRemove();
        } else if (id == R.id.move_to_save) {
            doMove2Save();
        } else if (id == R.id.buy_text_view) {
            doBuy(false);//进入结算界面
        } else if (id == R.id.price_container) {
            doTotal();//总价item 点击事件 产生pop
        }
    }

    @Override
    public void onRefreshCouponPos(int coupon_pos) {
        mCurCouponSelectPostion = coupon_pos;
    }

    @Override
    public void onRefreshCouponList(List<UserCouponWrapper> coupon_list) {
        user_coupons = coupon_list;
    }

    @Override
    public void onRefreshBannerAdvert(List<String> data) {
        // The helper is created on demand. Null data keeps the previous banner content, and the
        // list is redrawn in both cases so the header can rebind.
        L.v(TAG + "onRefreshBannerAdvert--" + data + "   nativecart:" + this);

        if (mBannerAdvertHelper == null)
            mBannerAdvertHelper = new BannerAdvertHelper(getActivity());
        if (data != null) {
            mBannerAdvertHelper.setData(data);
        }

        mDataPresenter.notifyDataChange();
    }

    @Override
    public void onRefreshSummaryInfo(SummaryInfo summaryInfo) {
        //当更新数据完成之后 更新 summaryinfo 脚部数据
        L.v(TAG + "onRefreshSummaryInfo---" + summaryInfo.toString() + "   sel:" + summaryInfo.isAllSelected());
        mSummaryInfo = summaryInfo;
        // The count is formatted as a float with no decimals under Locale.US, so a count of 3
        // renders as the buy label followed by "(3)" with ASCII digits.
        String buytext = String.format(Locale.US, "%s(%.0f)", getString(R.string.app_cart_buy), summaryInfo.getCount());
        mBuy_text_view.setText(buytext);
        mTotal_price.setText(CommonUtil.formatDollarRule("" + summaryInfo.getTotal()));
        // The footer shows the summary total, but gift-row visibility uses the actual price stored
        // here.
        totalPrice = summaryInfo.getActual_price();

        L.e(TAG,"----onRefreshSummaryInfo -- totalPrice ==" + totalPrice);
        // The header views are reached through weak references and skipped if the header has not
        // been bound yet or has been released.
        if (mAllImag != null && mAllImag.get() != null) {
            mAllImag.get().setSelected(summaryInfo.isAllSelected());
        }
        if (mUseConponTextView != null && mUseConponTextView.get() != null) {
            // The coupon line shows the bonus as a discount, capped the same way as in the sticky
            // header. For example, bonus 20, subtotal 15 and discount 15 give 0, so the plain
            // use-coupon text is shown instead.
            if (summaryInfo.getBonus() > 0) {
                String actualBonus = "";
                float afterBonus = 0;
                if (mSummaryInfo.getBonus() > mSummaryInfo.getSubtotal()) {

                    float subTotal = mSummaryInfo.getSubtotal();
                    float discount = mSummaryInfo.getDiscount();
                    afterBonus = subTotal - discount;
                } else {
                    afterBonus = mSummaryInfo.getBonus();
                }

                if (afterBonus > 0) {
                    actualBonus = String.format(Locale.US, "%s-%s", getString(R.string.app_cart_bonus), CommonUtil.formatDollarRule("" + afterBonus));
                } else {
                    actualBonus = getString(R.string.app_cart_use_coupon);
                }

                L.v(TAG + "onRefreshSummaryInfo--getBonus-" + actualBonus);
                mUseConponTextView.get().setText(actualBonus);
                L.v(TAG + "onRefreshSummaryInfo--getText-" + mUseConponTextView.get().getText());
            } else {
                mUseConponTextView.get().setText(getString(R.string.app_cart_use_coupon));
            }
        }

        // A count of 0 disables the buy button so checkout cannot start with nothing selected. Any
        // positive count enables it again.
        if (summaryInfo.getCount() == 0) {
            mBuy_text_view.setEnabled(false);//购物车 购买原始数量为 0 时 不能进入 结算界面
        } else {
            if (!mBuy_text_view.isEnabled()) {
                mBuy_text_view.setEnabled(true);
            }
        }

        // 指定默认优惠卷时使用
        mCurCouponSelectPostion = mSummaryInfo.getCurrentCouponIndex();
        // Unlike onResume, this path does not wait for isPullFinished. The guide opens on any
        // summary refresh for a loaded, non-empty cart while the fragment is visible.
        if (isCartInited && !mCartPresenter.isEmpeyCart() && mIsVisible) {
            L.v(TAG + " onHiddenChanged--toCartGuideActivity-" + isVisible());
            showGuide();
        }
    }

    /**
     * 切换的是正常页面还是空购物车页面
     */
    @Override
    public void onSwitchPage(CartContract.CartPageStaus cartPageStaus) {
        // Switching to the empty cart forces NORMAL state, hides the edit bar without animation,
        // resets and hides the title-bar toggle, and drops the header references so summary
        // refreshes stop writing to stale views.
        switch (cartPageStaus) {
            case EmptyCart: {
                // NormalCart -> EmptyCart
                mCurEditStaus = EditStaus.NORMAL;
                mEdit_container.setVisibility(View.INVISIBLE);
                mUiSearchBar.setRightText(getString(R.string.app_cart_edit));
                mUiSearchBar.setRightTextVisibility(false);

                mNormalcart_edit_container.setVisibility(View.GONE);

                //悬浮布控件失去焦点
                mAllImag = null;
                mUseConponTextView = null;
            }
            break;
            // Only the footer and the title-bar toggle are restored here. The edit state stays
            // NORMAL from the empty-cart switch.
            case NormalCart: {
                // EmptyCart -> NormalCart
                mNormalcart_edit_container.setVisibility(View.VISIBLE);
                // 当NormalCart状态时，右上角编辑/完成 可用
                mUiSearchBar.setRightTextVisibility(true);
            }
            break;
        }
    }

    /**
     * FiniSh 表示 上拉加载或者下拉刷新完成
     */
    @Override
    public void onRefreshSurfaceFinished() {
        L.v(TAG + " onFinish---" + isVisible());
    }

    /**
     * 显示 进度条
     */
    @Override
    public void showLoadingDlg() {
        // The loading indicator appears only while the fragment counts as visible. Hiding it does
        // not depend on visibility.
        if (mIsVisible) {
            showloading();
        }
    }

    /**
     * 隐藏 进度条
     */
    @Override
    public void hideLoadingDlg() {
        dismissProgressDialog();
    }

    /**
     * 点击确定之后失败提示
     */
    @Override
    public void showModifiedItemFailedToast() {
        CommonUtil.ToastS(R.string.app_cart_modify_item_failed);
    }

    /**
     * 移除商品失败提示
     */
    @Override
    public void showRemovedFailedToast() {
        CommonUtil.ToastS(R.string.app_failed_to_remove);
    }

    /**
     * 添加到 收藏失败提示
     */
    @Override
    public void showAddFavFailedToast() {
        CommonUtil.ToastS(R.string.app_cart_failed_to_add_to_favorites);
    }

    /**
     * 成功移动至收藏夹
     */
    @Override
    public void onMove2SaveSucess() {
        // Sends a FavRefresh event with empty data after items are moved to favorites.
        notifyEvent(EventType.FavRefresh, "", "");
    }

    /**
     * 自动进入购买流程
     */
    @Override
    public void doAutoBuy() {
        // Runs the purchase in auto-buy mode, so checkout receives no coupon list.
        doBuy(true);
    }

    /**
     * 重置 是否可以刷新的状态
     * @param canRefresh
     * @param canLoadMore
     */
    @Override
    public void resetRefreshLayout(boolean canRefresh, boolean canLoadMore) {
        mLoader.setCanRefresh(canRefresh);
        mLoader.setCanLoadMore(canLoadMore);
    }


    /**
     * EDIT -> NORMAL
     */
    private void doDone() { // 完成
        // The presenter toggles its own edit state. The caller must update mCurEditStaus to match,
        // as the title-bar handler does.
        mCartPresenter.swichEditStatus();//切换购物车的状态 normal 还是 edit done
        CartEventUtil.recordEvent_cart_topnav_done_click();
    }

    /**
     * NORMAL -> EDIT
     */
    private void doEdit() { // 编辑
        mCartPresenter.swichEditStatus();
        CartEventUtil.recordEvent_cart_topnav_edit_click();
    }

    /**
     * 全选置为 true
     */
    private void doAllSelectdTure() {
        //本地操作全部选择
        mCartPresenter.doAllSelect(true);
    }

    /**
     * 全选置为false
     */
    private void doAllSelectedFalse() {
        // Clears every selection through the presenter. Selecting all in doAllSelectdTure sends no
        // analytics event, but this path does.
        mCartPresenter.doAllSelect(false);
        CartEventUtil.recordEvent_cart_tabbar_all_cancel_click();
    }


    /**
     * 移除购物车中的一个（多个）商品
     */
    private void doRemove() { // 移除
        // Needs at least one selected item, otherwise a please-select toast is shown. The prompt
        // says delete all or delete selected based on the header icon, and is empty if the header
        // is not bound.
        if (mSummaryInfo != null && mSummaryInfo.isHasSelected()) {
            String notesDelete = "";
            if (mAllImag != null && mAllImag.get() != null) {
                notesDelete = mAllImag.get().isSelected() ? getString(R.string.app_cart_note_delete_all) : getString(R.string.app_cart_note_delete_selected);
            }

            if (getActivity() == null)
                return;
            // The presenter removes the items only when the dialog result is not cancelled.
            FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(getActivity(), null, notesDelete, getString(R.string.app_sure), getString(R.string.app_cancel), false, Typeface.DEFAULT, Typeface.DEFAULT,null,null,false, isCancelled -> {
                if (!isCancelled) {
                    mCartPresenter.doRemove();//本地删除
                    CartEventUtil.recordEvent_cart_global_edit_delete_click();
                }
                return null;
            });

            // The dialog is shown on the child fragment manager only while the host activity is
            // not finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialogFragment.show(getChildFragmentManager(), "");
            }
        } else {
            //请选择商品
            CommonUtil.ToastS(R.string.app_cart_please_select_goods);
        }
    }


    /**
     * 购买 当前 购物车中勾选上的商品；isAutoBuy 为 true 时不传入优惠券列表
     * @param isAutoBuy
     */
    private void doBuy(boolean isAutoBuy) {
        // The selected record ids are taken once and captured by the login callback below. A
        // non-null list that fails the presenter's purchase check stops the purchase with a toast.
        List rec_ids = mCartPresenter.getRec_ids(mSummaryInfo);
        if (rec_ids != null) {
            if (!mCartPresenter.checkCanBuy(mCartPresenter.getRec_ids(mSummaryInfo))) {
                //当商品超过限购数量，则禁止下单
                CommonUtil.ToastS(R.string.app_surprisegift_cart_tip);
                return;

            }
        }

        if (mCartPresenter.isAllSelected()) {
            CartEventUtil.recordEvent_cart_tabbar_all_select_click();
        }
        //自动登陆流程：
        //如果未登录，则自动跳转至login模块，用户登陆成功后进行最终的购买流程，如果未登陆成功，则直接返回当前页面
        if (!UserInfoManager.get().isLoginIn()) {// 没有 登陆
            FragmentActivity fragmentActivity = getActivity();
            // On successful login, checkout opens with the captured ids. On failure, checkout
            // opens only when extra_bundle_1 is true, passing the extra_bundle_0 and
            // extra_bundle_2 strings through. In auto-buy mode the coupon list is left out.
            Login2Activity.OnLoginCallback onLoginCallback = (isSuccess, data) -> {
                if (isSuccess) {
                    ActivityUtil.toCheckoutAty(fragmentActivity, isAutoBuy ? null : user_coupons, mCurCouponSelectPostion, rec_ids, mCartPresenter.getFreeGiftGoodsId(mSummaryInfo), false, null, null, null);
                } else {
                    boolean eventType = data.getBoolean("extra_bundle_1", false);
                    if (eventType) {//回到结算界面
                        ActivityUtil.toCheckoutAty(fragmentActivity, isAutoBuy ? null : user_coupons, mCurCouponSelectPostion, rec_ids, mCartPresenter.getFreeGiftGoodsId(mSummaryInfo), false, data.getString("extra_bundle_0", ""), data.getString("extra_bundle_2", ""), null);
                    }
                }
            };
            if (fragmentActivity != null) {
                // Inside MainActivity the login uses LOGIN_REQUEST_CODE so onActivityResult can
                // retry the purchase. Other hosts pass no request code and depend on the callback
                // and the fdloginFinish event.
                if (fragmentActivity instanceof MainActivity) {
                    KActivityUtils.INSTANCE.toFdLoginActivity(fragmentActivity, LOGIN_REQUEST_CODE, "cart", false,null,null,true, false,null, onLoginCallback);
                } else {
                    KActivityUtils.INSTANCE.toFdLoginActivity(fragmentActivity, null, "cart", false,null,null,  true, false,null,onLoginCallback);
                }

            }
            AnalyticsAssistUtil.logEvent("sign_channel_cart");
            isGuideToLoginByDoBuy = true;

        } else {//已经登陆了
            // With no coupon list loaded yet, a logged-in purchase only reloads the cart. Checkout
            // opens only when there are coupons and at least one selected record id.
            if (user_coupons == null) { //没有优惠卷的情况
                mCartPresenter.refresh();
            } else if (rec_ids != null && rec_ids.size() > 0) {
                //从购物车页面跳转到结算页面
                ActivityUtil.toCheckoutAty(getActivity(), isAutoBuy ? null : user_coupons, mCurCouponSelectPostion, rec_ids, mCartPresenter.getFreeGiftGoodsId(mSummaryInfo));
                CartEventUtil.recordEvent_cart_bottombar_buy_click();
            }
        }
    }

    /**
     * 将选中的商品 转移置收藏夹
     * 1. 没有登陆提示登陆
     * 2. 登陆了的话但是当前没有 item 被选择的 提醒用户
     * 3. 有被选择的 就把当前 被选择的转移置  收藏夹中
     */
    private void doMove2Save() {
        // Moving to favorites needs a signed-in user. Without one, only a toast and analytics
        // events result.
        if (!UserInfoManager.get().isLoginIn()) {
            CommonUtil.ToastS(R.string.app_sign_in_then_try_again);
            AnalyticsAssistUtil.logEvent("sign_channel_cart");
            CartEventUtil.recordEvent_cart_global_edit_unlog_movetosave_click();

        } else {
            if (mSummaryInfo != null && mSummaryInfo.isHasSelected()) {

                View.OnClickListener runnable = v -> {
                    mCartPresenter.doMove2Save();
                    CartEventUtil.recordEvent_cart_global_edit_movetosave_click();
                };

                // The confirmation text follows the select-all icon in the same way as doRemove,
                // and the presenter acts only when the dialog is not cancelled.
                String notesDelete = "";
                if (mAllImag != null && mAllImag.get() != null) {
                    notesDelete = mAllImag.get().isSelected() ? getString(R.string.app_cart_note_move_to_saved_all) : getString(R.string.app_cart_note_move_to_saved_selected);
                }

                if (getActivity() == null)
                    return;
                FDDialogFragment dialogFragment = DialogFactory.INSTANCE.createDialogStyleABCD(getActivity(), null, notesDelete, getString(R.string.app_sure), getString(R.string.app_cancel), false,Typeface.DEFAULT, Typeface.DEFAULT,null,null,false, isCancelled -> {
                    if (!isCancelled) {
                        mCartPresenter.doMove2Save();
                        CartEventUtil.recordEvent_cart_global_edit_movetosave_click();
                    }
                    return null;
                });


                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialogFragment.show(getChildFragmentManager(), "");
                }
            } else {
                CommonUtil.ToastS(R.string.app_cart_please_select_goods);
            }

        }
    }

    /**
     * 点击 [total]
     * 全部（已选）的商品的总价 点击事件
     */
    private void doTotal() { //点击total的item
        // The breakdown popup appears only after a summary has arrived.
        if (mSummaryInfo != null) {
            PopupUtil.alertBottomSummaryInfo(getContext(), mContentView, mSummaryInfo);
            CartEventUtil.recordEvent_cart_bottombar_total_click();
        }
    }


    /**
     * 展示 "移动至收藏夹" "移除" 布局  使得 其布局出现时有动画
     */
    private void showEditView() {
        // The bar is made visible first, then slides in from its own width to 0 along X over 300
        // ms.
        this.mEdit_container.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mEdit_container, "translationX", mEdit_container.getWidth(), 0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(300);
        animator.start();
    }


    /**
     * 隐藏 "移动至收藏夹" "移除" 布局  使其消失时有动画
     */
    private void hideEditView() {
        // The bar slides out by its own width and becomes INVISIBLE when the animation ends,
        // keeping its layout space. showEditView undoes this.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mEdit_container, "translationX", 0, mEdit_container.getWidth());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mEdit_container.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 打开商品编辑布局，用于修改颜色尺码数量等
     *
     * @param goodsNumber
     * @param colorId
     * @param sizeId
     * @param recId
     * @param virtualGoodsId
     */
    private void doGoodsEdit(String goodsNumber, String colorId, String sizeId, int recId,
                             int virtualGoodsId) {
        // Shows loading until the helper reports onInitFinish. The number, color and size strings
        // must be integer text, because Integer.parseInt throws on anything else.
        showloading();
        if (mGoodsEditHelper == null) {
            mGoodsEditHelper = new GoodsDetailAdd2CartPwHelper(getContext(), getView().getRootView());
        }
        int goods_number = Integer.parseInt(goodsNumber);
        int color_id = Integer.parseInt(colorId);
        int size_id = Integer.parseInt(sizeId);
        mGoodsEditHelper.show(goods_number, color_id, size_id, virtualGoodsId, recId, new GoodsDetailAdd2CartPwHelper.onConfirmListener() {
            @Override
            public void onUpdateCart(int recId, int goodsNumber, int colorId, int sizeId) {
                // The edited color and size ids are passed back to the presenter as strings, the
                // same form the row buttons use.
                mCartPresenter.updateCart(recId, goodsNumber, "" + colorId, "" + sizeId);
            }

            @Override
            public void onInitFinish() {
                dismissProgressDialog();
            }
        });
        CartEventUtil.recordEvent_cart_global_edit_change_details();
    }

    /**
     * 弹出pop 选择当前 优惠券 用于结算
     */
    private void doUseCoupon() { // 使用优惠券
        // The coupon popup is not opened while a refresh is running. A pick stores the index and
        // sends the coupon to the presenter.
        L.v(TAG + "getStickyViewCallback doUseCoupon onclick isrefresh:" + isRefreshing());
        if (!isRefreshing()) {
            PopupUtil.alertBottonUserCoupons(getContext(), user_coupons, mCurCouponSelectPostion,
                    (index, wrapper) -> {
                        mCurCouponSelectPostion = index;
                        mCartPresenter.updateCouponCode(index, wrapper);
                    });
            CartEventUtil.recordEvent_cart_tabbar_all_usecoupon_click();
        }

    }

    /**
     * 清除购物车中没有货的商品
     */
    private void doOutOfStockClear() { // 无货: 清除购物车缺货item
        L.v(TAG + "doOutOfStockClear ...");
        // Removes out-of-stock items through the presenter. It is reached from the clear button on
        // the first out-of-stock row.
        mCartPresenter.doOutOfStockClear();
        CartEventUtil.recordEvent_cart_tabbar_all_clear_click();
    }


    private void doSingleSelect() {
        mCartPresenter.doSingleSelectStatusChanged();
    }

    @Override
    public void onShowNetError() {
        showNetError();
    }

    /**
     * 刷新完成之后的一些后续工作
     */
    @Override
    public void onFinish() {


        // Marks the load as finished, which lets onResume show the guide later. The guide opens
        // here only when the app's cart-guide flag is false and the cart is loaded and not empty.
        dismissProgressDialog();//隐藏进度条

        boolean cartFlag = FDApplication.getInstance().getCartGuideFlag();
        boolean isToCartGuide = true;
        isPullFinished = true;//下拉刷新Finish
        if (!cartFlag && isCartInited && !mCartPresenter.isEmpeyCart()) {
            L.v(TAG + " onFinish--toCartGuideActivity-" + isVisible());
            // For launch flag 3 the guide is blocked only while hidden. Otherwise it needs
            // mIsVisible, and the final check requires mIsVisible in both cases.
            if (mLauncherFlag == 3) {
                if (!isHidden())
                    L.v(TAG + " onFinish--toCartGuideActivity-LAUNCHER_IN_HROME " + isVisible());
                else
                    isToCartGuide = false;
            } else {
                isToCartGuide = mIsVisible;
                L.v(TAG + " onFinish--toCartGuideActivity-NOT LAUNCHER_IN_HROME " + isVisible());
            }

            if (isToCartGuide && mIsVisible) {
                L.v(TAG + " toCartGuideActivity onFinish--" + isVisible());
                showGuide();//展示购物车 指导  onFinish
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Visibility is cleared on pause, so loading dialogs and the guide are suppressed until
        // onResume or onHiddenChanged sets it again.
        mIsVisible = false;
    }


    /**
     *  点击底部导航栏的 购物车按钮 按钮 其他的 fragment 会隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        L.v(TAG + "onHiddenChanged---" + hidden);
        // The local flag turns false only on the first show, which starts the load. That keeps the
        // guide from opening here before data exists; onFinish decides about the guide for that
        // load.
        boolean isInited = true;
        //第一次进入 时
        if (!hidden && !isCartInited) {
            showProgressDialog();//展示 progress dialog.
            mCartPresenter.refresh();//刷新 购物车接口
            isCartInited = true;
            isInited = false;
        }


        // For launch flag 3, being shown is enough to count as visible, because onResume may have
        // run while the fragment was hidden.
        if(!hidden&&mLauncherFlag==3) {
            mIsVisible = true;
        }


        if (isInited && isCartInited && !mCartPresenter.isEmpeyCart() && !hidden && mIsVisible) {
            //本次刚开始初始化购物车时不在此显示指导页
            L.v(TAG + " onHiddenChanged--toCartGuideActivity-" + isVisible());
            showGuide();
        }

        // Showing records a bottom-nav event. Hiding tells the presenter it is no longer
        // initialized.
        if (!hidden) {
            CartEventUtil.recordEvent_cart_channel_bottomnav_cart();
        } else {
            mCartPresenter.setInited(false);
        }

        //广告部分
        if (mBannerAdvertHelper != null) {
            if (!hidden) {
                mBannerAdvertHelper.show();
            } else {
                mBannerAdvertHelper.hide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.v(TAG + "  cart ondestroy---");
        // The presenter is detached and the edit helper released when the fragment is destroyed,
        // not when only its view is destroyed.
        mCartPresenter.dropView(this);
        if (mGoodsEditHelper != null) {
            mGoodsEditHelper.realease();
            mGoodsEditHelper = null;
        }
    }


    /**
     * 购物车商品长按事件  pop
     */
    private Dialog createActionPerformedDlg(int recId, int virtualId, boolean on_sale) {
        // Builds a title-less dialog from the action layout. The two buttons act on the given
        // record id, and the dialog is returned unshown.
        Dialog alertDialog = new Dialog(getContext());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题栏

        LayoutInflater factory = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = factory.inflate(R.layout.cart_action_perform_layout, null);//加载长按操作的布局
        alertDialog.setContentView(v);// 把布局设置到对话框中
        // 获取控件
        TextView title = v.findViewById(R.id.titlecontent);
        TextView movetosave = v.findViewById(R.id.move_to_save);
        TextView remove = v.findViewById(R.id.remove);
        title.setText(R.string.app_action_performed);
        movetosave.setText(R.string.app_cart_move_to_save);
        remove.setText(R.string.app_cart_remove);
        movetosave.setOnClickListener(v1 -> {
            // A logged-out user sees a toast and the dialog stays open. Otherwise the item moves
            // to favorites by virtual id and record id and the dialog closes.
            if (!UserInfoManager.get().isLoginIn()) {
                CommonUtil.ToastS(R.string.app_sign_in_then_try_again);
                CartEventUtil.recordEvent_cart_single_edit_unlog_movetosave_click();
            } else {
                mCartPresenter.doMove2Save(virtualId, recId);
                CartEventUtil.recordEvent_cart_single_edit_movetosave_click();
                alertDialog.dismiss();
            }
        });
        // Removal needs no login and closes the dialog after asking the presenter to remove the
        // record.
        remove.setOnClickListener(v12 -> {
            mCartPresenter.doRemove(recId);
            CartEventUtil.recordEvent_cart_single_edit_delete_click();
            alertDialog.dismiss();
        });
        //下架商品没有移至收藏夹
        if (!on_sale) {
            movetosave.setVisibility(View.GONE);
        }
        return alertDialog;
    }

    @Override
    public int getStickPosition() {
        if (mCartPresenter.isEmpeyCart()) {
            return 6;
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.v(TAG + "   onActivityResult-->" + requestCode);
        // Any checkout result reloads the cart. A login result retries the purchase only with
        // RESULT_OK and then clears the login-for-purchase flag.
        if (requestCode == CHECKOUT_REQUEST_CODE) {
            mCartPresenter.refresh();
        }else if(LOGIN_REQUEST_CODE==requestCode){
            if(resultCode== Activity.RESULT_OK){
                doBuy(true);
                isGuideToLoginByDoBuy =false;
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public boolean isHasHeader() {
        return true;
    }

    @Override
    public void onShowLoadError() {

    }

    /**
     * 普通模块的加载与渲染
     */
    static class CartNormalViewCallback extends QucikAdapterWrapper.Callback {

        private String TAG = this.getClass().getSimpleName();
        /**
         * Each bind checks that the fragment still exists before drawing. Listeners set during
         * binding call get() again when clicked.
         */
        private WeakReference<NativeCartFragment> mNativeCartFragment;

        CartNormalViewCallback(NativeCartFragment cartFragment) {
            mNativeCartFragment = new WeakReference<NativeCartFragment>(cartFragment);
        }

        @Override
        public int getLayoutId(int position) {
            return R.layout.cart_goods_item;
        }


        /**
         * Picks the row's layers from the fragment's edit state and the item's on-sale flag. It
         * wires selection only for rows that are not out of stock, then fills the layer that is
         * shown.
         */
        private void initEditView(QuickAdapter.VH vh, CartGoodsInfoWrapper item, int position) {
            //不同的 商品状态展示不同的 menu item
            CartGoodsInfo cartGoodsInfo = item.getmCartGoodsInfo();
            //条目显示上方标题及清除按钮
            View titleLayout = vh.getView(R.id.out_of_stock_title_container);
            // Only the first out-of-stock item shows the section title with the clear button.
            // Other rows hide it, with the visibility check avoiding a redundant set.
            if (item.isOutOfStockFirstItem()) {
                titleLayout.setVisibility(View.VISIBLE);
                Button clearOutOfStockBtn = (Button) vh.getView(R.id.out_of_stock_clear);
                clearOutOfStockBtn.setOnClickListener(v -> mNativeCartFragment.get().doOutOfStockClear());
            } else {
                if (titleLayout.getVisibility() != View.GONE) {
                    titleLayout.setVisibility(View.GONE);
                }
            }

            View goods_edit_container = vh.getView(R.id.editstatus_container);//编辑层
            View goods_normal_container = vh.getView(R.id.normalstatus_container);//正常层
            View goods_outofstock_container = vh.getView(R.id.out_of_stock_container);//缺货层

            // Ends as GOODS_ON_SALE or GOODS_ON_SALE_EDIT for on-sale items, depending on the edit
            // state, and GOODS_OUT_OF_STOCK for any item not on sale.
            CartGoodsState mCurCartGoodsState = CartGoodsState.GOODS_ON_SALE;
            //条目商品卖空展示相应布局
            switch (mNativeCartFragment.get().mCurEditStaus) {
                case EDIT: { //购物车 edit 状态 选择是 编辑状态还是 置灰状态
                    //正常状态相关item隐藏
                    goods_normal_container.setVisibility(View.GONE);
                    if (item.isOnSale()) {//在售商品
                        //缺货和下架布局隐藏，编辑布局显示
                        goods_outofstock_container.setVisibility(View.GONE);
                        goods_edit_container.setVisibility(View.VISIBLE);
                        mCurCartGoodsState = CartGoodsState.GOODS_ON_SALE_EDIT;
                    } else {
                        //缺货或下架商品显示缺货相关布局，编辑布局隐藏
                        goods_outofstock_container.setVisibility(View.VISIBLE);
                        goods_edit_container.setVisibility(View.GONE);
                        mCurCartGoodsState = CartGoodsState.GOODS_OUT_OF_STOCK;
                    }
                }
                break;
                case NORMAL: {
                    goods_edit_container.setVisibility(View.GONE);
                    if (item.isOnSale()) {//有货商品
                        //缺货布局隐藏
                        goods_outofstock_container.setVisibility(View.GONE);
                        goods_normal_container.setVisibility(View.VISIBLE);
                        mCurCartGoodsState = CartGoodsState.GOODS_ON_SALE;
                    } else {//无货商品
                        //缺货布局显示，正常布局隐藏
                        goods_outofstock_container.setVisibility(View.VISIBLE);
                        goods_normal_container.setVisibility(View.GONE);
                        mCurCartGoodsState = CartGoodsState.GOODS_OUT_OF_STOCK;
                    }
                }
                break;
            }

            //当商品无货的时候不设置选择逻辑
            if (mCurCartGoodsState != CartGoodsState.GOODS_OUT_OF_STOCK) {
                //初始化商品选择图标
                final ImageView goods_sel_img = (ImageView) vh.getView(R.id.goods_sel_img);
                // Resets the drawable, because a recycled row may still carry the disabled icon
                // from an out-of-stock item.
                goods_sel_img.setImageResource(R.drawable.selector_circle_select);

                if (item.isOnSale()) {
                    if (item.isSelected()) {//商品选中状态
                        goods_sel_img.setSelected(true);
                    } else {
                        goods_sel_img.setSelected(false);
                    }
                }

                //监听当前图控件的变化状态，全选状态 以及 编辑状态
                goods_sel_img.setOnClickListener(view -> {
                    // A row toggles when select-all is enabled or the cart is in EDIT state, and
                    // only if the presenter allows selection. The view and the item flip together
                    // before the presenter recomputes the summary.
                    if (mNativeCartFragment.get().canAllSwitch || mNativeCartFragment.get().mCurEditStaus == EditStaus.EDIT) {
                        if (!mNativeCartFragment.get().mCartPresenter.checkCanSelect()) {
                            CommonUtil.ToastS(R.string.app_surprisegift_cart_tip);
                            return;
                        }
                        if (goods_sel_img.isSelected()) {
                            goods_sel_img.setSelected(false);
                            item.setSelected(false);
                        } else {
                            goods_sel_img.setSelected(true);
                            item.setSelected(true);
                        }
                        mNativeCartFragment.get().doSingleSelect();
                    }
                });
            }

            switch (mCurCartGoodsState) { // 初始化当前正常视图
                case GOODS_ON_SALE: {//商品有货
                    L.v(TAG + "convert initEditView. GOODS_ON_SALE--" + position);
                    TextView color_size_textview = (TextView) vh.getView(R.id.color_size_textview);
                    TextView goods_off_textview = (TextView) vh.getView(R.id.goods_off_textview);
                    TextView goods_market_price = (TextView) vh.getView(R.id.goods_market_price);
                    TextView goods_shop_price = (TextView) vh.getView(R.id.goods_shop_price);
                    TextView goods_count = (TextView) vh.getView(R.id.goods_count);
                    TextView tv_goods_name = (TextView) vh.getView(R.id.goods_name);
                    // The market price is struck through by adding the flag to the existing paint
                    // flags, which keeps any flags already set.
                    goods_market_price.getPaint().setFlags(goods_market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_goods_name.setText(cartGoodsInfo.getGoods_name());
                    String str_off = String.format(Locale.US, mNativeCartFragment.get().getString(R.string.app_off_percent), cartGoodsInfo.getOff());
                    goods_off_textview.setVisibility(View.VISIBLE);
                    // Gift rows show the free-gift label, other rows with a positive off value
                    // show the formatted percent, and any other row hides the label.
                    if (cartGoodsInfo.isIs_gift()) {
                        goods_off_textview.setText(mNativeCartFragment.get().getContext().getResources().getString(R.string.app_free_gift));
                    } else if (cartGoodsInfo.getOff() > 0) {
                        goods_off_textview.setText(str_off);
                    } else {
                        goods_off_textview.setVisibility(View.GONE);
                    }
                    goods_market_price.setText(CommonUtil.formatDollarRule(cartGoodsInfo.getMarket_price()));
                    goods_shop_price.setText(CommonUtil.formatDollarRule(cartGoodsInfo.getShop_price()));

                    goods_count.setText("x" + cartGoodsInfo.getGoods_number());
                    // The market price text is set first; the shared helper then decides whether
                    // it is visible for this item.
                    CommonUtil.setMarketPriceVisibility(cartGoodsInfo, goods_market_price);
                    String colorSize = String.format("%s:%s;%s:%s", mNativeCartFragment.get().getString(R.string.app_color), cartGoodsInfo.getColor_value(), mNativeCartFragment.get().getString(R.string.app_size), cartGoodsInfo.getSize_value());
                    color_size_textview.setText(colorSize);
                }
                break;
                case GOODS_OUT_OF_STOCK: {//无货
                    L.v(TAG + "convert initEditView. GOODS_OUT_OF_STOCK--" + position);
                    TextView out_of_stock_goods_name = (TextView) vh.getView(R.id.out_of_stock_goods_name);
                    TextView out_of_stock_color_size = (TextView) vh.getView(R.id.out_of_stock_color_size);
                    out_of_stock_goods_name.setText(cartGoodsInfo.getGoods_name());
                    String colorSize = String.format("%s:%s;%s:%s", mNativeCartFragment.get().getString(R.string.app_color), cartGoodsInfo.getColor_value(), mNativeCartFragment.get().getString(R.string.app_size), cartGoodsInfo.getSize_value());
                    out_of_stock_color_size.setText(colorSize);
                    ImageView goods_sel_img = (ImageView) vh.getView(R.id.goods_sel_img);
                    goods_sel_img.setImageResource(R.drawable.circle_disable_selected);
                    TextView goods_describe_textview = (TextView) vh.getView(R.id.goods_describe);
                    //商家惊喜赠送展示
                    if (cartGoodsInfo.isIs_surprise_gift() && cartGoodsInfo.isIs_surprise_gift_expired()) {//已领取且已过期
                        goods_describe_textview.setVisibility(View.VISIBLE);
                        goods_describe_textview.setText(mNativeCartFragment.get().getContext().getResources().getString(R.string.app_expired));
                    } else {
                        goods_describe_textview.setVisibility(View.GONE);
                    }
                    // The disabled icon is also made unclickable so the out-of-stock row does not
                    // react to taps on it.
                    goods_sel_img.setClickable(false);
                }
                break;
                case GOODS_ON_SALE_EDIT: {//编辑状态
                    L.v(TAG + "convert initEditView. GOODS_ON_SALE_EDIT--" + position);
                    Button add2cart_reduce_btn = (Button) vh.getView(R.id.add2cart_reduce_btn);//减数量
                    Button add2cart_add_btn = (Button) vh.getView(R.id.add2cart_add_btn);
                    Button add2cart_amount_btn = (Button) vh.getView(R.id.add2cart_amount_btn);//商品数量
                    ImageView goods_edit_img = (ImageView) vh.getView(R.id.goods_edit_img);
                    TextView color_textview = (TextView) vh.getView(R.id.color_textview);//颜色
                    TextView size_textview = (TextView) vh.getView(R.id.size_textview);//型号

                    String colorTest = String.format("%s:%s", mNativeCartFragment.get().getString(R.string.app_color), cartGoodsInfo.getColor_value());
                    String sizeText = String.format("%s:%s", mNativeCartFragment.get().getString(R.string.app_size), cartGoodsInfo.getSize_value());
                    color_textview.setText(colorTest);
                    size_textview.setText(sizeText);

                    // The initial button states follow the count: 1 or less disables minus, 99 or
                    // more disables plus. For example, 50 enables both and 99 enables only minus.
                    int goods_number = Integer.parseInt(cartGoodsInfo.getGoods_number());
                    if (goods_number <= 1) {
                        add2cart_reduce_btn.setEnabled(false);
                        add2cart_reduce_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));
                    } else {
                        add2cart_reduce_btn.setEnabled(true);
                        add2cart_reduce_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_333333));
                    }

                    if (goods_number >= 99) {
                        add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));
                        add2cart_add_btn.setEnabled(false);
                    } else {
                        add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_333333));
                        add2cart_add_btn.setEnabled(true);
                    }

                    //特殊商品不允许数量编辑
                    //赠品 编辑按钮置灰
                    //商家惊喜赠送
                    if (cartGoodsInfo.isIs_gift()) {// 赠品三个按钮都置灰
                        goods_edit_img.setEnabled(false);
                        add2cart_reduce_btn.setEnabled(false);
                        add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));
                        add2cart_add_btn.setEnabled(false);
                    }
                    if (cartGoodsInfo.isIs_surprise_gift()) {//减数量，加数量都置灰
                        add2cart_reduce_btn.setEnabled(false);
                        add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));
                        add2cart_add_btn.setEnabled(false);
                    }

                    // 切换尺码颜色数量控制点击事件
                    goods_edit_img.setOnClickListener(v -> {
                        if (!cartGoodsInfo.isIs_gift())
                            mNativeCartFragment.get().doGoodsEdit(cartGoodsInfo.getGoods_number(), cartGoodsInfo.getColor_id(), cartGoodsInfo.getSize_id(), cartGoodsInfo.getRec_id(), cartGoodsInfo.getVirtual_goods_id());

                    });

                    add2cart_amount_btn.setText("" + cartGoodsInfo.getGoods_number());
                    //数量减
                    add2cart_reduce_btn.setOnClickListener(v -> {
                        // A count that fails to parse is logged and treated as 0. The new count is
                        // sent to the presenter after the buttons are adjusted, for example "3"
                        // sends 2 and disables nothing.
                        int amount = 0;
                        try {
                            amount = Integer.parseInt(cartGoodsInfo.getGoods_number());
                        } catch (Exception e) {
                            e.printStackTrace();
                            L.e("initEditView", e);
                        }
                        amount--;
                        if (amount <= 1) {
                            add2cart_reduce_btn.setEnabled(false);
                            add2cart_reduce_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));

                        }

                        // Dropping below 99 re-enables plus if it was disabled. Going from 99 to
                        // 98 makes plus usable again.
                        if (amount < 99 && add2cart_add_btn.isEnabled() == false) {
                            add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_333333));
                            add2cart_add_btn.setEnabled(true);
                        }
                        //更新数量
                        mNativeCartFragment.get().mCartPresenter.updateCart(cartGoodsInfo.getRec_id(), amount, cartGoodsInfo.getColor_id(), cartGoodsInfo.getSize_id());
                        CartEventUtil.recordEvent_cart_global_edit_minus_click();
                    });

                    // 数量加
                    add2cart_add_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Adds one to the stored count. For example "98" becomes 99, which
                            // disables plus, while "1" becomes 2 and re-enables minus.
                            int amount = 0;
                            try {
                                amount = Integer.parseInt(cartGoodsInfo.getGoods_number());
                            } catch (Exception e) {
                                e.printStackTrace();
                                L.e(e.getMessage(), e);
                            }

                            amount++;
                            if (amount > 1 && add2cart_reduce_btn.isEnabled() == false) {
                                add2cart_reduce_btn.setEnabled(true);
                                add2cart_reduce_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_333333));
                            }

                            if (amount == 99) {
                                add2cart_add_btn.setTextColor(mNativeCartFragment.get().getResources().getColor(R.color.color_999999));
                                add2cart_add_btn.setEnabled(false);
                            }
                            //更新数量
                            mNativeCartFragment.get().mCartPresenter.updateCart(cartGoodsInfo.getRec_id(), amount, cartGoodsInfo.getColor_id(), cartGoodsInfo.getSize_id());
                            CartEventUtil.recordEvent_cart_global_edit_plus_click();
                        }
                    });
                    add2cart_amount_btn.setText("" + cartGoodsInfo.getGoods_number());
                }
                break;
            }
        }

        /**
         * 带 payloads 的局部刷新，payloads 为空时整项刷新
         *
         * @param vh
         * @param item
         * @param position
         * @param payloads
         */
        @Override
        public void convert(QuickAdapter.VH vh, Object item, int position, List<Object> payloads) {
            // Sets the row height first, then either fully rebinds or applies the targeted update
            // named by the first payload.
            L.v(TAG + "convert by payloads---");
            if (mNativeCartFragment.get() == null) {
                L.v(TAG + "convert mNativeCartFragment.get() null---");
                return;
            }
            if (item instanceof CartGoodsInfoWrapper) {
                CartGoodsInfoWrapper cartGoodsInfoWrapper = (CartGoodsInfoWrapper) item;//拿到当前 item
                CartGoodsInfo cartGoodsInfo = cartGoodsInfoWrapper.getmCartGoodsInfo(); //拿到当前 gooodsinfo
                //赠品只在总价达到赠品门槛时显示
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
                float total = mNativeCartFragment.get().totalPrice;

                if (cartGoodsInfo != null) {
                    if (cartGoodsInfo.isIs_gift() ) {//免费商品进行设置
                        // A gift row stays visible only when totalPrice is non-zero and at least
                        // the parsed base price. For example, a total of 60 with base "50" shows
                        // it and 40 collapses it to 0 height. Float.valueOf throws on text that is
                        // not a number.
                        if (total != 0 && total >= Float.valueOf(cartGoodsInfo.getFree_gift_base_price())) {
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        } else {
                            layoutParams.height = 0;
                        }
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                } else {
                    // A wrapper with no goods info is collapsed to zero height.
                    layoutParams.height = 0;
                }

                //先是更新 cell 的宽高
                vh.itemView.setLayoutParams(layoutParams);

                //更新 cell 中的数据
                if (payloads.isEmpty()) {
                    convert(vh, item, position);
                } else {
                    // Only the first payload is read, and it must be a String. The select-image
                    // flag updates only the selection icon of on-sale rows, and the edit-area flag
                    // re-runs initEditView.
                    String flag = (String) payloads.get(0);

                    //这里直接更新就好了
                    if (flag.equals(CartTaskRepository.REFRESH_SELECT_IMG)) {
                        ImageView goods_sel_img = (ImageView) vh.getView(R.id.goods_sel_img);
                        if (cartGoodsInfoWrapper.isOnSale()) {//上架商品
                            if (cartGoodsInfoWrapper.isSelected()) {//商品被选中
                                goods_sel_img.setSelected(true);
                            } else {
                                goods_sel_img.setSelected(false);
                            }
                        }
                    } else if (flag.equals(CartTaskRepository.REFRESH_EDITAREA)) { //刷新编辑层
                        initEditView(vh, cartGoodsInfoWrapper, position);
                    }
                }
            }
        }

        /**
         * Full bind: sets the gift or surprise-gift label, loads the cropped round thumbnail with
         * a fallback image, then builds the layers in initEditView.
         */
        @Override
        public void convert(QuickAdapter.VH vh, Object item, int position) {
            //购物车 初始化界面
            if (mNativeCartFragment.get() == null) {
                L.v(TAG + "convert mNativeCartFragment.get() null---");
                return;
            }
            if (item instanceof CartGoodsInfoWrapper) {
                CartGoodsInfoWrapper cartGoodsInfoWrapper = (CartGoodsInfoWrapper) item;
                CartGoodsInfo cartGoodsInfo = cartGoodsInfoWrapper.getmCartGoodsInfo();
                ImageView goods_img = (ImageView) vh.getView(R.id.goods_img);
                TextView goods_describe_textview = (TextView) vh.getView(R.id.goods_describe); //惊喜 或者免费赠品
                if (cartGoodsInfo != null) {
                    goods_describe_textview.setVisibility(View.VISIBLE); //先是设置其可见
                    if (cartGoodsInfo.isIs_gift()) {
                        goods_describe_textview.setText(mNativeCartFragment.get().getContext().getResources().getString(R.string.app_free_gift));
                    } else if (cartGoodsInfo.isIs_surprise_gift()) {
                        //商家惊喜赠送
                        goods_describe_textview.setText(mNativeCartFragment.get().getContext().getResources().getString(R.string.app_surprisegift_title));
                    } else {
                        goods_describe_textview.setVisibility(View.GONE);
                    }
                    // The thumbnail URL passes through UrlUtil.refactorUrl before loading, and the
                    // placeholder drawable is used while it loads.
                    String imgurl = UrlUtil.refactorUrl(cartGoodsInfo.getGoods_thumb());
                    PictureUtil.loadCicleImageCenterCrop(mNativeCartFragment.get().getContext(), imgurl, R.drawable.flash_sale_default, goods_img);
                }
                initEditView(vh, cartGoodsInfoWrapper, position);
            }
        }

    }



    /**
     * Held in mCurEditStaus and read by the row callback to choose between the normal and the edit
     * layers.
     */
    enum EditStaus {//购物车编辑状态
        EDIT,
        NORMAL
    }

    /**
     * Computed for each row in initEditView to decide which layer's views to fill and whether the
     * selection icon is wired.
     */
    enum CartGoodsState {
        GOODS_ON_SALE,
        GOODS_ON_SALE_EDIT,
        GOODS_OUT_OF_STOCK
    }


}
