package com.prirevik.fd.module.payment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.checkout.v2.IdealActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.stubserver.ApiServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Payment paths after checkout placed the order: each runs on the stand-ins to the app's failure
 * screen as the stand-ins answer by default (unpaid), and to its success screen when the test
 * approves the payment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class PaymentTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Shopper.startServer();
    }

    @After
    public void declineAgain() {
        server.state.approveExternalPayments = false;
    }

    /** iDEAL (Adyen, payId 259): pick a bank, come back from it, the app asks for the result. */
    private Intent payWithIdeal(String email) throws Exception {
        Shopper shopper = Shopper.signIn(server, email);
        String orderSn = shopper.placeOrder(259);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IdealActivity.class).putExtra("order_sn", orderSn);
        ActivityController<IdealActivity> controller = Robolectric.buildActivity(IdealActivity.class, intent).setup();
        IdealActivity ideal = controller.get();
        ViewGroup list = ideal.findViewById(R.id.m_payment_method_list);
        assertTrue("no banks offered", Shopper.settle(8000, () -> Shopper.texts(list).contains("Test Issuer")));
        View bank = findText(list, "Test Issuer");
        bank.performClick();
        Intent toBank = null;
        for (long end = System.currentTimeMillis() + 8000; toBank == null && System.currentTimeMillis() < end; ) {
            Shopper.settle(200, null);
            Intent next = shadowOf(ideal).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) toBank = next;
        }
        assertNotNull("the bank's page was not opened", toBank);
        String payload = toBank.getData().getQueryParameter("payload");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("adyencheckout://com.prirevik.fd?payload=" + payload)));
        assertTrue("payment result not asked", Shopper.settle(8000, () -> shopper.got("PUT /en/v1/pay/sdk/adyen", payload)));
        return intent;
    }

    @Test
    public void idealUnpaidReachesFailureScreen() throws Exception {
        payWithIdeal("ideal.unpaid@test.example");
        Intent next = Shopper.awaitStarted(null, PaymentFailedActivity.class, 5000);
        assertNotNull("no failure screen after an unpaid iDEAL payment", next);
    }

    @Test
    public void idealPaidReachesSuccessScreen() throws Exception {
        server.state.approveExternalPayments = true;
        Intent ideal = payWithIdeal("ideal.paid@test.example");
        Intent next = Shopper.awaitStarted(null, PaymentSuccessActivity.class, 5000);
        assertNotNull("no success screen after a paid iDEAL payment", next);
        assertEquals(ideal.getStringExtra("order_sn"), next.getStringExtra("order_sn"));
    }

    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = findText(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
