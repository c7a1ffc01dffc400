/*
 * Assigns analytics screen identifiers to activities and fragments and lets other code read them
 * back. A lazily created single instance fills two tables at construction, both keyed by
 * class-name hash codes. A screen's uri comes from its own code if it has one, then from the
 * page-code table, then from its lowercased simple class name. The tracking step writes that uri,
 * plus the uri of the previously tracked activity, into an activity's intent extras or a
 * fragment's argument bundle, and the public getters read those keys back. Fragment getters fall
 * back to the hosting activity, and the previous uri lives in one shared field, so results depend
 * on the order in which screens are tracked.
 */
package com.prirevik.fd.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.prirevik.common.Singleton;
import com.prirevik.fd.base.BaseActivity;
import com.prirevik.fd.base.BaseFragment;
import com.prirevik.fd.base.ui.BaseUI;
import com.prirevik.fd.kotlin.module.account.AccountFragment;
import com.prirevik.fd.kotlin.module.home.v4.HomeFragmentV1;
import com.prirevik.fd.module.cart.CartAty;
import com.prirevik.fd.module.cart.NativeCartFragment;
import com.prirevik.fd.module.category.v4.CategoryFragmentV4;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.login.RegisterFragment;
import com.prirevik.fd.module.login.SignFragment;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.rewards.MyRewardsActivity;

public class ScreenManager {

    /**
     * Built on the first get(), so both tables are filled only when the manager is first
     * requested.
     */
    private static Singleton<ScreenManager> sInstance = new Singleton<ScreenManager>() {
        @Override
        protected ScreenManager create() {
            return new ScreenManager();
        }
    };

    /**
     * Display names keyed the same way as mPageCodes; some keys, such as the ones mapped to splash
     * or limit_sale, appear only in mPageCodes.
     */
    private SparseArray<String> mScreenName = new SparseArray<>();
    /**
     * Page codes used by pageCode, getUri and both uri helpers; SparseArray.get returns null for a
     * missing key, and the uri paths treat that as empty through TextUtils.isEmpty.
     */
    private SparseArray<String> mPageCodes = new SparseArray<>();

    /**
     * Both tables are complete before the instance is handed to any caller.
     */
    private ScreenManager() {
        initScreenName();
        initPageCode();
    }

    public static ScreenManager get() {
        return sInstance.get();
    }

    public void init() {
    }

    /**
     * Glide's headless request-manager fragment is rejected first, so image loading is never
     * treated as a screen.
     */
    private void trackScreenCreated(Activity activity, Fragment fragment) {
        if (fragment instanceof SupportRequestManagerFragment) {
            return;
        }
        if (activity == null && fragment == null) {
            return;
        }

        // Each activity outside the excluded set is tagged with its own uri and with the uri of
        // the activity tracked before it, then becomes the new previous screen.
        if (null != activity && !isExcludeActivity(activity)) {
            String uri = uri(activity);
            setUri(activity, uri);
            setPrevious(activity, mPrevious);
            mPrevious = uri;
        }
        // Despite its name, isExcludeFragment is false only for the six fragment types it lists,
        // so only those are tagged; a null fragment also skips this branch, and this branch never
        // updates mPrevious.
        if (!isExcludeFragment(activity, fragment)) {
            setPrevious(activity, mPrevious);
            setPrevious(fragment, mPrevious);
            setUri(fragment, uri(fragment));
        }
    }

    /**
     * Uri of the last tracked non-excluded activity, shared by every call; it starts null, so the
     * first tracked screen stores a null previous, which the getters report as an empty string.
     */
    private String mPrevious;

    /**
     * Activities matched here never receive a uri or previous value from trackScreenCreated.
     */
    private boolean isExcludeActivity(Activity activity) {
        return activity instanceof MainActivity ||
                activity instanceof MyRewardsActivity ||
                activity instanceof Login2Activity ||
                activity instanceof CartAty;
    }

    /**
     * The activity argument is not consulted; only the fragment's type decides the result.
     */
    private boolean isExcludeFragment(Activity activity, Fragment fragment) {
        return !(fragment instanceof HomeFragmentV1)
                && !(fragment instanceof CategoryFragmentV4)
                && !(fragment instanceof NativeCartFragment)
                && !(fragment instanceof AccountFragment)
                && !(fragment instanceof SignFragment)
                && !(fragment instanceof RegisterFragment);
    }

    // Keys are hash codes of fully qualified screen class names.
    private void initScreenName() {
        mScreenName.put(924885529, "SignInPage");
        mScreenName.put(463165183, "RegisterPage");
        mScreenName.put(1722771219, "CategoryPage");

        mScreenName.put(38631919, "search");
        mScreenName.put(-1738167864, "searchResult");
        mScreenName.put(452633872, "NewArrivalsPage");
        mScreenName.put(1372438906, "NewArrivalsPage_New");
        // The next put uses the same key, so SparseArray replaces this string and the table keeps
        // the Discount one.
        mScreenName.put(1231950059, "WeeklyhotPage_Horizontal / Vertical（旧）");
        mScreenName.put(1231950059, "DiscountPage_Horizontal / Vertical（旧）");
        mScreenName.put(-1896097554, "cart_full");
        mScreenName.put(-961335383, "cart");
        // Different keys can map to the same name, so several screen classes report the same page.
        mScreenName.put(-1761490084, "detail_reviews");
        mScreenName.put(1710727590, "detail_reviews");
        mScreenName.put(-1248695564, "detail_reviews");

        mScreenName.put(-1093097786, "CheckoutPage");
        mScreenName.put(559400226, "Checkout_address_list");
        mScreenName.put(799956380, "Checkout_address_edit");
        mScreenName.put(554527346, "CardPayPage");
        mScreenName.put(-1375781923, "CODPage");
        mScreenName.put(986661767, "pay_paypal");
        mScreenName.put(1281744380, "pay_mp");
        mScreenName.put(-1038192241, "PaySuccessPage");
        mScreenName.put(336725355, "PaySuccessPage");
        mScreenName.put(559498300, "PayFailurePage");
        mScreenName.put(438913260, "AccountPage");
        mScreenName.put(-2093670229, "OrderListPage");
        mScreenName.put(755708046, "OrderDetailPage");
        mScreenName.put(1631132818, "MyProfilePage");
        mScreenName.put(1412245302, "MyFavoritesPage");
        mScreenName.put(1320170678, "MyFavoritesPage");
        mScreenName.put(175082623, "MyCouponPage");
        mScreenName.put(711783411, "Points Records");
        mScreenName.put(1460360770, "BigWheelPage");
        mScreenName.put(-417900117, "Invite Friend");
        mScreenName.put(-1746617188, "Invite Records");
        mScreenName.put(-1463309285, "FAQPage");
        mScreenName.put(-1344063713, "online_form");
        mScreenName.put(-237373094, "my_inquiries");
        mScreenName.put(-1603210271, "my_styles_upload");
        mScreenName.put(-1850670271, "MakeupOrderPage");
        mScreenName.put(-459848961, "list_styles");
        mScreenName.put(-2129672063, "styles_detail");
        mScreenName.put(-239426622, "other_h5");
    }

    // Keys are hash codes of fully qualified screen class names.
    private void initPageCode() {
        mPageCodes.put(924885529, "sign_in");
        mPageCodes.put(463165183, "register");
        mPageCodes.put(-908600316, "login");
        mPageCodes.put(656846907, "homepage");
        mPageCodes.put(455765114, "homepage");
        mPageCodes.put(1722771219, "categrory");
        mPageCodes.put(38631919, "search");
        mPageCodes.put(-1738167864, "searchResult");
        mPageCodes.put(452633872, "new_arrivals_v1");
        mPageCodes.put(1372438906, "new_arrivals_v2");
        // The next put reuses this key, so only product_list_discount remains for it.
        mPageCodes.put(1231950059, "product_list_weekly_hot");
        mPageCodes.put(1231950059, "product_list_discount");
        mPageCodes.put(-1896097554, "cart_full");
        mPageCodes.put(-961335383, "cart");
        mPageCodes.put(-1761490084, "detail_reviews");
        mPageCodes.put(1710727590, "detail_reviews");
        mPageCodes.put(1404460815, "review");
        mPageCodes.put(-1248695564, "detail_reviews");

        mPageCodes.put(-1093097786, "checkout");
        mPageCodes.put(559400226, "checkout_address_list");
        mPageCodes.put(799956380, "checkout_address_edit");
        mPageCodes.put(554527346, "pay_card");
        mPageCodes.put(-1375781923, "pay_cod");
        mPageCodes.put(986661767, "pay_paypal");
        mPageCodes.put(1281744380, "pay_mp");
        mPageCodes.put(-1038192241, "pay_success");
        mPageCodes.put(336725355, "pay_success");
        mPageCodes.put(559498300, "pay_failure");
        mPageCodes.put(438913260, "account");
        mPageCodes.put(-2093670229, "order_list");
        mPageCodes.put(755708046, "order_detail");
        mPageCodes.put(1631132818, "my_profile");
        mPageCodes.put(1412245302, "my_favorite");
        mPageCodes.put(1320170678, "my_favorite");
        mPageCodes.put(175082623, "my_coupon");
        mPageCodes.put(711783411, "points_records");
        mPageCodes.put(-550972781, "limit_sale");
        mPageCodes.put(1460360770, "big_wheel");
        mPageCodes.put(-417900117, "invite_friend");
        mPageCodes.put(-1746617188, "invite_records");
        mPageCodes.put(-1463309285, "faq_pages");
        mPageCodes.put(-1344063713, "online_form");
        mPageCodes.put(-237373094, "my_inquiries");
        mPageCodes.put(-1603210271, "my_styles_upload");
        mPageCodes.put(-1850670271, "list_makeup_order");
        mPageCodes.put(-459848961, "list_styles");
        mPageCodes.put(-2129672063, "styles_detail");
        mPageCodes.put(-239426622, "other_h5");

        mPageCodes.put(-1530141692, "splash");
        mPageCodes.put(-930695813, "account_setting");
        mPageCodes.put(-1055799, "activitylistweb");
        mPageCodes.put(1178158166, "myrewards");
        mPageCodes.put(-414644056, "pointsexchange");
        mPageCodes.put(-2127618520, "buywithpoints");
        mPageCodes.put(639674409, "guessprice");
        mPageCodes.put(-1128977706, "feedback");
        mPageCodes.put(1988290313, "userZone");

        mPageCodes.put(-1581900561, "couponList");
        mPageCodes.put(-2037843341, "orderCancel");
        mPageCodes.put(-1310681192, "orderDetail");
        mPageCodes.put(-1361508479, "list");

        mPageCodes.put(1128152573, "product");
        mPageCodes.put(1451859238, "topPick");
    }

    /**
     * Returns an empty string for null, but null rather than an empty string for an object whose
     * class has no entry.
     */
    public String pageCode(Object object) {
        if (object == null) {
            return "";
        }
        return mPageCodes.get(object.getClass().getName().hashCode());
    }

    /**
     * The stored extra wins, then the table, then the lowercased simple class name; for example,
     * an untagged class named FooActivity with no table entry yields fooactivity. The object must
     * be non-null, because the fallback calls getClass on it.
     */
    public String getUri(Object object) {
        String uri = getArguments(object, "analytics_screen_uri");
        if (TextUtils.isEmpty(uri)) {
            uri = mPageCodes.get(object.getClass().getName().hashCode());
        }
        return TextUtils.isEmpty(uri) ? object.getClass().getSimpleName().toLowerCase() : uri;
    }

    /**
     * Activities carry the value in their intent extras and fragments in their argument bundle; a
     * fragment created without arguments is silently left untagged, and any other object type is
     * ignored.
     */
    private void setUri(Object object, String uri) {
        if (object instanceof Activity) {
            Intent intent = ((Activity) object).getIntent();
            if (intent != null) {
                intent.putExtra("analytics_screen_uri", uri);
            }
        } else if (object instanceof Fragment) {
            Bundle bundle = ((Fragment) object).getArguments();
            if (bundle != null) {
                bundle.putString("analytics_screen_uri", uri);
            }
        }
    }

    /**
     * Same carrier and the same silent skip as setUri, but under the previous key; a null uri is
     * stored as null and later read back as an empty string.
     */
    private void setPrevious(Object object, String uri) {
        if (object instanceof Activity) {
            Intent intent = ((Activity) object).getIntent();
            if (intent != null) {
                intent.putExtra("analytics_screen_previous", uri);
            }
        } else if (object instanceof Fragment) {
            Bundle bundle = ((Fragment) object).getArguments();
            if (bundle != null) {
                bundle.putString("analytics_screen_previous", uri);
            }
        }
    }

    /**
     * Only an Activity context carries extras here, so any other context, such as an application
     * or service, yields an empty string.
     */
    public String getPrevious(Context context) {
        return getArguments(context, "analytics_screen_previous");
    }

    /**
     * Falls back to the hosting activity when the fragment has no value; a detached fragment's
     * null activity then gives an empty string, but the fragment itself must be non-null.
     */
    public String getPrevious(Fragment fragment) {
        String result = getArguments(fragment, "analytics_screen_previous");
        if (TextUtils.isEmpty(result)) {
            result = getArguments(fragment.getActivity(), "analytics_screen_previous");
        }
        return result;
    }

    /**
     * Reads the referrer key the same way getPrevious reads its key; nothing in this class writes
     * it.
     */
    public String getReferrer(Context context) {
        return getArguments(context, "analytics_screen_referrer");
    }

    /**
     * Same fragment-then-activity fallback and non-null precondition as getPrevious(Fragment).
     */
    public String getReferrer(Fragment fragment) {
        String result = getArguments(fragment, "analytics_screen_referrer");
        if (TextUtils.isEmpty(result)) {
            result = getArguments(fragment.getActivity(), "analytics_screen_referrer");
        }
        return result;
    }

    /**
     * BaseUI is tested first, so an activity that is both BaseUI and BaseActivity uses its own
     * uri(); a BaseActivity that is not BaseUI skips the table and ends with its lowercased simple
     * name.
     */
    private String uri(Activity activity) {
        if (null == activity) {
            return "";
        }
        String uri = null;
        if (activity instanceof BaseUI) {
            uri = ((BaseUI) activity).uri();
        } else if (!(activity instanceof BaseActivity)) {
            uri = mPageCodes.get(activity.getClass().getName().hashCode());
        }
        return TextUtils.isEmpty(uri) ? activity.getClass().getSimpleName().toLowerCase() : uri;
    }

    /**
     * Returns an empty string for null; for any other fragment the result is never null, because
     * the class-name fallback always supplies a string.
     */
    private String uri(Fragment fragment) {
        if (null == fragment) {
            return "";
        }

        String uri = null;
        // A fragment of com.prirevik.fd.base.BaseFragment type gets no lookup and always ends with
        // its lowercased simple class name.
        if (!(fragment instanceof BaseFragment)) {
            if (fragment instanceof com.prirevik.fd.base.ui.BaseFragment) {
                // com.prirevik.fd.base.ui.BaseFragment is a different class from the imported
                // BaseFragment above, and it provides its own page code.
                uri = ((com.prirevik.fd.base.ui.BaseFragment) fragment).getPageCode();
            } else {
                uri = mPageCodes.get(fragment.getClass().getName().hashCode());
            }
        }
        return TextUtils.isEmpty(uri) ? fragment.getClass().getSimpleName().toLowerCase() : uri;
    }

    /**
     * Returns the named string from an activity's intent extras or a fragment's arguments; a
     * missing bundle, a missing key, or an object of any other type gives an empty string, never
     * null, which lets callers test results with TextUtils.isEmpty alone.
     */
    private String getArguments(Object object, String name) {
        Bundle bundle = null;
        if (object instanceof Activity) {
            Intent intent = ((Activity) object).getIntent();
            if (intent != null) {
                bundle = intent.getExtras();
            }
        } else if (object instanceof Fragment) {
            bundle = ((Fragment) object).getArguments();
        }

        if (null == bundle) {
            return "";
        }
        String result = bundle.getString(name);
        return result == null ? "" : result;
    }

}
