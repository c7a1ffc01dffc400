package com.prirevik.fd.module.checkout.v2;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.model.OrderParams;
import com.prirevik.fd.module.payment.credit.v2.CreditPayActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.stubserver.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Checkout: from the bag, the page shows the shopper's default address and the order, and
 * "continue" with the default card method hands the order (address, payment) to the card screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class CheckoutTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Shopper.startServer();
    }

    @Test
    public void checkoutShowsAddressAndContinuesToCardPayment() throws Exception {
        Shopper shopper = Shopper.signIn(server, "checkout@test.example");
        String addressId = shopper.addAddress("Ada");
        int recId = shopper.addToBag(1);

        ActivityUtil.toCheckoutAty(RuntimeEnvironment.getApplication(), null, -1, Collections.singletonList(recId));
        Intent intent = Shopper.nextStarted();
        assertNotNull("the bag's checkout call started nothing", intent);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        assertTrue("checkout page not requested", Shopper.settle(8000, () -> shopper.got("GET /en/v2/surface/checkout", "rec_ids=[[" + recId + "]]")));
        Shopper.settle(5000, () -> Shopper.texts(checkout.getWindow().getDecorView()).contains("1 item"));
        List<String> shown = Shopper.texts(checkout.getWindow().getDecorView());
        assertTrue("order not shown: " + shown, shown.contains("1 item") && shown.contains("Credit / debit card"));
        assertEquals("the saved address is not taken", View.GONE, checkout.findViewById(R.id.cl_no_address_layout).getVisibility());

        checkout.findViewById(R.id.tv_continue_button).performClick();
        Intent pay = Shopper.awaitStarted(checkout, CreditPayActivity.class, 3000);
        assertNotNull("continue did not open the card payment", pay);
        OrderParams order = pay.getParcelableExtra("extra_bundle_0");
        assertEquals(Integer.parseInt(addressId), order.getShipping_address_id());
        assertEquals(170, order.getPayment_method_id());
        assertEquals(Collections.singletonList(recId), order.getRec_ids());
    }
}
