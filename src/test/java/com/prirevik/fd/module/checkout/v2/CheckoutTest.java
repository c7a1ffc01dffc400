package com.prirevik.fd.module.checkout.v2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.stubserver.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 8: a signed-in shopper with an item in the bag and an address goes from the bag to checkout,
 * sees the item count, shipping fee and order items the server computed, picks a payment method
 * the server offers (Boleto, paid offline: no outside SDK) and places the order, which the server
 * then holds. The page shows the shipping address and the order total the server sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class CheckoutTest {

    private static ApiServer server;
    private Shopper shopper;

    /** Before the app starts: it reads the stored API host (the stand-in server) once. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = Shopper.startServer();
    }

    @Before
    public void signedIn() throws Exception {
        StartShadowMMKV.clearAllStores();
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        shopper = Shopper.signIn(server, "checkout" + System.nanoTime() + "@test.example");
        // a shopper in the US paying in US dollars, as the country and currency pickers store it
        com.prirevik.fd.manager.CountryManager.get().setCountryCodeValue("US", "United States");
        com.prirevik.fd.manager.CurrencyManager.get().setCurrency("USD");
    }

    /**
     * Opens the bag as the app does and taps "Checkout securely"; returns the checkout screen once it
     * shows the page the server computed ("Continue" is in the layout from the start, the item count
     * and the address come with the page data).
     */
    private CheckoutActivity checkoutFromBag(String itemName) throws Exception {
        return checkoutFromBag(itemName, () -> null);
    }

    /** As above, with a step taken once the bag read the shopper's addresses, before the tap on Checkout. */
    private CheckoutActivity checkoutFromBag(String itemName, java.util.concurrent.Callable<?> beforeCheckout) throws Exception {
        // a returning shopper: the rows' swipe hint, which opens the first row and takes the next tap, was seen
        com.prirevik.fd.utils.KSPUtils.INSTANCE.saveData("address_scroll_notice_anim", true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toCartActivity(from, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        TextView button = cart.findViewById(R.id.tv_btn_checkout);
        Shopper.settle(10000, () -> Shopper.texts(cart.getWindow().getDecorView()).contains(itemName)
                && button.getText().toString().matches(".*\\(\\d\\)") && shopper.got("GET /en/v1/surface/Address", "uid=[" + shopper.user.uid + "]"));
        Shopper.settle(500, null); // the bag reads the shopper's addresses before it sends to checkout
        assertTrue("bag not shown: " + Shopper.texts(cart.getWindow().getDecorView()) + "; the server got: "
                        + server.received().stream().filter(l -> l.contains("cart")).collect(java.util.stream.Collectors.toList()),
                Shopper.texts(cart.getWindow().getDecorView()).contains(itemName));
        beforeCheckout.call();
        button.performClick();
        Intent next = Shopper.awaitStarted(cart, CheckoutActivity.class, 5000);
        assertNotNull("the bag did not open checkout", next);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, next).setup().get();
        TextView count = checkout.findViewById(R.id.tv_items_num);
        Shopper.settle(10000, () -> Shopper.texts(checkout.getWindow().getDecorView()).contains("Continue")
                && !Shopper.texts(count).isEmpty());
        return checkout;
    }

    @Test
    public void placesTheOrderFromTheBag() throws Exception {
        shopper.addToBag(1);
        shopper.addAddress("Ann");
        shopper.user.walletUsd = 12.5; // what the shopper has to spend
        shopper.user.points = 300;
        CheckoutActivity checkout = checkoutFromBag("Floral Wrap Dress");
        List<String> shown = Shopper.texts(checkout.getWindow().getDecorView());
        assertTrue("item count not shown: " + shown + "; not served: " + server.unserved(), shown.contains("1 item"));
        assertTrue("pick-up point offered though the server sent pudoStatus false: " + shown, !shown.contains("Select a pick-up point"));
        // the wallet and points tiles show what they can take off
        assertTrue("wallet not shown: " + shown, Shopper.texts(checkout.findViewById(R.id.cl_use_balance_tile)).stream().anyMatch(t -> t.endsWith("$12.50")));
        assertTrue("points not shown: " + shown, Shopper.texts(checkout.findViewById(R.id.cl_use_points_tile)).contains("300 points"));
        assertTrue("shipping fee not shown: " + shown, shown.stream().anyMatch(t -> t.endsWith("$4.99")));
        assertEquals("a view stands over the title bar", top(checkout.findViewById(android.R.id.content)), top(checkout.findViewById(R.id.titlebar)));
        // the points tip names the share points may pay (each item's buy with points max: half)
        Shopper.touch(checkout.findViewById(R.id.iv_points_tips));
        assertTrue("points tip: " + dialogTexts(checkout), dialogTexts(checkout).contains("Points can pay up to 50% of the order"));
        Shopper.touch(Shopper.textView(sheet(checkout), "Points can pay up to 50% of the order")); // its card takes the touch
        assertTrue("the points tip closed at a touch on its words", dialogTexts(checkout).contains("Points can pay up to 50% of the order"));
        Shopper.touch(Shopper.textView(sheet(checkout), "OK"));
        // the address line and the order total as the server's checkout data carries them, with the
        // shopper's best usable coupon (SAVE15), which the page takes on its own
        JsonObject page = serverCheckout("SAVE15");
        String street = page.getAsJsonObject("defaultShippingAddress").get("address").getAsString();
        String total = page.getAsJsonObject("orderInfo").get("orderAmount").getAsString();
        Shopper.settle(8000, () -> Shopper.texts(checkout.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("$" + total)));
        shown = Shopper.texts(checkout.getWindow().getDecorView());
        assertTrue("address not shown: " + shown, shown.contains(street));
        assertTrue("total " + total + " not shown: " + shown, shown.stream().anyMatch(t -> t.endsWith("$" + total)));
        // the goods row opens a sheet with the goods the server put in the order; its X closes it
        Shopper.touch(Shopper.textView(checkout.findViewById(R.id.cl_order_items_layout), "1 item"));
        Shopper.settle(1000, null);
        assertTrue("items sheet without the bag's item", dialogTexts(checkout).contains("Floral Wrap Dress"));
        Shopper.touch(sheet(checkout).findViewById(R.id.iv_close));
        assertTrue("the items sheet stays after its X: " + dialogTexts(checkout), dialogTexts(checkout).isEmpty());
        // the shipping row opens the choice of shipping methods; the one picked closes it
        View shipping = Shopper.textView(checkout.findViewById(R.id.cl_layer_shipping_layout), "Standard shipping");
        Shopper.intoView(shipping);
        Shopper.touch(checkout.findViewById(R.id.iv_shipping_tips));
        assertTrue("shipping tip: " + dialogTexts(checkout), dialogTexts(checkout).contains("Shipping time"));
        Shopper.touch(Shopper.textView(sheet(checkout), "Shipping time")); // its card takes the touch
        assertTrue("the shipping tip closed at a touch on its title", dialogTexts(checkout).contains("Shipping time"));
        Shopper.touch(Shopper.textView(sheet(checkout), "Confirm"));
        Shopper.touch(shipping);
        assertTrue("no shipping choice: " + dialogTexts(checkout), checkout.getSupportFragmentManager().findFragmentByTag("shipping method") != null
                && dialogTexts(checkout).contains("Standard shipping"));
        // its X (a picture) closes it, and so does a touch on the dimmed page halfway down, above the sheet
        android.widget.ImageView close = sheet(checkout).findViewById(R.id.iv_close);
        assertNotNull("the shipping choice's X shows no picture", close.getDrawable());
        Shopper.touch(close);
        assertTrue("the shipping choice stays after its X: " + dialogTexts(checkout), dialogTexts(checkout).isEmpty());
        Shopper.touch(shipping);
        View above = sheet(checkout);
        Shopper.tapAt(above, above.getWidth() / 2f, above.getHeight() / 2f);
        assertTrue("the shipping choice stays after a touch above it: " + dialogTexts(checkout), dialogTexts(checkout).isEmpty());
        Shopper.touch(shipping);
        Shopper.touch(Shopper.textView(sheet(checkout), "Standard shipping"));
        Shopper.settle(1000, null);

        RecyclerView methods = checkout.findViewById(R.id.rv_payment_method);
        View[] boleto = new View[1];
        Shopper.settle(8000, () -> (boleto[0] = rowWithText(methods, "Boleto")) != null);
        assertNotNull("Boleto not among the payment methods: " + server.received(), boleto[0]);
        pickEachMethod(checkout);
        // the page dragged to its end: its last row stands right above the bottom bar, no blank strip
        // between (the bar is as tall as the page's bottom padding, but for the screen adapter's scale)
        View scroll = checkout.findViewById(R.id.nested_sv), bar = (View) checkout.findViewById(R.id.tv_continue_button).getParent();
        for (int i = 0; i < 20 && scroll.canScrollVertically(1); i++) {
            Shopper.drag(scroll.getRootView(), scroll.getWidth() / 2f, top(scroll) + scroll.getHeight() * 0.6f, top(scroll) + scroll.getHeight() * 0.2f);
        }
        Shopper.settle(500, null);
        int end = Shopper.bottomInWindow(((android.view.ViewGroup) scroll).getChildAt(0));
        assertTrue("the page ends at " + end + ", the bottom bar starts at " + top(bar), end <= top(bar) && end > top(bar) - 8);
        choose(checkout, "Boleto");
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Shopper.settle(10000, () -> shopper.got("POST /en/v1/order ", "uid=[" + shopper.user.uid + "]"));
        assertTrue("order not sent: " + server.received(), shopper.got("POST /en/v1/order ", "uid=[" + shopper.user.uid + "]", "payment_method_id=[203]"));
        JsonArray orders = serverOrders();
        assertEquals("the server holds no order: " + orders, 1, orders.size());
        assertTrue(orders.toString(), orders.toString().contains("Floral Wrap Dress"));
        // Boleto is paid offline: the voucher of the new order is shown on the success page
        assertNotNull("no payment page after the order", Shopper.awaitStarted(checkout,
                com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity.class, 8000));
    }

    @Test
    public void couponCodeIsCheckedThenLowersTheTotalAndGoesWithTheOrder() throws Exception {
        // an earlier order took the coupon the shopper got for points (POINTS5)
        shopper.user.points = 100;
        shopper.call("POST", "v1/surface/PointsExchange", "change_id=1");
        String ann = shopper.addAddress("Ann");
        shopper.addToBag(1);
        String earlier = shopper.call("POST", "v1/order", "shipping_address_id=" + ann + "&payment_method_id=203&coupon_code=POINTS5")
                .getAsJsonObject("data").get("order_sn").getAsString();
        // a $45 Linen Midi Dress and a $29.50 Silk Button Blouse: shipped free, SAVE15 the best coupon
        shopper.call("POST", "v3/cart", "virtual_goods_id=2&goods_number=1&styles=%5B14%2C120%5D");
        shopper.call("POST", "v3/cart", "virtual_goods_id=4&goods_number=1&styles=%5B18%2C140%5D");
        shopper.user.points = 20000;
        CheckoutActivity checkout = checkoutFromBag("Silk Button Blouse");
        choose(checkout, "Boleto");

        // the sheet's Used/Expired tab lists the used coupon with its dates, not the unused ones;
        // a touch above the sheet closes it
        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Shopper.settle(1000, null);
        assertTrue("the coupon sheet has no title: " + dialogTexts(checkout), dialogTexts(checkout).contains("My coupons"));
        Shopper.touch(Shopper.textView(sheet(checkout), "Used/Expired"));
        List<String> used = Shopper.texts(couponPage(checkout, com.prirevik.fd.module.checkout.v2.coupons.CheckoutUsedExpiredCouponFragment.class));
        assertTrue("used coupon not listed: " + used, used.contains("Code: POINTS5") && used.contains("2023/11/14 - 2033/05/18 PST"));
        assertTrue("unused coupons listed as used: " + used, !used.contains("Code: WELCOME10") && !used.contains("Code: SAVE15"));
        View over = sheet(checkout);
        Shopper.tapAt(over, over.getWidth() / 2f, over.getHeight() / 8f);
        assertTrue("the sheet stays after a touch outside: " + dialogTexts(checkout), dialogTexts(checkout).isEmpty());

        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Shopper.settle(1000, null);
        Shopper.touch(Shopper.textView(sheet(checkout), "Unused")); // it opens again on the tab it was left on
        applyCode(checkout, "NOSUCHCODE");
        Shopper.settle(5000, () -> dialogTexts(checkout).contains("This coupon code is not valid."));
        assertTrue("no refusal shown: " + dialogTexts(checkout), dialogTexts(checkout).contains("This coupon code is not valid."));
        // its X closes it
        Shopper.touch(sheet(checkout).findViewById(R.id.iv_close));
        assertTrue("the sheet stays after its X: " + dialogTexts(checkout), dialogTexts(checkout).isEmpty());
        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Shopper.settle(1000, null);

        // WELCOME10 takes $10 off; points pay at most what buy with points promises for each item
        // ("Use up to 2250 points", "Use up to 1475 points"): $37.25
        applyCode(checkout, "WELCOME10");
        assertShown(checkout, "$64.50");
        assertTrue("coupon amount not in its tile: " + Shopper.texts(checkout.findViewById(R.id.cl_use_coupon_tile)),
                Shopper.texts(checkout.findViewById(R.id.cl_use_coupon_tile)).stream().anyMatch(t -> t.startsWith("-") && t.endsWith("$10.00")));
        checkout.findViewById(R.id.cl_use_points_tile).performClick();
        assertTrue("points not capped: " + Shopper.texts(checkout.findViewById(R.id.cl_use_points_tile)),
                Shopper.texts(checkout.findViewById(R.id.cl_use_points_tile)).contains("3725 points"));
        assertShown(checkout, "$27.25");
        // a method picked after the code keeps it (the page loads the coupons again)
        choose(checkout, "Credit / debit card");
        choose(checkout, "Boleto");
        Shopper.settle(3000, null);
        assertShown(checkout, "$27.25"); // not dropped by the method
        // the picked coupon tapped again: none applied, the tile shows how many are usable
        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Shopper.settle(1000, null);
        Shopper.touch(Shopper.textView(sheet(checkout), "Code: WELCOME10"));
        assertShown(checkout, "$37.25"); // $74.50 less the points' $37.25
        assertEquals(java.util.Arrays.asList("Coupons", "2"), Shopper.texts(checkout.findViewById(R.id.cl_use_coupon_tile)));

        // SAVE15 instead: 15% of $74.50 is $11.175, taken off as $11.18
        checkout.findViewById(R.id.cl_use_coupon_tile).performClick();
        Shopper.settle(1000, null);
        applyCode(checkout, "SAVE15");
        assertShown(checkout, "$26.07");
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Shopper.settle(10000, () -> shopper.got("POST /en/v1/order ", "uid=[" + shopper.user.uid + "]", "coupon_code=[SAVE15]"));
        assertTrue("order without the code: " + server.received(), shopper.got("POST /en/v1/order ", "coupon_code=[SAVE15]"));
        JsonArray orders = serverOrders();
        JsonObject order = orders.get(0).getAsJsonObject().get("order_sn").getAsString().equals(earlier) ? orders.get(1).getAsJsonObject() : orders.get(0).getAsJsonObject();
        assertEquals("26.07", order.get("order_amount").getAsString());
        assertEquals("points spent", 20000 - 3725, shopper.user.points);
    }

    /** Waits for a line of the page ending in text (an amount) and asserts it is there. */
    private static void assertShown(CheckoutActivity checkout, String text) {
        Shopper.settle(5000, () -> Shopper.texts(checkout.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(text)));
        List<String> shown = Shopper.texts(checkout.getWindow().getDecorView());
        assertTrue(text + " not shown: " + shown, shown.stream().anyMatch(t -> t.endsWith(text)));
    }

    @Test
    public void addressPickedFromTheListIsShownAndOrdered() throws Exception {
        shopper.addToBag(1);
        // the address removed (elsewhere) once the bag read it: checkout's row to add one opens the form
        String gone = shopper.addAddress("Gone");
        CheckoutActivity bare = checkoutFromBag("Floral Wrap Dress", () -> shopper.call("DELETE", "v1/surface/Address", "address_id=" + gone));
        Shopper.touch(Shopper.textView(bare.findViewById(R.id.cl_no_address_layout), "Add a new address"));
        assertNotNull("the add-address row opened no form",
                Shopper.awaitStarted(bare, com.prirevik.fd.module.address.v2.edit.AddressAddOrEditActivity.class, 3000));

        shopper.addAddress("Ann");
        String bob = shopper.addAddress("Bob");
        CheckoutActivity checkout = checkoutFromBag("Floral Wrap Dress");
        assertTrue(Shopper.texts(checkout.getWindow().getDecorView()).contains("Ann Tester"));

        checkout.findViewById(R.id.cl_user_address_layout).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(checkout).getNextStartedActivityForResult();
        assertNotNull("the address list did not open", open);
        Activity list = Robolectric.buildActivity(com.prirevik.fd.module.address.v2.list.AddressListActivity.class, open.intent).setup().get();
        View[] row = new View[1];
        Shopper.settle(8000, () -> (row[0] = Shopper.textView(list.getWindow().getDecorView(), "Bob Tester")) != null);
        assertNotNull("Bob not listed: " + Shopper.texts(list.getWindow().getDecorView()), row[0]);
        View item = row[0];
        while (item.findViewById(R.id.cl_address_info) == null && item.getParent() instanceof View) item = (View) item.getParent();
        item.findViewById(R.id.cl_address_info).performClick();
        Shopper.settle(5000, list::isFinishing);
        assertEquals("the list did not answer the pick", 4097, shadowOf(list).getResultCode());
        shadowOf(checkout).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        Shopper.settle(8000, () -> Shopper.texts(checkout.getWindow().getDecorView()).contains("Bob Tester"));
        assertTrue("picked address not shown: " + Shopper.texts(checkout.getWindow().getDecorView()),
                Shopper.texts(checkout.getWindow().getDecorView()).contains("Bob Tester"));
        choose(checkout, "Boleto");
        checkout.findViewById(R.id.tv_continue_button).performClick();
        Shopper.settle(10000, () -> shopper.got("POST /en/v1/order ", "uid=[" + shopper.user.uid + "]"));
        assertTrue("order not sent to the picked address: " + server.received(),
                shopper.got("POST /en/v1/order ", "shipping_address_id=[" + bob + "]"));
    }

    /** The y of the view's top in its window. */
    private static int top(View v) {
        return Shopper.bottomInWindow(v) - v.getHeight();
    }

    /** Picks the payment method showing name. */
    static void choose(CheckoutActivity checkout, String name) {
        RecyclerView methods = checkout.findViewById(R.id.rv_payment_method);
        View[] row = new View[1];
        Shopper.settle(8000, () -> (row[0] = rowWithText(methods, name)) != null);
        assertNotNull(name + " not offered", row[0]);
        Shopper.toTop(methods, row[0]);
        row[0] = rowWithText(methods, name); // the list may have been bound again meanwhile
        Shopper.intoView(row[0]); // (a row bound again is brought into view where it now stands)
        Shopper.touch(Shopper.textView(row[0], name));
        Shopper.settle(1000, null);
        assertTrue(name + " not picked by a touch on its name", rowWithText(methods, name).findViewById(R.id.iv_payment_select_button).isSelected());
    }

    /** Each method the list offers is picked by a touch on its name, scrolled into view as the shopper does. */
    private static void pickEachMethod(CheckoutActivity checkout) {
        RecyclerView methods = checkout.findViewById(R.id.rv_payment_method);
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (int p = 0; p < methods.getAdapter().getItemCount(); p++) {
            methods.scrollToPosition(p);
            Shopper.settle(100, null);
            for (int i = 0; i < methods.getChildCount(); i++) {
                View name = methods.getChildAt(i).findViewById(R.id.tv_payment_method_name);
                if (name.isShown()) names.add(((TextView) name).getText().toString());
            }
        }
        assertTrue("methods: " + names, names.size() > 3);
        // the list is as tall as its rows: each row shows on the page, none hidden inside the list
        assertTrue("method rows hidden inside the list", !methods.canScrollVertically(1) && !methods.canScrollVertically(-1));
        for (String name : names) choose(checkout, name);
    }

    /** Types the code into the field of the coupon sheet's Unused page and taps Apply. */
    private static void applyCode(CheckoutActivity checkout, String code) {
        View page = couponPage(checkout, com.prirevik.fd.module.checkout.v2.coupons.CheckoutUnusedCouponFragment.class);
        ((android.widget.EditText) page.findViewById(R.id.et_coupon_code)).setText(code);
        page.findViewById(R.id.tv_apply_btn).performClick();
        Shopper.settle(300, null);
    }

    /** The decor view of the open sheet. */
    private static View sheet(CheckoutActivity activity) {
        View sheet = Shopper.shownDialog(activity);
        if (sheet == null) throw new AssertionError("no sheet open");
        return sheet;
    }


    /** The view of the open coupon sheet's page of that class (Unused, Used/Expired). */
    private static View couponPage(CheckoutActivity activity, Class<?> pageClass) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof com.prirevik.fd.module.checkout.v2.coupons.CheckoutMyCouponsFragment)) continue;
            for (androidx.fragment.app.Fragment page : f.getChildFragmentManager().getFragments()) {
                if (pageClass.isInstance(page) && page.getView() != null) return page.getView();
            }
        }
        throw new AssertionError("no coupon sheet with a page " + pageClass.getSimpleName());
    }

    /** Texts of the dialogs the activity shows (its fragment manager's dialog fragments). */
    private static List<String> dialogTexts(CheckoutActivity activity) {
        List<String> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                out.addAll(Shopper.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** The checkout data the server sends the page (GET v2/surface/checkout). */
    private JsonObject serverCheckout(String couponCode) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/en/v2/surface/checkout?coupon_code=" + couponCode + "&uid="
                + shopper.user.uid + "&access_token=" + shopper.user.token).openConnection(java.net.Proxy.NO_PROXY);
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The shopper's orders as the server lists them (GET v1/surface/orders). */
    private JsonArray serverOrders() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/en/v1/surface/orders?type=0&uid="
                + shopper.user.uid + "&access_token=" + shopper.user.token).openConnection(java.net.Proxy.NO_PROXY);
        try (java.io.InputStream in = c.getInputStream()) {
            JsonObject r = JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            return r.getAsJsonObject("data").getAsJsonArray("orders");
        }
    }

    /** Scrolls the list row by row until a row showing text is laid out; returns that row. */
    private static View rowWithText(RecyclerView list, String text) {
        if (list == null || list.getAdapter() == null) return null;
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            Shopper.settle(200, null);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (Shopper.texts(row).contains(text)) return row;
            }
        }
        return null;
    }
}
