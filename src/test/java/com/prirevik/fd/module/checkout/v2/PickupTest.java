/*
 * Runs the pick-up point flow of checkout under Robolectric against one local API server that all
 * tests of the class share. Each test clears the app's stored state, then signs in a new account
 * and sets the app's country and currency. The test fills the bag and address through the server's
 * routes, then drives the checkout screens with taps from the Shopper helpers. It checks both the
 * texts on screen and what the server received or stored.
 */
package com.prirevik.fd.module.checkout.v2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.checkout.pudo.PudoPickupPointFragment;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pick-up points at checkout: a shopper with an address in Amsterdam turns pick-up on, sees the
 * point nearest the address the server recommends, opens the list, searches a Rotterdam postcode,
 * picks a point there and pays (Boleto, offline); the order keeps that point, and its checkout
 * opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class PickupTest {

    /**
     * Set once in startServer and kept for every test of the class, so orders and accounts from
     * earlier tests stay on it.
     */
    private static ApiServer server;
    private Shopper shopper;

    @BeforeClass
    public static void startServer() throws Exception {
        // A second call in the same sandbox returns the server already running and seeds the app's
        // API host property with it again.
        server = Shopper.startServer();
    }

    @Before
    public void signedIn() throws Exception {
        // Clears the app's stores so a login, country or currency saved by an earlier test does
        // not carry over.
        StartShadowMMKV.clearAllStores();
        // The SDK is set up only once; the application id is set before sdkInitialize is called.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        // The nanoTime part makes every email new, because the shared server keeps accounts
        // registered by earlier tests.
        shopper = Shopper.signIn(server, "pickup" + System.nanoTime() + "@test.example");
        com.prirevik.fd.manager.CountryManager.get().setCountryCodeValue("NL", "Netherlands");
        com.prirevik.fd.manager.CurrencyManager.get().setCurrency("USD");
    }

    @Test
    public void ordersToThePickUpPointPickedFromTheList() throws Exception {
        shopper.addToBag(1);
        // Saved through the server's route rather than the form; call throws an IOException unless
        // the reply's code is 0.
        shopper.call("POST", "v3/addressCheckout", "first_name=Ann&last_name=Tester&address=Damstraat+1&country_id=4"
                + "&country_text=Netherlands&country_code=NL&city_text=Amsterdam&zip_code=1012+JS&tel=0201234567&email="
                + URLEncoder.encode(shopper.user.email, "UTF-8"));
        CheckoutActivity checkout = openCheckout(null);
        // settle returns false after 10 seconds without throwing, so a page that never loads shows
        // up as a failed assertion further on.
        Shopper.settle(10000, () -> Shopper.texts(checkout.getWindow().getDecorView()).contains("Send to a pick-up point"));

        // pick-up turned on by a touch on its row: the point nearest the address, with a way to change it
        View row = checkout.findViewById(R.id.v_pudo_select_click_area);
        // touch taps at the view's centre in window coordinates, so the row is scrolled into the
        // window first.
        Shopper.intoView(row);
        Shopper.touch(row);
        View chosen = checkout.findViewById(R.id.cl_pudo_detail_info_container);
        Shopper.settle(8000, () -> Shopper.texts(chosen).contains("Boekhandel Dam"));
        assertEquals("recommended point: " + Shopper.texts(checkout.getWindow().getDecorView()),
                List.of("Boekhandel Dam", "Damstraat 12, 1012 JM Amsterdam", "Change"), Shopper.texts(chosen));

        // the list near the address, the recommended one marked; a Rotterdam postcode searched
        Shopper.intoView(checkout.findViewById(R.id.tv_reselect_button));
        Shopper.touch(checkout.findViewById(R.id.tv_reselect_button));
        // The list opens as a dialog, so its texts are read from the dialog's own window and not
        // the activity's window.
        PudoPickupPointFragment list = (PudoPickupPointFragment) checkout.getSupportFragmentManager().findFragmentByTag("pudo address list");
        assertNotNull("Change opened no list of points", list);
        View page = list.getDialog().getWindow().getDecorView();
        Shopper.settle(8000, () -> Shopper.texts(page).contains("Kiosk Vondelpark"));
        List<String> near = Shopper.texts(page);
        // If "Tabak Nieuwmarkt" is missing, indexOf gives -1 and the order check fails, so both
        // points must be listed, with the recommended one first.
        assertTrue("points near the address: " + near, near.contains("Recommended") && near.contains("Damstraat 12,1012 JM,Amsterdam") && near.indexOf("Boekhandel Dam") < near.indexOf("Tabak Nieuwmarkt"));
        android.widget.EditText field = page.findViewById(R.id.aet_zip_code_search);
        Shopper.touch(field);
        field.setText("3011 AB");
        Shopper.touch(page.findViewById(R.id.iv_search_button));
        Shopper.settle(8000, () -> Shopper.texts(page).contains("Supermarkt Blaak"));
        List<String> found = Shopper.texts(page);
        assertTrue("points near 3011 AB: " + found, found.contains("Drogist Coolsingel") && !found.contains("Boekhandel Dam"));

        // Select on the Blaak row picks it
        RecyclerView rows = page.findViewById(R.id.rv_pickup_point_content);
        View blaak = null;
        // Only rows the RecyclerView has laid out are searched, and the last match wins; if none
        // matches, blaak stays null and the next line throws.
        for (int i = 0; i < rows.getChildCount(); i++) if (Shopper.texts(rows.getChildAt(i)).contains("Supermarkt Blaak")) blaak = rows.getChildAt(i);
        Shopper.touch(blaak.findViewById(R.id.tv_select_button));
        Shopper.settle(5000, () -> Shopper.texts(chosen).contains("Supermarkt Blaak"));
        assertEquals(List.of("Supermarkt Blaak", "Blaak 16, 3011 TA Rotterdam", "Change"), Shopper.texts(chosen));

        CheckoutTest.choose(checkout, "Boleto");
        Shopper.intoView(checkout.findViewById(R.id.tv_continue_button));
        Shopper.touch(checkout.findViewById(R.id.tv_continue_button));
        // Every part must appear in one logged request line; the space after "order" keeps longer
        // routes that begin the same way from matching.
        Shopper.settle(10000, () -> shopper.got("POST /en/v1/order ", "uid=[" + shopper.user.uid + "]"));
        assertTrue("order without the point: " + server.received(), shopper.got("POST /en/v1/order ", "parcel_shop_id=[4105]"));
        State.Order order = null;
        // Scans every order on the server, because the shared server also holds orders from other
        // accounts.
        for (State.Order o : server.state.orders.values()) if (o.uid == shopper.user.uid) order = o;
        assertNotNull("the server holds no order", order);
        assertEquals("4105", order.parcelShop.get("parcelShopId").getAsString());

        // the unpaid order's checkout opened again shows the point
        CheckoutActivity again = openCheckout(order.sn);
        View shown = again.findViewById(R.id.cl_pudo_detail_info_container);
        Shopper.settle(10000, () -> Shopper.texts(shown).contains("Supermarkt Blaak"));
        assertTrue("the order's point not shown again: " + Shopper.texts(again.getWindow().getDecorView()), Shopper.texts(shown).contains("Supermarkt Blaak"));
    }

    /** Opens checkout as the bag does (the selected items), or as the order list does for an unpaid order. */
    private static CheckoutActivity openCheckout(String orderSn) {
        // A plain throwaway activity only serves to start checkout from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // From the bag the fifth argument is "" and the order number is null; for an unpaid order
        // the fifth argument is null and orderSn is passed last.
        ActivityUtil.toCheckoutAty(from, null, -1, null, orderSn == null ? "" : null, false, null, null, orderSn);
        // Robolectric records the started intent instead of opening the screen, so the checkout
        // activity is built from that intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        // Waits for "Continue" so callers get a loaded page; it returns the activity even if the
        // wait runs out.
        Shopper.settle(10000, () -> Shopper.texts(checkout.getWindow().getDecorView()).contains("Continue"));
        return checkout;
    }
}
