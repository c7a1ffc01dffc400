package com.prirevik.fd.module.checkout.v2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in shopper for the checkout, payment and address jobs: the stand-in server on loopback
 * (as the start job points the app at it), an account with a session the app holds as after a
 * login, and the bag and address book filled through the server's own routes.
 */
public final class Shopper {

    public final ApiServer server;
    public final State.User user;

    private Shopper(ApiServer server, State.User user) {
        this.server = server;
        this.user = user;
    }

    private static ApiServer shared;

    /**
     * The stand-in server of this Robolectric sandbox (class loader), started once, and the app's
     * stored API host seeded with it; the app of each sandbox reads that host once (Constant.Host).
     */
    public static synchronized ApiServer startServer() throws Exception {
        if (shared != null) {
            System.setProperty(StartShadowMMKV.SEED_API_HOST, shared.hostAndPort());
            return shared;
        }
        java.lang.reflect.Method loopback = Class.forName("com.prirevik.fd.StartHarness").getDeclaredMethod("loopbackOnly");
        loopback.setAccessible(true);
        loopback.invoke(null);
        shared = ApiServer.start(0);
        System.setProperty(StartShadowMMKV.SEED_API_HOST, shared.hostAndPort());
        return shared;
    }

    /** A new account on the server whose session the app stores as its login does. */
    public static Shopper signIn(ApiServer server, String email) {
        // Android creates the providers the (merged) manifest declares when the app starts;
        // Robolectric does not, so the Facebook SDK's init provider is created here.
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.prirevik.fd.FacebookInitProvider");
        State.User user = server.state.register(email, "e10adc3949ba59abbe56e057f20f883e");
        JsonObject auth = new JsonObject();
        auth.addProperty("uid", user.uid);
        auth.addProperty("accessToken", user.token);
        UserInfoManager.get().updateUserInfo(email, user.password, new Gson().fromJson(auth, Authentication.class));
        return new Shopper(server, user);
    }

    /** Puts one product (its first colour and size) in the bag; returns the cart row id. */
    public int addToBag(int goodsId) throws IOException {
        JsonObject r = call("POST", "v3/cart", "virtual_goods_id=" + goodsId + "&goods_number=1&styles=" + enc("[12,110]"));
        return r.getAsJsonObject("data").get("rec_id").getAsInt();
    }

    /** Saves an address in the account's address book; returns its id. */
    public String addAddress(String firstName) throws IOException {
        JsonObject r = call("POST", "v3/addressCheckout", "first_name=" + enc(firstName) + "&last_name=Tester"
                + "&address=" + enc("1 Test Street") + "&country_id=1&country_text=United+States&country_code=US"
                + "&province_text=CA&city_text=Springfield&zip_code=90001&tel=5551234567&email=" + enc(user.email));
        return r.getAsJsonObject("data").get("address_id").getAsString();
    }

    /** Places an order of one product to a new address with the given payment method, as checkout does; returns its number. */
    public String placeOrder(int paymentId) throws IOException {
        return placeOrder(paymentId, null);
    }

    /** As placeOrder(paymentId), with the coupon of this code taken off (none when null). */
    public String placeOrder(int paymentId, String couponCode) throws IOException {
        String addressId = addAddress("Payer");
        addToBag(1);
        JsonObject r = call("POST", "v1/order", "shipping_address_id=" + addressId + "&payment_method_id=" + paymentId
                + (couponCode == null ? "" : "&coupon_code=" + enc(couponCode)));
        return r.getAsJsonObject("data").get("order_sn").getAsString();
    }

    /** One request to the server with the shopper's session, as the app's common parameters carry it. */
    public JsonObject call(String method, String path, String form) throws IOException {
        String body = "uid=" + user.uid + "&access_token=" + user.token + (form.isEmpty() ? "" : "&" + form);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/en/" + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject r = JsonParser.parseString(s.hasNext() ? s.next() : "{}").getAsJsonObject();
            if (r.get("code").getAsInt() != 0) throw new IOException(path + ": " + r);
            return r;
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- running the app ------------------------------------------------------------------------

    /** Lets the main looper and the app's background requests run until done holds or ms pass. */
    public static boolean settle(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (done != null && done.getAsBoolean()) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return true;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** True once the server got a request whose line contains all the parts. */
    public boolean got(String... parts) {
        for (String line : server.received()) {
            boolean all = true;
            for (String p : parts) all &= line.contains(p);
            if (all) return true;
        }
        return false;
    }

    /** The next activity the app started (any activity of the application), or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of the given class; returns its intent (or null). */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> cls, long ms) {
        Intent[] hit = new Intent[1];
        settle(ms, () -> {
            Intent next;
            while ((next = from == null ? nextStarted() : shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    hit[0] = next;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** A finger's tap at the middle of the view, through its window's touch dispatch. */
    public static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tapAt(v.getRootView(), at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
    }

    /** A finger's tap at (x, y) of the window of root, through its touch dispatch. */
    public static void tapAt(View root, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle(300, null);
    }

    /** A finger put down at (x, fromY), moved to toY in ten steps, then lifted, through the window's touch dispatch. */
    public static void drag(View root, float x, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** Scrolls the list to its end and returns its last row. */
    public static View lastRow(androidx.recyclerview.widget.RecyclerView rows) {
        int last = rows.getAdapter().getItemCount() - 1;
        rows.scrollToPosition(last);
        settle(1000, null);
        return rows.getLayoutManager().findViewByPosition(last);
    }

    /**
     * Drags the list up by finger until it stands at its end and a drag brings no more requests to
     * route (the server's count of them stays the same); false when it still asks after 20 drags.
     */
    public static boolean dragToEnd(View list, ApiServer server, String route) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, top = at[1] + list.getHeight() * 0.2f, bottom = at[1] + list.getHeight() * 0.8f;
        for (int i = 0; i < 20; i++) {
            long asked = server.received().stream().filter(l -> l.contains(route)).count();
            drag(list.getRootView(), x, bottom, top);
            settle(1500, null);
            if (server.received().stream().filter(l -> l.contains(route)).count() == asked && !list.canScrollVertically(1)) return true;
        }
        return false;
    }

    /** Scrolls the list so the row starts at its top, and the page so the row is in the window, as a shopper brings a row into view. */
    public static void toTop(androidx.recyclerview.widget.RecyclerView rows, View row) {
        rows.scrollBy(0, row.getTop());
        intoView(row);
    }

    /** Scrolls what holds v so v stands whole in the window, and within its scroll view's padding (a bar may lie over it), as a shopper scrolls to it. */
    public static void intoView(View v) {
        android.view.ViewParent p = v.getParent();
        while (p instanceof View && !(p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.ScrollView)) p = p.getParent();
        if (p instanceof View) {
            View page = (View) p;
            int top = bottomInWindow(v) - v.getHeight() - (bottomInWindow(page) - page.getHeight() + page.getPaddingTop());
            int below = bottomInWindow(v) - (bottomInWindow(page) - page.getPaddingBottom());
            page.scrollBy(0, below > 0 ? Math.min(below, top) : Math.min(top, 0));
        }
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(300, null);
    }

    /** The decor view of the first dialog a DialogFragment of the activity shows, or null while none is shown. */
    public static View shownDialog(androidx.fragment.app.FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The y of the view's bottom in its window. */
    public static int bottomInWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    /** The shown texts of a view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The first text view of the tree whose text is exactly text, or null. */
    public static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = textView(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Types text into the form field of the TextInputLayout layoutId, focused first as a finger would. */
    public static void type(Activity a, int layoutId, String text) {
        com.google.android.material.textfield.TextInputLayout til = a.findViewById(layoutId);
        org.junit.Assert.assertNotNull("no field " + a.getResources().getResourceEntryName(layoutId), til);
        android.widget.EditText e = til.getEditText();
        e.requestFocus();
        e.setText(text);
        settle(100, null);
    }

    private static void collect(View view, List<String> out) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
