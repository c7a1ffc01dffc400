/*
 * Base fragment that inflates its content view once and returns the same cached view each time the
 * framework recreates the view. The arguments, initView, search bar and onInit setup run only on
 * the first creation. EventBus registration follows the view, from onCreateView to onDestroyView,
 * while the presenter and the progress dialog are released only in onDestroy. hideloading defers
 * dismissal by 300 ms through the FH handler, which holds the fragment only weakly.
 */
package com.prirevik.fd.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.prirevik.appdiff.AppDiffManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.presenter.FdNetPresenter;
import com.prirevik.fd.presenter.IFdBaseView;
import com.prirevik.fd.utils.UiSearchBarUtil;
import com.prirevik.fd.widget.UiSearchBar;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, IFdBaseView {
    /**
     * Message code that FH answers by dismissing the dialog.
     */
    private final static int MSG_SHOW_PROGRESS_DELAY = 1;

    protected Dialog mProgressDialog;
    protected Handler handler;
    /**
     * Set from getActivity on the first view creation only; showProgressDialog does nothing while
     * it is null.
     */
    protected Activity mActivity;
    /**
     * Cached root view, kept across onDestroyView so that later onCreateView calls reuse it.
     */
    protected View mContentView;
    protected FdNetPresenter mNetPresenter;
    @Nullable
    protected String TAG = null;
    protected String CLASS_TAG = getClass().getSimpleName();
    /**
     * The launch_flag argument, or -1 when absent; it stays 0 when there are no arguments.
     */
    protected int mLauncherFlag;
    protected String mPageUrl;
    protected String mTitle;
    protected UiSearchBar mUiSearchBar;


    public BaseFragment() {
        // Example: construction when the clock reads 123 ms gives TAG_FRAGMENT123, so two
        // instances built in the same millisecond get the same tag.
        TAG = "TAG_FRAGMENT" + System.currentTimeMillis();
    }

    /**
     * Ignores the inflater and container arguments. It inflates getLayoutResId through data
     * binding with no parent, and falls back to plain inflation when no binding comes back.
     */
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutResId(), null, false);
        return null == dataBinding ? getLayoutInflater().inflate(getLayoutResId(), null) : dataBinding.getRoot();
    }

    /**
     * Default 0; getLayout inflates whatever this returns, so subclasses override it unless they
     * override getLayout.
     */
    protected int getLayoutResId() {
        return 0;
    }

    public String getTAG() {
        return TAG;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(CLASS_TAG, "----onCreate()---");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.d(CLASS_TAG, "----onCreateView()---");
        // The handler is built once and kept across view recreations.
        if (null == handler) {
            handler = new FH(this);
        }
        L.v("BaseFragment  onCreateView--mContentView-" + mContentView);
        // A new presenter replaces the field on every call, including calls that reuse the cached
        // view.
        mNetPresenter = createNetPresenter();

        // Every creation registers with EventBus; first creation only runs all init hooks. Later
        // calls detach the cached view from its old parent so it can be added again.
        EventBus.getDefault().register(this);
        if (null == mContentView) {
            mContentView = getLayout(inflater, container);
            // The search bar is looked up before initView and handed to initUiSearchBar before
            // onInit, which is a different order from BaseActivity.
            mUiSearchBar = mContentView.findViewById(R.id.uiSearchBar);
            mActivity = getActivity();
            // Arguments are read after mActivity is set and before the hooks, so initView and
            // onInit see mPageUrl, mTitle and mLauncherFlag.
            initArguments();
            initView();
            initUiSearchBar();
            onInit();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            //判断v是否已经有父对象了，如果有的话将其删除
            if (parent != null) {
                L.v("BaseFragment  removeView-");
                // A view can have only one parent, so it is removed from its old container before
                // being returned again.
                parent.removeView(mContentView);
            }
        }

        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L.d(CLASS_TAG, "----onActivityCreated()---");
    }

    @Override
    public void onStart() {
        super.onStart();
        L.d(CLASS_TAG, "----onStart()---");
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(CLASS_TAG, "----onResume()---");
    }

    @Override
    public void onPause() {
        super.onPause();
        L.d(CLASS_TAG, "----onPause()---");
    }

    @Override
    public void onStop() {
        super.onStop();
        L.d(CLASS_TAG, "----onStop()---");
    }

    @Override
    public void onDestroyView() {
        L.d(CLASS_TAG, "----onDestoryView()---");
        super.onDestroyView();
        // Unregisters on every onDestroyView; onCreateView registers again when the view is
        // recreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.d(CLASS_TAG, "----onDetach()---");
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * Overridable; it runs once, on the first view creation.
     */
    protected void initArguments() {
        final Bundle bundle = getArguments();
        if (null != bundle) {
            mPageUrl = bundle.getString("web_url");
            mTitle = bundle.getString("web_title");
            mLauncherFlag = bundle.getInt("launch_flag", -1);
            L.v("basefragment initParams mPageUrl--->" + mPageUrl);
            L.v("basefragment initParams mLauncherFlag--->" + mLauncherFlag);
        }
    }

    protected void initView() {
    }

    protected abstract void onInit();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        onMessageEventReceived(event);
    }

    protected void onMessageEventReceived(MessageEvent event) {
    }

    public FdNetPresenter createNetPresenter() {
        // The default builds a presenter, unlike BaseActivity, whose default is null.
        return new FdNetPresenter();
    }

    @Override
    public void onSucess(Object object, int all) {

    }

    @Override
    public void onError(int code, String message, int allReq) {

    }

    /**
     * Needs mActivity, so calls made before the first onCreateView show nothing. The dialog is
     * created once, and show is called even if it is already visible.
     */
    public void showProgressDialog() {
        if (null != mActivity && !mActivity.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = AppDiffManager.Companion.getInstance().createLoadingDialog(getActivity());
                mProgressDialog.setCanceledOnTouchOutside(false);//加上点击无反应
            }
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Dismisses without checking visibility; FH and onDestroy also reach this method.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }

    protected void notifyEvent(EventType eventType, String method, String where) {
        EventBus.getDefault().post(new MessageEvent(eventType, method, where));
    }

    public void setSelected() {
        // Passes the framework tag from getTag, which is null if the fragment was added without a
        // tag.
        FDApplication.getInstance().setSelectedPage(getTag());
    }

    @Override
    public void showloading() {
        showProgressDialog();
        // Reapplies the outside-touch setting after showProgressDialog, which may have reused an
        // existing dialog or skipped creating one.
        if (null != mProgressDialog) {
            mProgressDialog.setCanceledOnTouchOutside(false);//加上点击无反应
        }
    }

    /**
     * Static and weakly bound, so delayed messages do not keep the fragment alive; they are
     * dropped once it is collected.
     */
    public static class FH extends Handler {
        private final WeakReference<BaseFragment> mFragment;

        private FH(BaseFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == mFragment.get()) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_PROGRESS_DELAY:
                    mFragment.get().dismissProgressDialog();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void hideloading() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            // Uses a 300 ms delay. The handler exists by now because a showing dialog needs
            // mActivity, and both are set in onCreateView.
            handler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS_DELAY, 300);
        }
    }

    public void setMenuClickListener(View.OnClickListener listener) {
    }

    public void initUiSearchBar() {
        // Uses mActivity and the arguments that onCreateView read just before this call.
        new UiSearchBarUtil(mActivity, mUiSearchBar, mLauncherFlag, mTitle, getSearchBarType(), addCart()).initUiSearchBar();
    }

    public void refresh() {
    }

    public int getSearchBarType() {
        return -1;
    }

    public boolean addCart() {
        // True only for launch_flag 2.
        return mLauncherFlag == 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and dropped here rather than in onDestroyView, so it survives
        // view recreation.
        dismissProgressDialog();
        mProgressDialog = null;
        if (null != mNetPresenter) {
            L.v(TAG + "onDestroy::mNetPagePresenter detachView");
            mNetPresenter.detachView();
            mNetPresenter = null;
        }
    }
}
