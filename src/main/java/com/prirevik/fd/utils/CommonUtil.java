/*
 * Gathers static helpers used across the app's screens and data binding. They cover resource and
 * pixel conversions that fall back to the application context from Utils.getApp() when given none,
 * span and HTML builders for coloured or smaller text, toasts that move to the main thread, and
 * system and store intents. Web and API address builders share join and withLanguage, so absolute
 * addresses pass through unchanged and a lang parameter follows any existing query. The price
 * helpers all read amounts through one lenient parser, toDecimal, so null, empty or unreadable
 * amounts count as zero, and rounding follows the selected currency's configuration. Payment,
 * shipping and country-code lookups round out the class.
 */
package com.prirevik.fd.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.appsflyer.AppsFlyerLib;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.AppUtils;
import com.prirevik.common.util.DeviceUtils;
import com.prirevik.common.util.L;
import com.prirevik.common.util.NetworkUtils;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.bean.CurrencyConfigWrapper;
import com.prirevik.fd.bean.Goods;
import com.prirevik.fd.bean.KCartGoodsInfo;
import com.prirevik.fd.bean.Product;
import com.prirevik.fd.bean.OrigialPage;
import com.prirevik.fd.bean.PayTypeBean;
import com.prirevik.fd.bean.PayTypeConfig;
import com.prirevik.fd.bean.Paymethod;
import com.prirevik.fd.bean.model.CartGoodsInfo;
import com.prirevik.fd.bean.model.EventType;
import com.prirevik.fd.bean.model.GoodsInfo;
import com.prirevik.fd.bean.model.OrderGoodsInfo;
import com.prirevik.fd.bean.model.MessageEvent;
import com.prirevik.fd.bean.type.PayType;
import com.prirevik.fd.bean.type.ShipMethodType;
import com.prirevik.fd.manager.CountryManager;
import com.prirevik.fd.manager.CurrencyManager;
import com.prirevik.fd.manager.LanguageManager;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The app's shared helpers: resources and sizes, toasts, prices in the selected currency, countries,
 * payment methods, web addresses, and a few system checks.
 */
public class CommonUtil {

    /**
     * Private so the class only holds static helpers and is never instantiated.
     */
    private CommonUtil() {
    }

    // ---------------------------------------------------------------- resources and sizes

    public static String getText(int resId) {
        // Reads through the application context, so it can be called without an activity; an
        // unknown id makes Resources throw NotFoundException rather than return null.
        return Utils.getApp().getResources().getString(resId);
    }

    /** The string resource with this name, or null when the app defines none. */
    public static String getText(String resName) {
        Context app = Utils.getApp();
        // getIdentifier looks the name up among the app package's string resources at run time and
        // answers 0 when nothing matches.
        int resId = app.getResources().getIdentifier(resName, "string", app.getPackageName());
        // The 0 check comes before getString, which would otherwise throw for an unknown id.
        return resId == 0 ? null : app.getResources().getString(resId);
    }

    public static String getString(int resId) {
        return getText(resId);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(Utils.getApp(), drawableRes);
    }

    public static float getDimension(int dimenRes) {
        // The value is already scaled to pixels by the display density but not rounded; callers
        // that need whole pixels use getDimensionPixelSize or getCorrectDimen.
        return Utils.getApp().getResources().getDimension(dimenRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        // Resources rounds to whole pixels and makes any non-zero size at least one pixel.
        return Utils.getApp().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * A dimension already in pixels (as data binding hands over @dimen values) rounded to whole
     * pixels the way Resources.getDimensionPixelSize does: at least 1 for any non-zero size.
     */
    public static int getDimensionPixelSize(float px) {
        // Rounds half away from zero, so 2.4 gives 2, 2.5 gives 3 and -2.5 gives -3.
        int size = (int) (px >= 0 ? px + 0.5f : px - 0.5f);
        // A tiny size such as 0.3 rounds to 0, so it is pushed out to 1 (or to -1 for -0.3) to
        // stay visible; only an exact zero stays 0.
        if (size != 0) return size;
        if (px == 0) return 0;
        return px > 0 ? 1 : -1;
    }

    /** A dimension in whole pixels, mirrored for nothing: the rounded value of the resource. */
    public static int getCorrectDimen(int dimenRes) {
        // Math.round rounds half up, so 10.5px becomes 11, unlike the truncating cast in
        // setLayoutParams.
        return Math.round(getDimension(dimenRes));
    }

    public static int dip2px(Context context, float dpValue) {
        // A null context falls back to the application context, so the density still comes from
        // the device's display metrics.
        Context ctx = context == null ? Utils.getApp() : context;
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value gives more
        // pixels when system text is enlarged.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        final float fontScale = Utils.getApp().getResources().getDisplayMetrics().scaledDensity;
        // Divides by the font scale and rounds the same way: 42px at scale 3.0 gives 14 + 0.5,
        // cast to 14.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth() {
        return getScreenWidth(Utils.getApp());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = (context == null ? Utils.getApp() : context).getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = (context == null ? Utils.getApp() : context).getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static boolean isRtl(Context context) {
        Context ctx = context == null ? Utils.getApp() : context;
        // The configuration's layout direction follows its locale, so a right-to-left language
        // such as Arabic or Hebrew yields true.
        return ctx.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Sizes the view from two dimension resources. */
    public static void setLayoutParams(View view, int widthRes, int heightRes) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that has not been added to a parent has no params yet, so plain
        // ViewGroup.LayoutParams are created for setLayoutParams to install.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(0, 0);
        }
        // The float pixel values are truncated, not rounded, so 48.7px becomes 48.
        lp.width = (int) getDimension(widthRes);
        lp.height = (int) getDimension(heightRes);
        view.setLayoutParams(lp);
    }

    /**
     * Puts the drawable on one side of the text: 1 start/left, 2 top, 3 end/right, 4 bottom.
     */
    public static void addDrawableToTextView(Context context, TextView textView, int drawableRes, int position) {
        // The drawable is resolved against the given context, so that context's theme applies to
        // it.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as they stand, so they are set to the
            // intrinsic size first; without this the drawable would have empty bounds and not
            // show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Each branch replaces all four compound drawables, so a drawable already on another side
        // is removed; position 2, for example, leaves only the top one.
        switch (position) {
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            // Any other position clears every side.
            default:
                textView.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    public static StateListDrawable createStateListDrawable(Drawable selected, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        // States are matched in the order they were added, so the catch-all empty set has to come
        // last; added first, it would match every state and the selected drawable would never
        // show.
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        // The checked state maps to the same drawable, so checkable views such as radio buttons
        // switch pictures as well as selected ones.
        drawable.addState(new int[]{android.R.attr.state_checked}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /** Parses a colour text, or gives the default when it is empty or not a colour. */
    public static int parseColor(String color, int defaultColor) {
        // Null or empty text gives the default straight away, without calling the parser.
        if (TextUtils.isEmpty(color)) return defaultColor;
        try {
            // A missing leading '#' is added, so "FF0000" and "#FF0000" both parse; anything
            // Color.parseColor cannot read throws IllegalArgumentException, which yields the
            // default.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static Bitmap base64Convert2Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            // Everything up to the first comma is dropped, so a data URI header such as
            // "data:image/png;base64," is stripped before decoding.
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            // Base64.decode throws IllegalArgumentException on malformed input, caught below;
            // decodeByteArray returns null when the bytes are not a picture.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            L.e("base64Convert2Bitmap", e);
            return null;
        }
    }

    /** Dims (alpha < 1) or restores (1) the activity's window. */
    public static void setBackgroundAlpha(Context context, float alpha) {
        // Only an Activity owns a window here, so any other context is ignored.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Alpha 1 clears FLAG_DIM_BEHIND; any other value sets it along with the new window alpha.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The attributes are changed in place but only take effect once they are passed back
        // through setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    // ---------------------------------------------------------------- text

    public static Spanned fromHtml(String html) {
        // Null becomes empty text; FROM_HTML_MODE_LEGACY separates block-level elements with blank
        // lines.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Each word with its first letter upper case ("online form" -> "Online Form"). */
    public static String toJadenCase(String text) {
        // Null and empty text are returned unchanged.
        if (TextUtils.isEmpty(text)) return text;
        StringBuilder sb = new StringBuilder(text.length());
        // start is true at the beginning and after each whitespace character, so only the next
        // character is upper-cased: "a  b" keeps both spaces and gives "A  B", and "hELLO" becomes
        // "HELLO" because later letters are left as they are.
        boolean start = true;
        for (char c : text.toCharArray()) {
            sb.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    /** The whole text with every occurrence of the part in the given colour. */
    public static SpannableString getCommonColorSpannableStr(String part, String whole, int color) {
        // Null whole text becomes empty, so no span can be set.
        SpannableString spannable = new SpannableString(whole == null ? "" : whole);
        colorPart(spannable, part, color, false);
        return spannable;
    }

    public static SpannableString getCommonColorSpannableStrList(List<String> parts, String whole, int color) {
        SpannableString spannable = new SpannableString(whole == null ? "" : whole);
        if (parts != null) {
            for (String part : parts) colorPart(spannable, part, color, false);
        }
        return spannable;
    }

    public static SpannableString getBoldCommonColorSpannableStrList(List<String> parts, String whole, int color) {
        SpannableString spannable = new SpannableString(whole == null ? "" : whole);
        if (parts != null) {
            for (String part : parts) colorPart(spannable, part, color, true);
        }
        return spannable;
    }

    private static void colorPart(SpannableString spannable, String part, int color, boolean bold) {
        // An empty part would match at every index without the search ever advancing, so it is
        // skipped before the loop.
        if (TextUtils.isEmpty(part)) return;
        String whole = spannable.toString();
        // The search runs on the plain text, so matches are exact and case-sensitive.
        int index = whole.indexOf(part);
        while (index >= 0) {
            // Each match gets a new span object; setting one span instance a second time would
            // move it rather than add it.
            spannable.setSpan(new ForegroundColorSpan(color), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The search resumes after the end of the match, so matches never overlap: "aa" in
            // "aaa" is coloured once, at index 0.
            index = whole.indexOf(part, index + part.length());
        }
    }

    /** The whole text as HTML with the part wrapped in a font tag of the given colour. */
    public static String getCommonColorHtmlStr(String part, String whole, int color) {
        if (whole == null) return "";
        if (TextUtils.isEmpty(part)) return whole;
        // The alpha byte is masked off and the RGB printed as six upper-case hex digits, so
        // 0xFFFF0000 becomes "#FF0000".
        String hex = String.format("#%06X", 0xFFFFFF & color);
        // String.replace wraps every literal occurrence of the part, not only the first.
        return whole.replace(part, "<font color=\"" + hex + "\">" + part + "</font>");
    }

    /** The price with its decimals (after the point) shown smaller, at the given size in dp. */
    public static SpannableStringBuilder spanPriceByPoint(Context context, String price, int smallSizeDp) {
        // The amount is formatted in the selected currency first, so the split point is looked for
        // in the text that is actually shown.
        String text = formatDollarRule(price);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The last '.' marks the decimals and the last ',' is tried when there is none: "$12.50"
        // gets a smaller ".50". In right-to-left layout the mark follows the number, so "12.50
        // mark" shrinks ".50 mark" to the end; with neither character the text keeps one size.
        int point = text.lastIndexOf('.');
        if (point < 0) point = text.lastIndexOf(',');
        if (point >= 0) {
            // The true flag makes the size count in dp, so it scales with the display density.
            builder.setSpan(new AbsoluteSizeSpan(smallSizeDp, true), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** As spanPriceByPoint(Context, …), for the view the price goes into. */
    public static SpannableStringBuilder spanPriceByPoint(TextView view, String price, int smallSizeDp) {
        return spanPriceByPoint(view.getContext(), price, smallSizeDp);
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) return false;
        return Pattern.matches("^[\\w.%+-]+@[\\w.-]+\\.[A-Za-z]{2,}$", email.trim());
    }

    /** Luhn check of a card number (digits only, 12 to 19 of them). */
    public static boolean isCreditNumber(String number) {
        // Only 12 to 19 plain digits get through, so spaces or dashes have to be removed before
        // calling.
        if (number == null || !number.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean alternate = false;
        // Digits are walked from the right, every second one doubled and reduced by 9 when above
        // 9: "4111111111111111" sums to 8 + 14 + 8 = 30, which is divisible by 10, so it passes.
        for (int i = number.length() - 1; i >= 0; i--) {
            int n = number.charAt(i) - '0';
            if (alternate) {
                n *= 2;
                if (n > 9) n -= 9;
            }
            sum += n;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Null hashes as empty text; getBytes with a charset name declares
            // UnsupportedEncodingException, which the catch below handles.
            byte[] bytes = digest.digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops sign extension, so each byte prints as exactly two
                // lower-case hex digits and the result is 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure is logged and gives empty text instead of an exception.
            L.e("md5", e);
            return "";
        }
    }

    // ---------------------------------------------------------------- toasts and events

    public static void ToastS(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void ToastS(int textRes) {
        toast(getText(textRes), Toast.LENGTH_SHORT);
    }

    public static void ToastS(CharSequence text, CharSequence detail) {
        // Text and detail are joined by a newline into a single toast.
        toast(text + "\n" + detail, Toast.LENGTH_SHORT);
    }

    public static void ToastL(CharSequence text) {
        toast(text, Toast.LENGTH_LONG);
    }

    public static void ToastL(int textRes) {
        toast(getText(textRes), Toast.LENGTH_LONG);
    }

    public static void showToast(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    private static void toast(CharSequence text, int duration) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(text)) return;
        // Toasts are created on the main thread, so calls from other threads are posted there
        // through DispatcherManager.
        if (DispatcherManager.get().isMainThread()) {
            // The application context is used, so the toast holds no reference to an activity.
            Toast.makeText(Utils.getApp(), text, duration).show();
        } else {
            DispatcherManager.get().postToMainThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
        }
    }

    public static void notifyEvent(EventType eventType, String data, String from) {
        // Posts to the default EventBus; each subscriber receives it on the thread its own
        // subscription mode names.
        EventBus.getDefault().post(new MessageEvent(eventType, data, from));
    }

    // ---------------------------------------------------------------- system

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(Utils.getApp());
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        // A null context falls back to the application context before the connectivity service is
        // fetched.
        ConnectivityManager cm = (ConnectivityManager) (context == null ? Utils.getApp() : context)
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as unavailable; a connected network
        // does not prove a server can be reached.
        return info != null && info.isConnected();
    }

    public static NetworkUtils.NetworkType getNetworkTypeByInfo(NetworkInfo info) {
        return NetworkUtils.getNetworkType(info);
    }

    public static boolean checkNotificationEnable(Context context) {
        // Reflects the app-wide notification switch rather than the settings of single channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (or its details page on older systems). */
    public static void goToSystemSetting(Context context) {
        Intent intent = new Intent();
        // From Android 8 (O) the notification settings page takes the package as an extra; older
        // systems get the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the app's page in the Play Store app, or on the web when the store is missing. */
    public static void gotoGooglePlay(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // Limiting the market: intent to the store's package keeps other apps that handle market:
        // links from being offered.
        intent.setPackage("com.android.vending");
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolving first means a device without the store opens the web page instead of throwing
        // ActivityNotFoundException.
        if (isActionSupport(context, intent)) {
            context.startActivity(intent);
        } else {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
            if (!(context instanceof Activity)) web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    public static boolean hasInstallGoogleApp() {
        return isPackageInstalled(Utils.getApp(), "com.android.vending");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which maps to
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isActionSupport(Context context, String action) {
        return isActionSupport(context, new Intent(action));
    }

    private static boolean isActionSupport(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can launch from an implicit intent.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Whether an activity of that class is still alive in the app. */
    public static boolean isExsitActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // resolveActivity answers null when no declared activity matches the explicit component,
        // so the stack is never searched for such a class.
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        Activity top = com.prirevik.common.util.ActivityUtil.getTopActivity();
        // The top activity is checked first; otherwise ActivityUtil searches the whole stack.
        if (top != null && top.getClass() == activityClass) return true;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clz = (Class<? extends Activity>) activityClass;
        return com.prirevik.common.util.ActivityUtil.isActivityExistsInStack(clz);
    }

    public static void hideSoftInputFromWindow(View view, int flags) {
        // The window token ties the request to the view's window, so the view has to be attached
        // for the keyboard to close.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }

    public static void showSoftInput(View view, int flags) {
        // The view takes focus first, because the input method works with the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, flags);
    }

    /** Saves a picture of the activity's window to the gallery; false when it could not. */
    public static boolean screenShot(Activity activity) {
        try {
            View decor = activity.getWindow().getDecorView();
            // A view not yet laid out has zero size, and Bitmap.createBitmap throws for zero width
            // or height, so this returns false first.
            if (decor.getWidth() <= 0 || decor.getHeight() <= 0) return false;
            // ARGB_8888 uses four bytes a pixel, so a 1080 × 2340 window needs about 10 MB.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // draw renders the whole decor view tree into the bitmap on the calling thread.
            decor.draw(new android.graphics.Canvas(bitmap));
            // insertImage returns the new item's URI, or null when the insert fails; the time in
            // milliseconds keeps the titles distinct.
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "screenshot_" + System.currentTimeMillis(), null);
            return uri != null;
        } catch (Exception e) {
            L.e("screenShot", e);
            return false;
        }
    }

    /** True until the launch counter has been written once. */
    public static boolean isFirstOpen() {
        // True while the stored count is zero or less.
        return SPUtils.getInt("launch_app_count") <= 0;
    }

    public static String getPackageVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** The User-Agent sent to the API: app package and version, system and device. */
    public static String getUserAgentForApi(boolean withSystemAgent) {
        // Shaped as package/version (Android release; manufacturer model).
        String ua = Utils.getApp().getPackageName() + "/" + getPackageVersionName()
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
        if (withSystemAgent) {
            // http.agent is the platform's default HTTP agent; when present it goes in front,
            // separated by a space.
            String system = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(system)) ua = system + " " + ua;
        }
        return ua;
    }

    public static void setAndroidIdForAppsflyer(Context context) {
        // The context parameter is not used; the ID comes from DeviceUtils.
        AppsFlyerLib.getInstance().setAndroidIdData(DeviceUtils.getAndroidID());
    }

    public static void setImeiForAppsflyer(Context context) {
        String imei = DeviceUtils.getImeiId();
        // An empty IMEI, as on devices that do not expose one, is not passed on.
        if (!TextUtils.isEmpty(imei)) AppsFlyerLib.getInstance().setImeiData(imei);
    }

    // ---------------------------------------------------------------- web addresses

    private static String webBase(String protocol) {
        // The protocol prefix goes straight onto the web host constant, so it must include "://".
        return protocol + Constant.Host.WEB_HOST;
    }

    private static String join(String base, String path) {
        if (path == null) path = "";
        // An absolute http or https address is returned as given, ignoring the base.
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        while (path.startsWith("/")) path = path.substring(1);
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private static String withLanguage(String url) {
        String lang = LanguageManager.get().getSelectedLanguageValue();
        // Without a selected language the address is left unchanged.
        if (TextUtils.isEmpty(lang)) return url;
        // Appended with '&' when a query is already there: ".../a.html?x=1" becomes
        // ".../a.html?x=1&lang=en".
        return url + (url.contains("?") ? "&" : "?") + "lang=" + lang;
    }

    /** A page of the web shop over https, in the selected language. */
    public static String getUrlForHttps(String path) {
        // The path is joined first, so lang lands after any query the path brings; an absolute
        // path gets lang too.
        return withLanguage(join(webBase("https://"), path));
    }

    /** A page of the web shop with the API's scheme, in the selected language. */
    public static String getUrlForHttp(String path) {
        // The scheme comes from Constant.Host.PROTOCOL rather than a fixed https.
        return withLanguage(join(webBase(Constant.Host.PROTOCOL), path));
    }

    /** The absolute address of a web path (an absolute address stays as it is). */
    public static String getWebHostForHttp(String url) {
        // No language parameter is added here.
        return join(webBase(Constant.Host.PROTOCOL), url);
    }

    public static String getApiUrlForHttp(String path) {
        return withLanguage(getApiUrlForHttpWithoutLanguage(path));
    }

    public static String getApiUrlForHttpWithoutLanguage(String path) {
        // Joins onto the API host rather than the web host, with the same absolute-address and
        // slash rules as the web builders.
        return join(Constant.Host.PROTOCOL + Constant.Host.API_HOST, path);
    }

    public static String getSizeChartUrlForHttps(Object goodsId) {
        return getSizeChartUrlForHttps(goodsId, null);
    }

    /** The web size chart of a product, with the server's show type when it gives one. */
    public static String getSizeChartUrlForHttps(Object goodsId, Object showType) {
        String url = getUrlForHttps("size-chart.html");
        // getUrlForHttps may already have added lang, so the separator is chosen from the text:
        // with "en" the result ends "size-chart.html?lang=en&goods_id=12".
        url += (url.contains("?") ? "&" : "?") + "goods_id=" + goodsId;
        // The String.valueOf form is checked, so an empty string adds nothing while 0 adds
        // "&show_type=0".
        if (showType != null && !TextUtils.isEmpty(String.valueOf(showType))) url += "&show_type=" + showType;
        return url;
    }

    /**
     * The web payment page of an order: type, order, whether it is a retry, the payment id and the
     * page to return to (each left out when empty).
     */
    public static String getPaymentUrl(String type, String orderSn, boolean isRepay, String paymentId, String redirect) {
        StringBuilder url = new StringBuilder(getUrlForHttps("payment.html"));
        // The order number is percent-encoded, with null as empty text; type is appended as given.
        url.append(url.indexOf("?") >= 0 ? "&" : "?").append("type=").append(type).append("&order_sn=").append(Uri.encode(orderSn == null ? "" : orderSn));
        if (isRepay) url.append("&repay=1");
        if (!TextUtils.isEmpty(paymentId)) url.append("&payment_id=").append(paymentId);
        // The redirect address is encoded so its own '?' and '&' do not split the outer query.
        if (!TextUtils.isEmpty(redirect)) url.append("&redirect=").append(Uri.encode(redirect));
        return url.toString();
    }

    /** Reads a "key=value&key=value" href (the part after '?' when there is one) into its page. */
    public static OrigialPage href2OrigialPage(String href) {
        // LinkedHashMap keeps query order; a repeated key keeps its last value but its first
        // position.
        Map<String, String> params = new java.util.LinkedHashMap<>();
        if (!TextUtils.isEmpty(href)) {
            String query = href.trim();
            int q = query.indexOf('?');
            // Only what follows the first '?' is read; with no '?' the whole text is treated as
            // the query.
            if (q >= 0) query = query.substring(q + 1);
            // split drops trailing empty strings, and empty pairs from "&&" are skipped.
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                // Only the first '=' splits, so "a=b=c" gives key "a" and value "b=c"; a pair
                // without '=' maps to an empty value.
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? pair.substring(eq + 1) : "";
                // Only values are decoded; keys are kept as written.
                params.put(key, Uri.decode(value));
            }
        }
        // Both the snake_case and camelCase spellings of the route number and activity type are
        // read, the snake_case one winning when both are present.
        OrigialPage page = new OrigialPage(href == null ? "" : href,
                params.get("originPage"),
                params.get("routePage"),
                first(params.get("route_sn"), params.get("routeSn")),
                params.get("event"),
                first(params.get("activity_type"), params.get("activityType")),
                params.get("filter"),
                params.get("category"));
        // Every parsed parameter is handed to the page as well, including those without a field of
        // their own.
        page.putAll(params);
        return page;
    }

    private static String first(String a, String b) {
        // Returns a when it is non-null, even when it is empty.
        return a != null ? a : b;
    }

    // ---------------------------------------------------------------- prices

    private static CurrencyConfigWrapper currencyConfig(String currency) {
        // Null when the map or the currency is missing, which isSpecialCurrency reads as a
        // currency with decimals.
        Map<String, CurrencyConfigWrapper> map = KCountryUtils.Companion.getCurrencyDataMap();
        return map == null || currency == null ? null : map.get(currency);
    }

    /** Whether the selected currency is shown without decimals. */
    public static boolean isSpecialCurrency() {
        return isSpecialCurrency(CurrencyManager.get().getSelectedCurrencyValue());
    }

    public static boolean isSpecialCurrency(String currency) {
        CurrencyConfigWrapper wrapper = currencyConfig(currency);
        // An unknown currency counts as one with decimals.
        return wrapper != null && wrapper.getBean().isInteger();
    }

    /** Whether the selected country pays in a currency without decimals. */
    public static boolean isSpecialCountry() {
        // Decided by the selected currency alone, not by any country value.
        return isSpecialCurrency();
    }

    private static BigDecimal toDecimal(Object amount) {
        if (amount == null) return BigDecimal.ZERO;
        // Commas are removed as thousands separators, so "1,299.00" reads as 1299.00.
        String text = String.valueOf(amount).replace(",", "").trim();
        if (text.isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The amount with its currency mark, rounded as the selected currency wants. */
    public static String formatDollarRule(Object amount) {
        return formatDollarRule(amount, CurrencyManager.get().getSelectedCurrencyValue());
    }

    /** The amount with the mark of the given currency (whole units for currencies without decimals). */
    public static String formatDollarRule(Object amount, String currency) {
        BigDecimal value = toDecimal(amount);
        String number;
        if (isSpecialCurrency(currency)) {
            // Whole-unit currencies round up, away from zero, so 12.01 shows as 13.
            number = value.setScale(0, RoundingMode.UP).toPlainString();
        } else {
            // Other currencies keep two decimals rounded half up: 12.345 becomes 12.35 and 12
            // becomes 12.00.
            number = value.setScale(2, RoundingMode.HALF_UP).toPlainString();
        }
        String mark = CurrencyManager.getCurrencyMark(currency);
        // In right-to-left layout the mark follows the number after a space, "12.00 $"; otherwise
        // it comes first with no space, "$12.00".
        if (isRtl(Utils.getApp())) {
            return number + " " + mark;
        }
        return mark + number;
    }

    public static String getCurrencyValueWithDollar(Object amount) {
        return formatDollarRule(amount);
    }

    /** The amount as a plain number, without the currency mark: callers format it with formatDollarRule. */
    public static String getCurrencyValue(Object amount) {
        // No rounding and no mark: "1,299.5" gives "1299.5".
        return toDecimal(amount).toPlainString();
    }

    /** The number in an amount text, with thousands separators removed. */
    public static BigDecimal getDirectoryPrice(String amount) {
        return toDecimal(amount);
    }

    /** A text BigDecimal accepts: "0" for null, empty or unreadable amounts. */
    public static String getSafetyPrice(String amount) {
        // Null, empty or unreadable text gives "0", and "1,299.50" gives "1299.50".
        return toDecimal(amount).toPlainString();
    }

    public static BigDecimal caclulateBigDecimalValue(Object first, Object second) {
        // Unreadable inputs count as zero, so ("10", "x") sums to 10.
        return toDecimal(first).add(toDecimal(second));
    }

    /** The number with the given decimals, thousands separator and decimal point. */
    public static String formatPrice(String number, int decimals, String thousandsSep, String decPoint) {
        // Rounded half up first; the sign is set aside so the grouping loop sees only digits.
        BigDecimal value = toDecimal(number).setScale(decimals, RoundingMode.HALF_UP);
        String plain = value.abs().toPlainString();
        String intPart = plain;
        String fraction = "";
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            intPart = plain.substring(0, dot);
            fraction = plain.substring(dot + 1);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < intPart.length(); i++) {
            // A separator goes before each digit whose distance from the end is a multiple of
            // three: "1234567" with "," gives "1,234,567".
            if (i > 0 && (intPart.length() - i) % 3 == 0) sb.append(thousandsSep);
            sb.append(intPart.charAt(i));
        }
        // formatPrice("-1234.5", 2, ".", ",") gives "1.234" then ",50", and the sign makes
        // "-1.234,50".
        if (decimals > 0) sb.append(decPoint).append(fraction);
        // A value that rounds to zero has signum 0, so "-0.001" at two decimals prints "0.00"
        // without a minus.
        return (value.signum() < 0 ? "-" : "") + sb;
    }

    private static boolean showMarketPrice(String market, String shop) {
        // Strictly greater, so equal prices hide the market price; unreadable text compares as
        // zero.
        return toDecimal(market).compareTo(toDecimal(shop)) > 0;
    }

    /** VISIBLE when the market price is above the shop price, else INVISIBLE. */
    public static int getMarketPriceVisibility(Goods goods) {
        // Null goods give INVISIBLE, which keeps the view's space in the layout.
        if (goods == null) return View.INVISIBLE;
        return showMarketPrice(goods.getMarket_price_exchange(), goods.getShop_price_exchange()) ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * The same rule for any of the goods shapes the lists bind (Goods, GoodsInfo, cart and order
     * goods, buyer-show Product): VISIBLE when its market price is above its shop price.
     */
    public static int getMarketPriceVisibility(Object goods) {
        String market;
        String shop;
        if (goods instanceof Goods) {
            // Goods go to the typed overload, which compares the exchanged prices.
            return getMarketPriceVisibility((Goods) goods);
        } else if (goods instanceof GoodsInfo) {
            // GoodsInfo also compares exchanged prices; the cart, order and product shapes compare
            // their plain market and shop prices.
            market = ((GoodsInfo) goods).getMarket_price_exchange();
            shop = ((GoodsInfo) goods).getShop_price_exchange();
        } else if (goods instanceof KCartGoodsInfo) {
            market = ((KCartGoodsInfo) goods).getMarket_price();
            shop = ((KCartGoodsInfo) goods).getShop_price();
        } else if (goods instanceof CartGoodsInfo) {
            market = ((CartGoodsInfo) goods).getMarket_price();
            shop = ((CartGoodsInfo) goods).getShop_price();
        } else if (goods instanceof OrderGoodsInfo) {
            market = ((OrderGoodsInfo) goods).getMarket_price();
            shop = ((OrderGoodsInfo) goods).getShop_price();
        } else if (goods instanceof Product) {
            market = ((Product) goods).getMarket_price();
            shop = ((Product) goods).getShop_price();
        } else {
            // Null or any other type gives INVISIBLE.
            return View.INVISIBLE;
        }
        return showMarketPrice(market, shop) ? View.VISIBLE : View.INVISIBLE;
    }

    public static void setMarketPriceVisibility(GoodsInfo goodsInfo, TextView marketPrice) {
        // Null goods hide the market price.
        boolean show = goodsInfo != null && showMarketPrice(goodsInfo.getMarket_price_exchange(), goodsInfo.getShop_price_exchange());
        marketPrice.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setMarketPriceVisibility(CartGoodsInfo goodsInfo, TextView marketPrice) {
        boolean show = goodsInfo != null && showMarketPrice(goodsInfo.getMarket_price(), goodsInfo.getShop_price());
        marketPrice.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows the struck-through market price of the goods, or hides it when it is not above the shop price. */
    public static void setMarketPriceWithGoodsInfo(TextView marketPrice, Goods goods) {
        int visibility = getMarketPriceVisibility(goods);
        // Visibility is set before the text; a hidden view keeps whatever text and paint flags it
        // had before.
        marketPrice.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            marketPrice.setText(formatDollarRule(goods.getMarket_price_exchange()));
            // The strike flag is ORed into the existing paint flags, so others such as
            // anti-aliasing stay set.
            marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * The same for a goods line of an order, in the selected currency (a checkout's); a placed order's
     * page sets the text again in the order's own currency (OrderDetailGoodsRVVM).
     */
    public static void setMarketPriceWithGoodsInfo(TextView marketPrice, OrderGoodsInfo goods) {
        // The Object cast sends the call to the general overload, which reads the order line's
        // plain market and shop prices.
        int visibility = getMarketPriceVisibility((Object) goods);
        marketPrice.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            marketPrice.setText(formatDollarRule(goods.getMarket_price()));
            marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /** The same for a cart line, whose prices are in the cart's currency. */
    public static void setMarketPriceWithGoodsInfo(TextView marketPrice, KCartGoodsInfo goods) {
        // The cart line's plain market price is formatted with the selected currency's mark and
        // rounding.
        int visibility = getMarketPriceVisibility((Object) goods);
        marketPrice.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            marketPrice.setText(formatDollarRule(goods.getMarket_price()));
            marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    // ---------------------------------------------------------------- payment and shipping

    /** The icon, name and type of a payment id; icon and name -1 and type NONE when unknown. */
    public static Paymethod getPaymethod(int paymentId) {
        // A new object each call, so callers can change it without affecting others.
        Paymethod paymethod = new Paymethod();
        PayTypeBean bean = PayTypeConfig.Companion.getInstance().getPayTypeBeanByPayId(paymentId);
        // -1 marks no resource, so callers check for it before using the ids as resources.
        if (bean == null) {
            paymethod.setImageRes(-1);
            paymethod.setImageNameRes(-1);
            paymethod.setPayType(PayType.NONE);
        } else {
            paymethod.setImageRes(bean.getResImgId());
            paymethod.setImageNameRes(bean.getResNameId());
            paymethod.setPayType(bean.getPayType());
        }
        return paymethod;
    }

    public static Paymethod getPaymethod(String paymentId) {
        // Text that is not an integer parses to -1 before the lookup.
        return getPaymethod(parseInt(paymentId));
    }

    public static Paymethod getPaymentMethodV3(int paymentId) {
        return getPaymethod(paymentId);
    }

    public static PayType getPayType(int paymentId) {
        return getPaymethod(paymentId).getPayType();
    }

    public static PayType getPayType(String paymentId) {
        return getPayType(parseInt(paymentId));
    }

    private static int parseInt(String text) {
        try {
            // Surrounding spaces are trimmed; null, empty or out-of-range text gives -1.
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The kind of a shipping method id (0 = free shipping). */
    public static ShipMethodType getShipMethodType(int shippingMethodId) {
        // Zero means free shipping before any configured id is compared; an id matching none of
        // them gives NONE.
        if (shippingMethodId == 0) return ShipMethodType.SHIPPING_FREE;
        if (shippingMethodId == com.prirevik.appdiff.ShippingSmIdConstant.INSTANCE.shippingStandard()) {
            return ShipMethodType.SHIPPING_STANDARD;
        }
        if (shippingMethodId == com.prirevik.appdiff.ShippingSmIdConstant.INSTANCE.shippingExpedited()) {
            return ShipMethodType.SHIPPING_EXPRESS;
        }
        if (shippingMethodId == com.prirevik.appdiff.ShippingSmIdConstant.INSTANCE.shippingCod()) {
            return ShipMethodType.SHIPING_COD;
        }
        return ShipMethodType.NONE;
    }

    // ---------------------------------------------------------------- countries

    /** The address's country, province, city and zip joined with ", ", empty parts left out. */
    public static String getCountryInfo(String country, String province, String city, String zip) {
        StringBuilder sb = new StringBuilder();
        // The order is city, province, country, zip: ("US", "CA", "LA", "90001") gives "LA, CA,
        // US, 90001".
        for (String part : new String[]{city, province, country, zip}) {
            // Null or empty parts are skipped without an extra separator.
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(part);
        }
        return sb.toString();
    }

    /** Whether the address is in the country of that code: the text is that code, or else its region id is that country's. */
    private static boolean isCountry(String code, String countryText, String countryId) {
        // The text is trimmed and compared case-insensitively, so " sa " matches "SA"; only when
        // that fails is the region id tried.
        if (!TextUtils.isEmpty(countryText) && code.equalsIgnoreCase(countryText.trim())) return true;
        if (TextUtils.isEmpty(countryId)) return false;
        // The trimmed region id is mapped to a code through CountryManager; equalsIgnoreCase gives
        // false when that lookup returns null.
        return code.equalsIgnoreCase(CountryManager.get().getCountryCodeValueByRegionId(countryId.trim()));
    }

    /**
     * Each of these checks one fixed two-letter code through isCountry, text first and region id
     * second.
     */
    public static boolean isSACountry(String countryText, String countryId) { return isCountry("SA", countryText, countryId); }
    public static boolean isUAECountry(String countryText, String countryId) { return isCountry("AE", countryText, countryId); }
    public static boolean isARCountry(String countryText, String countryId) { return isCountry("AR", countryText, countryId); }
    public static boolean isATCountry(String countryText, String countryId) { return isCountry("AT", countryText, countryId); }
    public static boolean isBelgium(String countryText, String countryId) { return isCountry("BE", countryText, countryId); }
    public static boolean isBRCountry(String countryText, String countryId) { return isCountry("BR", countryText, countryId); }
    public static boolean isCHCountry(String countryText, String countryId) { return isCountry("CH", countryText, countryId); }
    public static boolean isCLCountry(String countryText, String countryId) { return isCountry("CL", countryText, countryId); }
    public static boolean isCOCountry(String countryText, String countryId) { return isCountry("CO", countryText, countryId); }
    public static boolean isDECountry(String countryText, String countryId) { return isCountry("DE", countryText, countryId); }
    public static boolean isDKCountry(String countryText, String countryId) { return isCountry("DK", countryText, countryId); }
    public static boolean isGBCountry(String countryText, String countryId) { return isCountry("GB", countryText, countryId); }
    public static boolean isIsraelCountry(String countryText, String countryId) { return isCountry("IL", countryText, countryId); }
    public static boolean isJOCountry(String countryText, String countryId) { return isCountry("JO", countryText, countryId); }
    public static boolean isMXCountry(String countryText, String countryId) { return isCountry("MX", countryText, countryId); }
    public static boolean isNLCountry(String countryText, String countryId) { return isCountry("NL", countryText, countryId); }
    public static boolean isPLCountry(String countryText, String countryId) { return isCountry("PL", countryText, countryId); }
    public static boolean isQACountry(String countryText, String countryId) { return isCountry("QA", countryText, countryId); }
    public static boolean isRUCountry(String countryText, String countryId) { return isCountry("RU", countryText, countryId); }
    public static boolean isSECountry(String countryText, String countryId) { return isCountry("SE", countryText, countryId); }
    public static boolean isTWCountry(String countryText, String countryId) { return isCountry("TW", countryText, countryId); }
    public static boolean isUSCountry(String countryText, String countryId) { return isCountry("US", countryText, countryId); }
    public static boolean isZACountry(String countryText, String countryId) { return isCountry("ZA", countryText, countryId); }

    /** Cash on delivery is offered in SA, KW and JO. */
    public static boolean isSupportCODCountry(String countryText, String countryId) {
        // Three separate checks, so the region id may be looked up in CountryManager up to three
        // times.
        return isCountry("SA", countryText, countryId) || isCountry("KW", countryText, countryId)
                || isCountry("JO", countryText, countryId);
    }

    // ---------------------------------------------------------------- size charts
    // The table from category id to local size chart (type, asset file, description texts) is not
    // in the tree; until it is, no category has a local chart, so callers take the web chart.

    private static final Map<Integer, String> SIZE_CHART_TYPES = new java.util.HashMap<>();
    /**
     * Asset file names per category id, read by getSizeChartFileName.
     */
    private static final Map<Integer, String> SIZE_CHART_FILES = new java.util.HashMap<>();
    /**
     * Description resource lists per category id, read by getSizeChartDesc.
     */
    private static final Map<Integer, List<Integer>> SIZE_CHART_DESCS = new java.util.HashMap<>();

    public static boolean isShoesSizeChart(int skuType) {
        // Two chart types count as shoes; a category without an entry gives null, which equals
        // neither.
        return TextUtils.equals(getSizeChartType(skuType), "size_shoes")
                || TextUtils.equals(getSizeChartType(skuType), "size_children_shoes");
    }

    public static boolean isAccessoriesSizeChart(int skuType) {
        return TextUtils.equals(getSizeChartType(skuType), "size_accessories");
    }

    public static boolean isSupportSizeChart(String cateId) {
        // The category text is parsed first, so unreadable text is looked up under -1.
        return getSizeChartType(parseInt(cateId)) != null;
    }

    public static String getSizeChartType(int cate) {
        // Null when the category has no entry.
        return SIZE_CHART_TYPES.get(cate);
    }

    public static String getSizeChartFileName(int cate) {
        return SIZE_CHART_FILES.get(cate);
    }

    public static List<Integer> getSizeChartDesc(int cate) {
        List<Integer> descs = SIZE_CHART_DESCS.get(cate);
        // A new empty list when no entry exists, so callers can iterate without a null check; a
        // present entry's list is returned as stored in the map.
        return descs == null ? new java.util.ArrayList<>() : descs;
    }
}
