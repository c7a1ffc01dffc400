/*
 * Base screen that gives every subclass the same start-up, teardown, loading dialog, navigation
 * analytics and screen density handling. onCreate reads intent extras, registers with EventBus,
 * builds the optional presenter and inflates the layout. It then runs the title bar, initView,
 * onInit and search bar setup in that fixed order, and onDestroy releases the dialog, presenter,
 * EventBus registration and Rx subscriptions. Each outgoing startActivity call stamps this page's
 * code into the intent, and the next BaseActivity reads it back as its referrer. Touches outside
 * the back item view and the tracker's shared event data decide whether finish reports a bounce,
 * and getResources reapplies the density setting whenever the metrics differ from the target.
 */
package com.prirevik.fd.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.base.ui.ScreenAdapterProvider;
import com.prirevik.fd.bean.TrackCommonParam;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.manager.ScreenAdapterManager;
import com.prirevik.fd.manager.ScreenManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.AnalyticsAssistUtil;
import com.prirevik.fd.utils.TitleBarUtil;
import com.prirevik.fd.utils.TrackerUtils;
import com.prirevik.fd.utils.UiSearchBarUtil;
import com.prirevik.fd.widget.UiSearchBar;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BaseLanguageHandleActivity implements View.OnClickListener, IFdBaseView, ScreenAdapterProvider {

    /**
     * Message code that FH handles by dismissing the dialog; hideloading posts it with a delay.
     */
    private final static int MSG_SHOW_PROGRESS_DELAY = 1;

    /**
     * Log prefix taken from the runtime simple class name of the concrete subclass, not
     * BaseActivity.
     */
    protected String TAG = getClass().getSimpleName();

    @Nullable
    protected String mPageUrl = null;
    @Nullable
    protected String mBackText = null;
    @Nullable
    protected String mTitle = null;
    /**
     * Read from the common_page_type extra; it stays 0 when the extra is absent, so isSign and
     * isPresentUrl both return false.
     */
    protected int mPageType = 0;

    protected Dialog mProgressDialog;
    /**
     * Created in onCreate as an FH, which holds the activity only through a weak reference, so
     * delayed messages do not keep a destroyed activity reachable.
     */
    protected Handler handler;
    /**
     * The launch_flag extra, or -1 when the extra is missing; it stays 0 if there is no intent at
     * all. A value of 2 makes addCart return true.
     */
    protected int mLauncherFlag;
    private CompositeDisposable mCompositeDisposable;
    protected FdNetPresenter mNetPresenter;
    protected UiSearchBar mUiSearchBar;
    /**
     * Page code of the screen that started this one, or an empty string when the extra is absent.
     */
    protected String referrer;

    protected View mTitleBarView;
    protected TitleBarUtil mTitleBarUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null) {
            // Written by the previous BaseActivity's startActivity or startActivityForResult,
            // using its uri().
            referrer = intent.getStringExtra("analytics_screen_referrer");
            if (referrer == null) referrer = "";
        }
        // Registered before any subclass hook runs, so events posted from initView or onInit
        // onward reach onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Created before initParams and the layout so that every later hook can use it; the
        // default implementation returns null.
        mNetPresenter = createNetPresenter();
        initParams();
        final int layoutId = getLayoutId();
        handler = new FH(this);
        // Inflation happens only for a positive id. initTitleBar and the search bar lookup run
        // after this because they search the content that was just set.
        if (layoutId > 0) {
            setContentView(getLayoutInflater().inflate(layoutId, null));
        } else {
            setContentView(null);
        }
        initTitleBar();
        initView();
        // Looked up after initView and before onInit; initUiSearchBar then passes it to
        // UiSearchBarUtil even when the layout has no uiSearchBar view.
        mUiSearchBar = findViewById(R.id.uiSearchBar);
        onInit();
        initUiSearchBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Layout resource that onCreate inflates; return 0 or less to skip inflation.
     */
    protected abstract int getLayoutId();

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) super.findViewById(id);
    }

    protected String getStr(int id) {
        // Goes through the overridden getResources, so the density check runs before the string is
        // read.
        return getResources().getString(id);
    }


    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
        if (null != mNetPresenter) {
            L.v(TAG + "onDestroy::mNetPagePresenter detachView");
            mNetPresenter.detachView();
            mNetPresenter = null;
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EventBus delivers on the main thread, so overrides of onMessageEventReceived may touch
        // views directly.
        onMessageEventReceived(event);
    }

    protected void onMessageEventReceived(MessageEvent event) {
    }

    /**
     * Reads the navigation extras shared by all screens; it runs before the layout exists so that
     * initTitleBar can already use mTitle and mBackText.
     */
    private void initParams() {
        final Intent intent = getIntent();
        if (intent != null) {
            mPageUrl = intent.getStringExtra("web_url");
            mBackText = intent.getStringExtra("common_back_text");
            mTitle = intent.getStringExtra("web_title");
            mPageType = intent.getIntExtra("common_page_type", 0);
            // A missing or empty back label falls back to the title_back string.
            if (TextUtils.isEmpty(mBackText)) {
                mBackText = getResources().getString(R.string.title_back);
            }
            mLauncherFlag = intent.getIntExtra("launch_flag", -1);
            L.v("baseactivity initParams mPageUrl--->" + mPageUrl);
        }
    }

    /**
     * Only layouts that contain rl_title_bar get a TitleBarUtil; otherwise mTitleBarUtil stays
     * null and onTitleInit is not called.
     */
    private void initTitleBar() {
        mTitleBarView = findViewById(R.id.rl_title_bar);
        if (null != mTitleBarView) {
            mTitleBarUtil = new TitleBarUtil(mTitleBarView);
            if (!TextUtils.isEmpty(mTitle)) {
                mTitleBarUtil.setTitleText(mTitle);
            }
            // All title bar clicks go to onClick, which forwards every view to onViewClick.
            mTitleBarUtil.setLeftClick(this);
            // The empty check repeats the fallback from initParams so that it also covers the case
            // where there was no intent.
            mTitleBarUtil.setLeftText(TextUtils.isEmpty(mBackText) ? getResources().getString(R.string.title_back) : mBackText);
            mTitleBarUtil.setFavoritesClick(this);
            mTitleBarUtil.setCartClick(this);
            mTitleBarUtil.setTitleTextOnclick(this);
            onTitleInit();
        }
    }

    protected void onTitleInit() {
    }

    protected void onTitleClicked() {
    }

    /**
     * True only when the common_page_type extra equals 1003.
     */
    protected boolean isSign() {
        return mPageType == 1003;
    }

    /**
     * True only when the common_page_type extra equals 1007.
     */
    protected boolean isPresentUrl() {
        return 1007 == mPageType;
    }

    protected abstract void onInit();

    /**
     * The default has no presenter; onDestroy detaches whatever an override returns.
     */
    public FdNetPresenter createNetPresenter() {
        return null;
    }

    public AppBarLayout getAppBarLayout() {
        return null;
    }

    @Override
    public void onSucess(Object object, int all) {

    }

    @Override
    public void onError(int code, String message, int allReq) {

    }

    /**
     * Receives every view passed to onClick, after any title bar handling for the back and cart
     * views.
     */
    protected abstract void onViewClick(View view);

    /**
     * Builds the dialog once and reuses it. Showing is skipped while the activity is finishing or
     * while the dialog is already visible, so repeated calls show it only once.
     */
    public void showProgressDialog() {
        if (null == mProgressDialog) {
            mProgressDialog = AppDiffManager.Companion.getInstance().createLoadingDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);//加上点击无反应
        }
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            L.v("Base Activity dismissProgressDialog");
            mProgressDialog.dismiss();
        }
    }


    /**
     * Posts to the default EventBus; every BaseActivity or BaseFragment registered at that moment
     * receives it on the main thread, including this one.
     */
    public void notifyEvent(EventType eventType, String method, String where) {
        EventBus.getDefault().post(new MessageEvent(eventType, method, where));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back wrapper goes through onBackPressed, so any override of back handling also
        // applies to the title bar.
        if (id == R.id.ll_title_bar_left_wrapper) {
            onBackPressed();
        } else if (id == R.id.fl_title_bar_count) {
            AnalyticsAssistUtil.appsFlyerTrackEvent(this, "nav_cart_click", null);
            ActivityUtil.toCartActivity(this, mTitle);
        }
        onViewClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 51 is handled as a login result: onLoginActivityResult runs only if the
        // user is logged in afterwards, whatever the result code.
        if (requestCode == 51 && UserInfoManager.get().isLoginIn()) {
            onLoginActivityResult();
        }
    }

    public void onLoginActivityResult() {

    }

    @Override
    public void showloading() {
        showProgressDialog();
        L.v("Base Activity showLoading");

    }

    /**
     * Static, and holds the activity only weakly, so queued messages do not keep it alive;
     * messages that arrive after the activity is collected are dropped.
     */
    public static class FH extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        FH(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == mActivity.get()) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_PROGRESS_DELAY:
                    mActivity.get().dismissProgressDialog();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void hideloading() {
        L.v("Base Activity hideloading");
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            // Dismissal is deferred 500 ms through FH rather than done at once; if the dialog is
            // already hidden by then, dismissProgressDialog does nothing.
            handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS_DELAY, 500);
        }
    }

    public void initUiSearchBar() {
        // Uses mLauncherFlag and mTitle from initParams together with the subclass overrides of
        // getSearchBarType and addCart; onCreate calls it last.
        new UiSearchBarUtil(this, mUiSearchBar, mLauncherFlag, mTitle, getSearchBarType(), addCart()).initUiSearchBar();
    }


    /**
     * Default type -1, passed to UiSearchBarUtil when a subclass does not choose one.
     */
    public int getSearchBarType() {
        return -1;
    }

    public boolean addCart() {
        // Example: launch_flag 2 gives true, while a missing extra (-1) gives false.
        return mLauncherFlag == 2;
    }

    protected void addDisposable(Disposable disposable) {
        // Created lazily on the first add; onDestroy disposes all collected subscriptions
        // together.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * if set should return the back item view; touches outside it mark the page as touched
     */
    protected View getBackItemView() {
        return null;
    }

    /**
     * Set once a touch lands outside the back item view, and not cleared again in this class;
     * finish reports a bounce only while it is false.
     */
    private boolean mIsTouch = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != ev) {
            // A touch is recorded only when getBackItemView returns a view; the event is always
            // passed on to super unchanged.
            View backItemView = getBackItemView();
            if (null != backItemView && !isInView(backItemView, ev)) {
                mIsTouch = true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds using strict inequalities,
     * so the edges count as outside. Example: left 100 and width 50 put x 101 to 149 inside, while
     * 100 and 150 fall outside. A view that is not VISIBLE never contains the touch, so every
     * touch then marks the page as touched.
     */
    private boolean isInView(View v, MotionEvent event) {
        //若control非VISIBLE状态，则不进入Touch事件处理范围内
        if (v.getVisibility() != View.VISIBLE)
            return false;

        final int touchX = (int) event.getRawX();
        final int touchY = (int) event.getRawY();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        final int left = location[0];
        final int top = location[1];
        final int right = left + v.getWidth();
        final int bottom = top + v.getHeight();
        return touchX > left && touchX < right && touchY > top && touchY < bottom;
    }


    @Override
    public void finish() {

        // A page closed without any recorded touch is reported as an index_bounce event, but only
        // when the shared tracker data carries a page_code.
        if (!mIsTouch) {
            Map<String, Object> map = TrackerUtils.INSTANCE.getEvData();
            if (null != map && null != map.get("page_code")) {
                Object objPgName = map.get("page_code");
                if (null == objPgName) {
                    objPgName = ScreenManager.get().getUri(BaseActivity.this);
                }
                TrackerUtils.INSTANCE.trackSelfDescribingEvent(BaseActivity.this, new TrackCommonParam(objPgName.toString(), null, null, "index_bounce",
                        "1-0-0"), TrackerUtils.INSTANCE.getEvData());
            }

        }
        // The shared tracker data is cleared on every finish, whether or not an event was sent.
        TrackerUtils.INSTANCE.setEvData(null);
        super.finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Tags the started screen with this page's code, which its onCreate reads as its referrer.
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        // Applies the same referrer stamping to plain starts.
        intent.putExtra("analytics_screen_referrer", uri());
        super.startActivity(intent, options);
    }

    protected String uri() {
        // Takes the page code from ScreenManager, falls back to the simple class name when it is
        // empty, then lowercases the result. Example: a class named HomeActivity with no code
        // gives homeactivity.
        String code = ScreenManager.get().pageCode(this);
        return (TextUtils.isEmpty(code) ? getClass().getSimpleName() : code).toLowerCase();
    }

    /**
     * Called from getResources whenever the current metrics differ from the target.
     */
    @Override
    public void setupScreenAdapter(Resources resources) {
        if (applyScreenAdapter()) {//如果当前界面不支持屏幕适配，则给它恢复成最初的样子
            ScreenAdapterManager.getInstance().setCustomDensity(resources, applyScreenDesignSize());
        } else {
            ScreenAdapterManager.getInstance().restoreToSystemDensity(resources);
        }
    }

    @Override
    public boolean applyScreenAdapter() {
        // Off by default, so pages keep the system density unless they override this.
        return false;
    }

    @Override
    public float applyScreenDesignSize() {
        // Design size handed to ScreenAdapterManager, used only when applyScreenAdapter is true.
        return 375F;
    }

    @Override
    public Resources getResources() {
        DisplayMetrics targetDisplayMetrics;
        //当前页面跟进ScreenAdapterProvider接口，若为true，则恢复保存的特殊值，若为fase则恢复成系统的特殊值
        if (applyScreenAdapter()) {
            targetDisplayMetrics = ScreenAdapterManager.getInstance().getTargetDisplayMetrics(applyScreenDesignSize());
        } else {
            targetDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        }
        Resources resources = super.getResources();
        // The adapter is reapplied only when the metrics differ. Because getStr and initParams
        // call this method, the check also runs during onCreate.
        if (!ScreenAdapterManager.getInstance().isSameContent(targetDisplayMetrics, resources.getDisplayMetrics())) {
            setupScreenAdapter(resources);
        }
        return resources;
    }

}
