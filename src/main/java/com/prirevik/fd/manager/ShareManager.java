/*
 * Builds and shows a bottom share sheet, and offers static and instance helpers for individual
 * share targets. A Builder collects two rows of SharePlatform entries plus a header title, an
 * image and an optional cancel listener. build() copies them into a ShareManager, whose show()
 * lazily creates a BottomPushPopupWindow filled through generateCustomView. Each tile runs its
 * platform's Runnable and then dismisses the sheet. bindPlatforms turns a server ShareConfig into
 * the two rows and wires every entry's action to one OnShareItemClick callback, while Pinterest
 * launches that start the app report to the server via doSharePoints.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.IntentUtils;
import com.prirevik.common.util.L;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.bean.ShareConfig;
import com.prirevik.fd.bean.ThirdCallback;
import com.prirevik.fd.extensions.ContextExtensionsKt;
import com.prirevik.fd.extensions.ObservableExtensionsKt;
import com.prirevik.fd.extensions.OnResultListener;
import com.prirevik.fd.livedata.FDLiveDataMgr;
import com.prirevik.fd.quickrecycler.quickadapter.QuickAdapter;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.FacebookUtils;
import com.prirevik.fd.utils.PictureUtil;
import com.prirevik.fd.widget.BottomPushPopupWindow;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareManager {

    /**
     * Tiles for the sheet's first row, in display order; mSecPlatforms feeds the row below it.
     */
    private List<SharePlatform> mPlatforms = new ArrayList<>();
    private List<SharePlatform> mSecPlatforms = new ArrayList<>();

    /**
     * Created on the first show() and reused afterwards, so the sheet's view is inflated once per
     * manager.
     */
    private PopupWindow mPopupWindow;
    /**
     * Expected to be an Activity: show(), the Facebook and Pinterest helpers cast it, and
     * doSharePoints only acts when it is an RxAppCompatActivity.
     */
    private Context mContext;

    private String imgUrl;
    private String title;
    /**
     * Optional; the cancel button calls it, if set, before dismissing the sheet.
     */
    private View.OnClickListener cancelClickListener;


    /**
     * Copies the builder's lists into this manager's own lists, so adding to the Builder after
     * build() does not change this sheet.
     */
    private ShareManager(Builder builder) {
        this.mContext = builder.mContext;
        if (builder.mPlatforms != null)
            mPlatforms.addAll(builder.mPlatforms);
        if (builder.mSecPlatforms != null)
            mSecPlatforms.addAll(builder.mSecPlatforms);
        imgUrl = builder.imgUrl;
        title = builder.title;
        cancelClickListener = builder.cancelClickListener;
    }

    /**
     * Reports a share to the server so the user can earn points, and returns silently for
     * logged-out users or a context that is not an RxAppCompatActivity. A progress indicator is
     * shown before the request and hidden on both error and success. On success a null is posted
     * to the points refresh LiveData so its observers reload points. The request is handed to
     * runWithContext together with the activity and ActivityEvent.DESTROY.
     */
    public void doSharePoints() {
        if (!UserInfoManager.get().isLoginIn()) {
            return;
        }
        if (mContext instanceof RxAppCompatActivity) {
            ContextExtensionsKt.showProgress(mContext);
            ObservableExtensionsKt.runWithContext(KApi.Companion
                    .getInstance()
                    .getNetPageService()
                    .shareUrlGetPoints(LanguageManager.get().getSelectedLanguageValueForWeb()),
                    (RxAppCompatActivity) this.mContext, ActivityEvent.DESTROY, new OnResultListener<Void>() {

                        @Override
                        public void e(int errorId, String msg) {
                            ContextExtensionsKt.hideProgress(mContext);
                        }

                        @Override
                        public void sucess(Void o) {
                            ContextExtensionsKt.hideProgress(mContext);
                            FDLiveDataMgr.Companion.getPointsRefreshLiveData().postValue(null);
                        }
                    });
        }
    }

    /**
     * Facebook分享result
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the hosting activity's onActivityResult so the Facebook share dialog
        // opened by the methods below receives its result.
        FacebookUtils.INSTANCE.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 使用Facebook分享
     *
     * @param title
     * @param description
     * @param url
     * @param imageUrl
     * @param callback
     */
    public void shareFacebook(String title, String description, String url, String imageUrl, final ThirdCallback callback) {
        // Casts the context to Activity and hands the callback and share fields to FacebookUtils,
        // which opens the dialog.
        FacebookUtils.INSTANCE.showFbShareDlg((Activity) this.mContext, callback, title, description, url, imageUrl);
    }

    public void shareFacebookWithImg(String title, String description, String url, String imageUrl, final ThirdCallback callback) {
        // Same inputs as shareFacebook but routed through FacebookUtils' image variant.
        FacebookUtils.INSTANCE.showFbShareDlgWithImg((Activity) this.mContext, callback, title, description, url, imageUrl);
    }

    /**
     * 分享 分享到pintinst
     *
     * @param link        主页地址
     * @param imageUrl    图片地址
     * @param description 描述内容
     */
    public void sharePinterest(String link, String imageUrl, String description, final ThirdCallback callback) {
        // Each placeholder is filled with a URL-encoded value, so an & or a space in the
        // description cannot break the query string.
        String format = "https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s";

        String pinterestUrl = String.format(format, urlEncode(link), urlEncode(imageUrl),
                urlEncode(description));
        // With the app installed the link opens inside it; otherwise the same web URL goes to
        // ActivityUtil.toThirdActivity, and that path never calls doSharePoints.
        if (CommonUtil.isPackageInstalled(mContext, "com.pinterest")) {
            Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl));
            pinterestIntent.setPackage("com.pinterest");
            try {
                // doSharePoints comes after startActivity, so points are requested only when the
                // launch did not throw.
                mContext.startActivity(pinterestIntent);
                //分享积分回调接口
                doSharePoints();
            } catch (ActivityNotFoundException e) {
                CommonUtil.ToastS("Please Install Pinterest");
                e.printStackTrace();
                L.e("onPinterestShare", e);
            }
        } else {
            ActivityUtil.toThirdActivity((Activity) this.mContext, pinterestUrl);
        }
    }


    /**
     * Encodes in form style with UTF-8, so spaces become plus signs: "a b&c" yields "a+b%26c".
     * Java platforms are required to support UTF-8, so the empty-string fallback is not expected
     * to run.
     */
    public static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            return "";
        }
    }

    /**
     * Does nothing while the sheet is already showing. The window is centered on the first child
     * of the activity's content view, so the activity must have set its content view first.
     */
    public void show() {
        if (mPopupWindow == null) {
            mPopupWindow = buildWindow();
        }
        if (!mPopupWindow.isShowing()) {
            View parent = ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0);
            mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    private PopupWindow buildWindow() {
        // Anonymous subclass whose content view is produced by this manager, giving the popup the
        // platform lists and listeners.
        return new BottomPushPopupWindow(mContext) {
            @Override
            protected View generateCustomView() {
                return ShareManager.this.generateCustomView();
            }
        };
    }


    /**
     * Inflates the sheet: two horizontal rows of platform tiles, a cancel button, a header title
     * and image, and dismissal on a tap above the panel.
     */
    private View generateCustomView() {
        View mContentView = LayoutInflater.from(mContext).inflate(R.layout.pw_share_bottom_layout_new, null);
        RecyclerView recyclerView = mContentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // First row, backed directly by mPlatforms; each tile shows the label and icon of its
        // SharePlatformSource.
        recyclerView.setAdapter(new QuickAdapter<SharePlatform>(mPlatforms) {
            @Override
            public void convert(VH holder, SharePlatform item, int position) {

                holder.setText(R.id.tv_title, CommonUtil.getText(item.mPlatformSource.platFormId));
                PictureUtil.loadImage(mContext, "", item.mPlatformSource.icon, (ImageView) holder.getView(R.id.iv_icon));
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action runs before the dismiss; an entry made with the one-argument
                        // constructor has no action until bindPlatforms sets one.
                        item.action.run();
                        ShareManager.this.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_share_item_layout;
            }
        });
        RecyclerView recyclerView2 = mContentView.findViewById(R.id.recycler_view_second);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Second row, built the same way from mSecPlatforms.
        recyclerView2.setAdapter(new QuickAdapter<SharePlatform>(mSecPlatforms) {
            @Override
            public void convert(VH holder, SharePlatform item, int position) {

                holder.setText(R.id.tv_title, CommonUtil.getText(item.mPlatformSource.platFormId));
                PictureUtil.loadImage(mContext, "", item.mPlatformSource.icon, (ImageView) holder.getView(R.id.iv_icon));
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.action.run();
                        ShareManager.this.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_share_item_layout;
            }
        });
        // The caller's listener runs first, then the sheet closes whether or not a listener was
        // set.
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(v ->  {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            }
            ShareManager.this.dismiss();
        });
        // Treats a finger lift above the top edge of the ll_container panel as a tap outside the
        // sheet and dismisses it. Returning true consumes every touch that reaches the root view.
        mContentView.setOnTouchListener((v, event) -> {
            int top = v.findViewById(R.id.ll_container).getTop();
            // Example: with the panel's top at 800 px, lifting at y = 500 dismisses the sheet,
            // lifting at y = 900 does not.
            if (event.getAction() == MotionEvent.ACTION_UP && ((int) (event.getY()) < top)) {
                ShareManager.this.dismiss();
            }
            return true;
        });
        // Header text and image come from the Builder's title() and imageUrl().
        TextView $tvTitle = mContentView.findViewById(R.id.tv_title);
        $tvTitle.setText(title);
        ImageView $ivIcon = mContentView.findViewById(R.id.iv_icon);
        PictureUtil.loadImage(mContext, imgUrl, $ivIcon);
        return mContentView;
    }

    /**
     * Does nothing if show() has never created the window.
     */
    private void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * 分享到WhatsApp
     *
     * @param title
     * @param text
     * @param url
     */
    public static void shareWhatsApp(Context ctx, String title, String text, String url) {
        Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + url);
        it.setType("text/plain");
        it.setPackage("com.whatsapp");
        if (IntentUtils.isIntentAvailable(it)) {
            ((Activity) ctx).startActivityForResult(it, 65);
        }
    }


    /**
     * Pairs a platform's label and icon with the Runnable its tile runs when clicked.
     */
    public static class SharePlatform {
        private SharePlatformSource mPlatformSource;
        private Runnable action;

        public SharePlatform(SharePlatformSource mPlatformSource, Runnable action) {
            this.mPlatformSource = mPlatformSource;
            this.action = action;
        }

        /**
         * Leaves action null; bindPlatforms assigns it afterwards.
         */
        public SharePlatform(SharePlatformSource mPlatformSource) {
            this.mPlatformSource = mPlatformSource;
        }


    }

    /**
     * Each constant holds a drawable for the tile icon and a string resource for its label.
     */
    public enum SharePlatformSource {
        Facebook(R.drawable.share_facebook, R.string.app_facebook),
        WhatsApp(R.drawable.share_messenger, R.string.app_whatsapp),
        Email(R.drawable.share_email, R.string.app_common_mail),
        Sms(R.drawable.share_messages, R.string.app_common_messages),
        Twitter(R.drawable.share_twitter, R.string.app_twitter),
        CopyLink(R.drawable.share_copy, R.string.app_detail_copy),
        Pinterest(R.drawable.share_pinterest, R.string.app_pinterest),
        GooglePlus(R.drawable.google_plus, R.string.app_googleplus),
        VK(R.drawable.share_copy, R.string.app_googleplus),
        MESSAGE(R.drawable.share_dmessage, R.string.app_dmessage),
        More(R.drawable.share_more, R.string.app_detail_more);


        private int icon;
        private int platFormId;

        SharePlatformSource(int icon, int platFormId) {
            this.icon = icon;
            this.platFormId = platFormId;
        }
    }


    /**
     * Collects the sheet's content: the add methods fill the first row, the add2 methods the
     * second. Each build() call produces a separate manager with its own copies of the lists.
     */
    public static class Builder {

        private List<SharePlatform> mPlatforms = new ArrayList<>();
        private List<SharePlatform> mSecPlatforms = new ArrayList<>();
        private Context mContext;

        private String imgUrl;
        private String title;
        private View.OnClickListener cancelClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder addPlatform(SharePlatform platform) {
            mPlatforms.add(platform);
            return this;
        }

        public Builder addPlatforms(List<SharePlatform> platforms) {
            mPlatforms.addAll(platforms);
            return this;
        }

        public Builder add2Platform(SharePlatform platform) {
            mSecPlatforms.add(platform);
            return this;
        }

        public Builder add2Platforms(List<SharePlatform> platforms) {
            mSecPlatforms.addAll(platforms);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imgUrl = imageUrl;
            return this;
        }

        public Builder setOnCancelClickListener(View.OnClickListener listener) {
            this.cancelClickListener = listener;
            return this;
        }


        public ShareManager build() {
            return new ShareManager(this);
        }
    }

    /**
     * Receives the SharePlatformSource of the tapped tile, so one caller can handle every
     * platform.
     */
    public interface OnShareItemClick {
        void onItemClick(SharePlatformSource sharePlatformSource);
    }


    /**
     * Turns a ShareConfig into the two rows under the keys "one" and "two". Both keys are always
     * present, and a missing line or row gives an empty list. Example: a first row of ["Facebook",
     * "Twitter", "email"] yields [Facebook, Email], because Twitter produces no entry.
     */
    public static HashMap<String, ArrayList<SharePlatform>> bindPlatforms(ShareConfig config, OnShareItemClick listener) {
        HashMap<String, ArrayList<SharePlatform>> map = new HashMap<>();
        ArrayList<SharePlatform> oneList = new ArrayList<>();

        ArrayList<SharePlatform> twoList = new ArrayList<>();
        if (config.getLine() != null && config.getLine().getOne() != null) {
            oneList.addAll(bindPlatforms(config.getLine().getOne(), listener));
        }
        if (config.getLine() != null && config.getLine().getTwo() != null) {
            twoList.addAll(bindPlatforms(config.getLine().getTwo(), listener));
        }
        map.put("one", oneList);
        map.put("two", twoList);
        return map;
    }

    /**
     * Maps each name to a SharePlatform by exact, case-sensitive match; "Facebook" and "WhatsApp"
     * are capitalised while "sms", "email", "copy_link" and "more" are lower case. Unknown names
     * are skipped, duplicates give duplicate tiles, and input order is kept.
     */
    private static ArrayList<SharePlatform> bindPlatforms(List<String> platforms, OnShareItemClick listener) {
        ArrayList<SharePlatform> list = new ArrayList<>();
        if (platforms == null) {
            return list;
        }
        for (String platform : platforms) {
            SharePlatform sharePlatform = null;
            if (TextUtils.equals(platform, "Facebook")) {
                sharePlatform = new SharePlatform(SharePlatformSource.Facebook);
            } else if (TextUtils.equals(platform, "Twitter")) {
                // 不提供该平台
            } else if (TextUtils.equals(platform, "Pinterest")) {
                // 不提供该平台
            } else if (TextUtils.equals(platform, "GooglePlus")) {
                // 不提供该平台
            } else if (TextUtils.equals(platform, "sms")) {
                sharePlatform = new SharePlatform(SharePlatformSource.Sms);
            } else if (TextUtils.equals(platform, "email")) {
                sharePlatform = new SharePlatform(SharePlatformSource.Email);
            } else if (TextUtils.equals(platform, "WhatsApp")) {
                // WhatsApp is listed only when its app is installed on the device.
                if (AppUtils.isAppInstalled("com.whatsapp")) {
                    sharePlatform = new SharePlatform(SharePlatformSource.WhatsApp);
                }
            } else if (TextUtils.equals(platform, "copy_link")) {
                sharePlatform = new SharePlatform(SharePlatformSource.CopyLink);
            } else if (TextUtils.equals(platform, "more")) {
                sharePlatform = new SharePlatform(SharePlatformSource.More);
            }

            if (sharePlatform != null) {
                // sharePlatform is reassigned in the branches above and so cannot be captured by
                // the lambda; this copy is effectively final.
                SharePlatform finalSharePlatform = sharePlatform;
                // Every tile's action only reports its source to the listener, which performs the
                // actual share.
                sharePlatform.action = () -> listener.onItemClick(finalSharePlatform.mPlatformSource);
                list.add(sharePlatform);
            }

        }
        return list;
    }


    /**
     * Copies the text under the label "share_content" through the application context, so no
     * Activity is needed. The success toast appears only when the clipboard service was obtained.
     */
    public static void clipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("share_content", content);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            CommonUtil.ToastS(CommonUtil.getString(R.string.app_detail_copy_success));
        }
    }
}
