/*
 * Drives the app's payment screens end to end under Robolectric against a local API server that
 * every test of the class shares. Each test places a fresh order for a newly signed-in shopper. It
 * opens checkout or a payment screen the way the app does: a plain activity calls an ActivityUtil
 * launcher, and the started intent is built into the real screen. It then picks a method, lets
 * each payment library screen return a preset answer, and follows the intents the app starts to a
 * success or failed page. Outcomes are read from the server's request log (received, got) and from
 * orderStatus, which asks the server directly; the approve flag and preset answers are shared
 * state reset around each test.
 */
package com.prirevik.fd.module.checkout.v2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.payment.common.PaymentFailedActivity;
import com.prirevik.fd.module.rewards.sports.PlayServicesShadow;
import com.prirevik.fd.module.payment.common.success.PaymentSuccessActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.stubserver.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: paying an order that exists, each SDK path cancelled and (the test approving) paid.
 * iDEAL (Adyen): the shopper picks a bank, the app sends the payment, goes to the bank page, and the
 * bank sends the shopper back to the app's adyencheckout:// address; the app hands the payload to
 * the server and shows the result the server gives. Afterpay, Google Pay and MercadoPago start from
 * checkout of the unpaid order; a cancelled SDK leaves the order unpaid, a completed one is verified
 * by the server and ends on the success page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartShadowMMKV.class, PlayServicesShadow.class}, qualifiers = "w360dp-h780dp")
public class PaymentTest {

    // Static because it starts once per class in pointAppAtServer. Tests share its state and
    // request log, so each works on its own order number and resets approveExternalPayments.
    private static ApiServer server;
    // Replaced before every test; its got checks match logged requests by route and by parameters
    // written as name=[value].
    private Shopper shopper;
    // Checkout page loads of the order, counted by checkoutLoads just before chooseAndContinue
    // taps continue. A later count above it means checkout loaded the unpaid order again; an equal
    // count means it did not.
    private int loadsBeforeContinue;

    /** Before the app starts: it reads its API host (the stand-in server) once. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        // Shopper.startServer binds the seeded port; a BindException there falls through to a
        // server on a free port.
        try {
            server = Shopper.startServer();
        } catch (java.net.BindException e) {
            // The seeded port is held by the server of another Robolectric sandbox (class loader)
            // of this JVM; this sandbox's app has not read its host yet and gets its own server.
            server = ApiServer.start(0);
            // Port 0 lets the system pick a free port, so the app must learn the new host through
            // the same property before any activity reads it.
            System.setProperty(StartShadowMMKV.SEED_API_HOST, server.hostAndPort());
        }
    }

    @Before
    public void signedInShopper() throws Exception {
        StartShadowMMKV.clearAllStores();
        server.state.approveExternalPayments = false;
        shopper = Shopper.signIn(server, "payer" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example");
    }

    /** Back to the stand-ins' defaults: payments declined, SDK screens cancelled. */
    @After
    public void declineAgain() {
        // The next results are set through static calls, so they outlive a test unless cleared
        // here; null brings back the cancelling default for the next test's screens.
        server.state.approveExternalPayments = false;
        com.afterpay.android.AfterpayCheckoutActivity.setNextResultForTest(null);
        com.google.android.gms.wallet.PaymentsClient.setNextResultForTest(null);
        com.mercadopago.CheckoutActivity.setNextResultForTest(null);
    }

    // With the server left declining, the bank return ends on the failed page. The test checks its
    // text, the order number it carries, that the order stays unpaid, and where Try again leads.
    @Test
    public void idealCancelledAtTheBankShowsTheFailedPage() throws Exception {
        String orderSn = shopper.placeOrder(259);
        Activity failed = payWithIdeal(orderSn, PaymentFailedActivity.class);

        assertTrue("failed page: " + Shopper.texts(failed.getWindow().getDecorView()),
                Shopper.texts(failed.getWindow().getDecorView()).contains("Check order"));
        assertEquals(orderSn, failed.getIntent().getStringExtra("order_sn"));
        assertEquals("order must stay unpaid", 0, orderStatus(orderSn));

        // "Try again" takes the shopper back to checkout for the same unpaid order.
        failed.findViewById(com.prirevik.fd.R.id.btn_tryagain).performClick();
        // getNextStartedActivity takes the intent the click started off the failed page's shadow;
        // null means the click started nothing.
        Intent again = shadowOf(failed).getNextStartedActivity();
        assertNotNull("try again opened nothing", again);
        assertEquals(CheckoutActivity.class.getName(), again.getComponent().getClassName());
        // Checkout gets the order number in extra_bundle_2, the same extra checked after Back from
        // iDEAL and after Change payment method.
        assertEquals(orderSn, again.getStringExtra("extra_bundle_2"));
        // Try again must also close the failed page rather than leave it under checkout.
        assertTrue(failed.isFinishing());
    }

    // The approve flag is set before paying, so the server's answer to the returned payload is a
    // paid result and payWithIdeal ends on the success page.
    @Test
    public void idealPaidAtTheBankShowsTheSuccessPage() throws Exception {
        String orderSn = shopper.placeOrder(259);
        server.state.approveExternalPayments = true; // the bank authorises this payment
        Activity success = payWithIdeal(orderSn, PaymentSuccessActivity.class);

        View root = success.getWindow().getDecorView();
        // The page fills in the order number after loading, so the check waits up to 5000 ms; the
        // assert after it reports the page texts if the number never came.
        Shopper.settle(5000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("success page: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertEquals("order paid", 1, orderStatus(orderSn));
        // the order gives no points: no points rows; the recommendations below, two a row, fit the screen
        assertFalse("points rows shown: " + Shopper.texts(root), Shopper.texts(root).stream().anyMatch(t -> t.contains("Get points")));
        androidx.recyclerview.widget.RecyclerView cards = success.findViewById(com.prirevik.fd.R.id.rv_container);
        // the recommendations load after the page: the list ends in a card once they are in
        Shopper.settle(8000, () -> {
            View end = Shopper.lastRow(cards);
            return end != null && androidx.databinding.DataBindingUtil.getBinding(end) instanceof com.prirevik.fd.databinding.ItemHomeBestSellingBinding;
        });
        View last = Shopper.lastRow(cards);
        // More than two items and a laid-out last row are needed before the last card's size means
        // anything.
        assertTrue("no recommendations", cards.getAdapter().getItemCount() > 2 && last != null);
        // Two cards to a row means each is at most half the list width; the +1 allows for integer
        // division, e.g. a 1081 px list gives 540, and a 541 px card still passes. The card must
        // also end inside the list.
        assertTrue("a card runs past the screen: " + last.getRight() + " of " + cards.getWidth(),
                last.getWidth() > 0 && last.getRight() <= cards.getWidth() && last.getWidth() <= cards.getWidth() / 2 + 1);
    }

    // Leaves the iDEAL screen from its bank list with the bar's back arrow and expects checkout of
    // the same order, with nothing posted to the payment route.
    @Test
    public void leavingIdealReturnsToCheckoutOfTheOrder() throws Exception {
        String orderSn = shopper.placeOrder(259);
        // A plain activity serves only as the launcher, so the intent ActivityUtil starts can be
        // caught with shadowOf and built into the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toIdeaActivity(from, orderSn);
        IdealActivity ideal = Robolectric.buildActivity(IdealActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Back is touched only after the bank list has loaded.
        Shopper.settle(8000, () -> Shopper.texts(ideal.getWindow().getDecorView()).contains("Test Issuer"));

        Shopper.touch(ideal.findViewById(com.prirevik.fd.R.id.menu)); // the bar's back arrow
        // awaitStarted waits up to 3000 ms for the screen to start CheckoutActivity and returns
        // that intent, or null if it never did.
        Intent next = Shopper.awaitStarted(ideal, CheckoutActivity.class, 3000);
        assertNotNull("back did not return to checkout", next);
        assertEquals(orderSn, next.getStringExtra("extra_bundle_2"));
        // No POST to the payment route for this order means going back paid nothing.
        assertFalse("nothing may be paid", shopper.got("POST /en/v1/pay/sdk/adyen", "order_sn=[" + orderSn + "]"));
    }

    /** A quick second tap on checkout's iDEAL bank field, while its list slides open, leaves one list open. */
    @Test
    public void bankFieldTappedTwiceQuicklyLeavesOneListOpen() throws Exception {
        // Checks that a second tap made while the first popup is still animating replaces it
        // rather than stacking a second popup over it.
        String orderSn = shopper.placeOrder(259);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the order number is passed to the launcher, and the other arguments are left empty
        // (null, -1, false); chooseAndContinue opens checkout the same way.
        ActivityUtil.toCheckoutAty(from, null, -1, null, null, false, null, null, orderSn);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView methods = checkout.findViewById(com.prirevik.fd.R.id.rv_payment_method);
        Shopper.settle(10000, () -> rowWithText(methods, "iDEAL") != null);
        Shopper.toTop(methods, rowWithText(methods, "iDEAL"));
        Shopper.touch(Shopper.textView(rowWithText(methods, "iDEAL"), "iDEAL"));
        // One second lets the iDEAL selection show its bank field. The row is then fetched again
        // because the list may have rebound it.
        Shopper.settle(1000, null);
        View field = rowWithText(methods, "iDEAL").findViewById(com.prirevik.fd.R.id.ideal_pay_bic_select_layout);
        assertTrue("no bank field under iDEAL: " + Shopper.texts(checkout.getWindow().getDecorView()), field.isShown());
        // intoView brings the field onto the screen, so the coordinates read next land on it.
        Shopper.intoView(field);

        // two taps 100 ms apart, the second before the list's slide-in ends
        int[] at = new int[2];
        // getLocationInWindow gives window coordinates, which match the root view that receives
        // the events. For example, a field at (40, 900) sized 280 by 48 is tapped at (180, 924).
        field.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        View root = field.getRootView();
        float x = at[0] + field.getWidth() / 2f, y = at[1] + field.getHeight() / 2f;
        // The events go through the root view as a finger's would, rather than performClick, so
        // the field's own touch handling runs. obtain takes down time, event time, action, x, y
        // and meta state.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // idle runs only the tasks already due on the main looper without moving the clock. The
        // click is handled, but the slide-in is not yet over.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the click, not yet the list's slide-in
        // getLatestPopupWindow returns the application's most recently shown popup, so comparing
        // it before and after the second tap tells whether a new list was made.
        android.widget.PopupWindow first = shadowOf(checkout.getApplication()).getLatestPopupWindow();
        assertTrue("no bank list after the first tap", first != null && first.isShowing());
        // The second pair starts 100 ms after the first with its own down time, so it counts as a
        // separate tap.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 100, t + 100, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t + 100, t + 150, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // settle lets the animations run out before both popups are checked.
        Shopper.settle(1000, null);

        android.widget.PopupWindow second = shadowOf(checkout.getApplication()).getLatestPopupWindow();
        // A new popup that is showing while the first is not is the single open list. The same
        // popup returned twice would fail here.
        assertTrue("no bank list after the second tap", second != first && second.isShowing());
        assertFalse("the first bank list stays open under the second", first.isShowing());
    }

    // The Afterpay screen is built with no preset answer, so it cancels. Checkout then loads the
    // order's page again.
    @Test
    public void afterpayCancelledLeavesTheOrderUnpaidInCheckout() throws Exception {
        String orderSn = shopper.placeOrder(170);
        // payInCheckout also waits for the order update that carries the method id, so the
        // Afterpay screen is looked for only once the payment has started.
        CheckoutActivity checkout = payInCheckout(orderSn, "Afterpay", 258);

        Activity afterpay = afterpayScreen(checkout);
        // returnResult delivers the Afterpay screen's result to checkout's onActivityResult, as
        // the system would once that screen finished.
        returnResult(checkout, afterpay);
        // A checkout load after continue is the sign that checkout was shown again for the unpaid
        // order.
        Shopper.settle(8000, () -> checkoutLoads(orderSn) > loadsBeforeContinue);
        assertTrue("checkout not shown again for the unpaid order: " + server.received(), checkoutLoads(orderSn) > loadsBeforeContinue);
        assertFalse(checkout.isFinishing());
        // A cancelled plan must send no token with PUT Payment.
        assertFalse("no token may be sent", shopper.got("PUT /en/v1/Payment", "order_sn=[" + orderSn + "]"));
        assertEquals(0, orderStatus(orderSn));
    }

    @Test
    public void afterpayCompletedIsVerifiedAndShowsTheSuccessPage() throws Exception {
        String orderSn = shopper.placeOrder(170);
        server.state.approveExternalPayments = true; // Afterpay approves the instalment plan
        CheckoutActivity checkout = payInCheckout(orderSn, "Afterpay", 258);

        // The token is set before afterpayScreen builds and sets up the Afterpay screen, whose
        // result returnResult then hands back to checkout.
        com.afterpay.android.AfterpayCheckoutActivity.setNextResultForTest("ap-token-" + orderSn);
        Activity afterpay = afterpayScreen(checkout);
        returnResult(checkout, afterpay);
        Intent result = Shopper.awaitStarted(checkout, PaymentSuccessActivity.class, 8000);
        assertNotNull("no success page; server got " + server.received(), result);
        // The PUT must carry the order, the AFTERPAY code and exactly the token the screen
        // returned.
        assertTrue(shopper.got("PUT /en/v1/Payment", "order_sn=[" + orderSn + "]", "payment_code=[AFTERPAY]", "token=[ap-token-" + orderSn + "]"));
        // awaitStarted only returns the intent; building it with Robolectric is what runs the
        // success page.
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, result).setup().get();
        View root = success.getWindow().getDecorView();
        Shopper.settle(5000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("success page: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertEquals(1, orderStatus(orderSn));
        // A count unchanged since continue shows the paid order did not send checkout back to its
        // page.
        assertEquals("a paid order is not opened in checkout again", loadsBeforeContinue, checkoutLoads(orderSn));
    }

    @Test
    public void googlePaySheetCancelledLeavesTheOrderUnpaidInCheckout() throws Exception {
        String orderSn = shopper.placeOrder(170);
        CheckoutActivity checkout = payInCheckout(orderSn, "Google Pay", 245);
        // The payment sheet opens and the shopper closes it (the stand-in's default answer).
        Shopper.settle(8000, () -> checkoutLoads(orderSn) > loadsBeforeContinue);
        assertTrue("checkout not shown again for the unpaid order: " + server.received(), checkoutLoads(orderSn) > loadsBeforeContinue);
        assertFalse(checkout.isFinishing());
        // No google_payment_data may be sent.
        assertFalse(shopper.got("POST /en/v1/payment", "google_payment_data"));
        assertEquals(0, orderStatus(orderSn));
    }

    @Test
    public void googlePayTokenIsChargedAndShowsTheSuccessPage() throws Exception {
        String orderSn = shopper.placeOrder(170);
        server.state.approveExternalPayments = true; // the gateway charges the card behind the token
        // The sheet's answer must be set before payInCheckout taps continue, since the sheet is
        // asked for during that flow. The JSON carries the gateway token the app forwards.
        com.google.android.gms.wallet.PaymentsClient.setNextResultForTest(com.google.android.gms.wallet.PaymentData.fromJson(
                "{\"apiVersion\":2,\"paymentMethodData\":{\"type\":\"CARD\",\"tokenizationData\":"
                        + "{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"gp-token-" + orderSn + "\"}}}"));
        CheckoutActivity checkout = payInCheckout(orderSn, "Google Pay", 245);

        Intent result = Shopper.awaitStarted(checkout, PaymentSuccessActivity.class, 10000);
        assertNotNull("no success page; server got " + server.received(), result);
        // The token inside the payment data is what the app must send as google_payment_data for
        // the order.
        assertTrue(shopper.got("POST /en/v1/payment", "order_sn=[" + orderSn + "]", "google_payment_data=[gp-token-" + orderSn + "]"));
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, result).setup().get();
        View root = success.getWindow().getDecorView();
        Shopper.settle(5000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("success page: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertEquals(1, orderStatus(orderSn));
        assertEquals("a paid order is not opened in checkout again", loadsBeforeContinue, checkoutLoads(orderSn));
    }

    // mercadoPagoCheckout returns the MercadoPago screen once the SDK screen's cancel has been
    // passed to it. Unlike the Afterpay and Google Pay paths, this one ends on the failed page.
    @Test
    public void mercadoPagoCancelledShowsTheFailedPage() throws Exception {
        String orderSn = shopper.placeOrder(170);
        Activity mercadoPago = mercadoPagoCheckout(orderSn);
        Intent failed = Shopper.awaitStarted(mercadoPago, PaymentFailedActivity.class, 5000);
        assertNotNull("no failed page", failed);
        assertEquals(orderSn, failed.getStringExtra("order_sn"));
        assertFalse(shopper.got("PUT /en/v1/Payment", "order_sn=[" + orderSn + "]"));
        assertEquals(0, orderStatus(orderSn));
    }

    @Test
    public void mercadoPagoPaymentIsVerifiedAndShowsTheSuccessPage() throws Exception {
        String orderSn = shopper.placeOrder(170);
        server.state.approveExternalPayments = true; // MercadoPago approved the payment
        // The SDK's result is a JSON payment with an approved status, set before
        // mercadoPagoCheckout builds the SDK screen.
        com.mercadopago.CheckoutActivity.setNextResultForTest("{\"id\":9001,\"status\":\"approved\",\"statusDetail\":\"accredited\"}");
        Activity mercadoPago = mercadoPagoCheckout(orderSn);
        Intent result = Shopper.awaitStarted(mercadoPago, PaymentSuccessActivity.class, 8000);
        assertNotNull("no success page; server got " + server.received(), result);
        // The verification PUT names the method mercadopago for this order.
        assertTrue(shopper.got("PUT /en/v1/Payment", "order_sn=[" + orderSn + "]", "payment_code=[mercadopago]"));
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, result).setup().get();
        View root = success.getWindow().getDecorView();
        Shopper.settle(5000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("success page: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertEquals(1, orderStatus(orderSn));
    }

    // Opens the card screen for a coupon order and checks what it loads. It then declines a card
    // and follows Change payment method back to checkout, whose total must match the one the card
    // screen showed.
    @Test
    public void cardScreenOpensForTheOrderWithItsAmountAndDeviceData() throws Exception {
        // an order placed with the coupon SAVE15 (15% off)
        String orderSn = shopper.placeOrder(252, "SAVE15");
        // chooseAndContinue is used directly; the order update is checked below with its own
        // expected id.
        CheckoutActivity checkout = chooseAndContinue(orderSn, "Credit / debit card");
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, 5000);
        assertNotNull("card screen not opened", open);
        Activity card = Robolectric.buildActivity(com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, open).setup().get();
        View root = card.getWindow().getDecorView();
        Shopper.settle(8000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("card screen: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertTrue("the order was not switched to the card: " + server.received(),
                shopper.got("PUT /en/v3/order", "order_sn=[" + orderSn + "]", "payment_method_id=[170]"));
        assertTrue("no Braintree token for device data", shopper.got("GET /en/v1/pay/sdk/paypal"));
        assertEquals(0, orderStatus(orderSn));

        // a declined card: the dialog's "Change payment method" leaves the card screen
        com.prirevik.fd.databinding.ActivityCreditPayBinding form =
                androidx.databinding.DataBindingUtil.findBinding(card.findViewById(com.prirevik.fd.R.id.nested_sv));
        // Touching the expiry field opens the month picker; its apply button is found by the tag
        // submit.
        Shopper.touch(form.tvCardExpireDate);
        card.getWindow().getDecorView().findViewWithTag("submit").performClick();
        form.etCvvNumber.setText("123");
        form.etCardNumber.setText("4000000000000002");
        // Half a second lets the typed values and the chosen month reach the form before the pay
        // button reads it.
        Shopper.settle(500, null);
        form.tvSecureCheckoutButton.performClick();
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) card;
        // Waits until the card screen's failed dialog carries the decline text; failDialogText
        // returns "" while no dialog is up.
        Shopper.settle(8000, () -> failDialogText(screen).contains("Your card was declined"));
        // The total is read before leaving, so the reopened checkout can be checked for the same
        // amount, coupon included.
        String charged = ((android.widget.TextView) card.findViewById(com.prirevik.fd.R.id.tv_total_price)).getText().toString();
        Shopper.touch(Shopper.textView(Shopper.shownDialog(screen), "Change payment method"));
        // The card screen must already be finishing right after the dialog's button is touched.
        assertTrue("the card screen stays after Change payment method", card.isFinishing());
        assertEquals(0, orderStatus(orderSn));

        // the order opened again shows, with its coupon, the total the card screen charged
        Intent again = Shopper.awaitStarted(card, CheckoutActivity.class, 3000);
        assertNotNull("Change payment method opened no checkout", again);
        assertEquals(orderSn, again.getStringExtra("extra_bundle_2"));
        View page = Robolectric.buildActivity(CheckoutActivity.class, again).setup().get().getWindow().getDecorView();
        // The reopened checkout loads its page from the server, so the test waits for the total to
        // show.
        Shopper.settle(8000, () -> Shopper.texts(page).contains(charged));
        assertTrue("the reopened order does not show the charged " + charged + ": " + Shopper.texts(page), Shopper.texts(page).contains(charged));
    }

    @Test
    public void cardDeclinedOnceIsShownThenAGoodCardPaysTheOrder() throws Exception {
        String orderSn = shopper.placeOrder(252);
        server.state.approveExternalPayments = true; // the gateway approves cards it does not decline
        CheckoutActivity checkout = chooseAndContinue(orderSn, "Credit / debit card");
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, 5000);
        androidx.fragment.app.FragmentActivity card = Robolectric.buildActivity(
                com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, open).setup().get();
        // The form is filled only once the card screen has fetched the Braintree configuration.
        Shopper.settle(8000, () -> shopper.got("GET /en/braintree/configuration"));
        com.prirevik.fd.databinding.ActivityCreditPayBinding form =
                androidx.databinding.DataBindingUtil.findBinding(card.findViewById(com.prirevik.fd.R.id.nested_sv));
        Shopper.touch(form.tvCardExpireDate); // the month picker opens on this month, at the first touch
        // The picker's apply button, tagged submit, must exist right after the first touch.
        assertNotNull("no month picker after the first touch", card.getWindow().getDecorView().findViewWithTag("submit"));
        card.getWindow().getDecorView().findViewWithTag("submit").performClick(); // the picker's apply
        form.etCvvNumber.setText("123");
        Shopper.settle(500, null); // the chosen month reaches its field with the next bindings

        form.etCardNumber.setText("4000000000000002"); // a test card the gateway declines
        form.tvSecureCheckoutButton.performClick();
        String declined = "Your card was declined";
        Shopper.settle(8000, () -> failDialogText(card).contains(declined));
        assertTrue("no decline shown: " + failDialogText(card) + " " + server.received(), failDialogText(card).contains(declined));
        assertEquals(0, orderStatus(orderSn));
        Shopper.touch(Shopper.shownDialog(card).findViewById(com.prirevik.fd.R.id.iv_close)); // the dialog's X closes it
        // Touching the X must leave no dialog up, which failDialogText reports as "".
        assertEquals("the decline stays open", "", failDialogText(card));
        assertFalse(card.isFinishing());

        // One second lets the dialog's dismissal finish before the form is used again.
        Shopper.settle(1000, null);
        // Only the number changes; the expiry and CVV from the first attempt stay in the form and
        // are sent again.
        form.etCardNumber.setText("4111111111111111");
        form.tvSecureCheckoutButton.performClick();
        Intent result = Shopper.awaitStarted(card, PaymentSuccessActivity.class, 8000);
        assertNotNull("no success page; server got " + server.received(), result);
        // The card number is matched by its first four digits only, along with the CVV from the
        // first fill.
        assertTrue(shopper.got("PUT /en/v1/Payment", "order_sn=[" + orderSn + "]", "bill_cc=[4111", "bill_cvv=[123]"));
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, result).setup().get();
        View root = success.getWindow().getDecorView();
        Shopper.settle(5000, () -> Shopper.texts(root).contains(orderSn));
        assertTrue("success page: " + Shopper.texts(root), Shopper.texts(root).contains(orderSn));
        assertEquals(1, orderStatus(orderSn));
    }

    /** The texts of the card screen's payment-failed dialog, or "" while none is shown. */
    private static String failDialogText(androidx.fragment.app.FragmentActivity card) {
        View dialog = Shopper.shownDialog(card);
        // Shopper.texts gives the dialog's texts, and their string form is enough for contains
        // checks.
        return dialog == null ? "" : Shopper.texts(dialog).toString();
    }

    /**
     * A shopper in Brazil paying in reais: the card screen offers the card's instalments (the first
     * plan in the field once six digits are in), a touch on the field opens the plans under their
     * title, a touch on the next plan and Confirm pick it and send it, and the card pays the order in it.
     */
    @Test
    public void brazilianCardPaysInTheInstalmentsPickedByTouch() throws Exception {
        // The currency is switched before anything loads, so checkout and the card screen price in
        // reais.
        com.prirevik.fd.manager.CurrencyManager.get().setCurrency("Brazilian Real");
        // The address and order are made through the API rather than the screens, with fields for
        // a Brazilian address. The response's data.address_id names the new address.
        String addressId = shopper.call("POST", "v3/addressCheckout", "first_name=Ana&last_name=Souza&address=Avenida+Paulista+1000"
                + "&country_id=3962&country_text=Brazil&country_code=BR&province_text=S%C3%A3o+Paulo&city_text=S%C3%A3o+Paulo"
                + "&zip_code=01310-100&tel=11987654321&tax_code_value=12345678909&email=" + shopper.user.email)
                .getAsJsonObject("data").get("address_id").getAsString();
        // addToBag, then POST v1/order, turns the bag into an order at that address and returns
        // its order_sn.
        shopper.addToBag(1);
        String orderSn = shopper.call("POST", "v1/order", "shipping_address_id=" + addressId + "&payment_method_id=170")
                .getAsJsonObject("data").get("order_sn").getAsString();
        server.state.approveExternalPayments = true;
        CheckoutActivity checkout = chooseAndContinue(orderSn, "Credit / debit card");
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, 5000);
        androidx.fragment.app.FragmentActivity card = Robolectric.buildActivity(
                com.prirevik.fd.module.payment.credit.v2.CreditPayActivity.class, open).setup().get();
        Shopper.settle(8000, () -> shopper.got("GET /en/braintree/configuration"));
        com.prirevik.fd.databinding.ActivityCreditPayBinding form =
                androidx.databinding.DataBindingUtil.findBinding(card.findViewById(com.prirevik.fd.R.id.nested_sv));
        // settle returns whether its condition came true, so it can be asserted. The shopper's
        // name in the form shows the address has loaded before the field is checked.
        assertTrue("no instalment field for Brazil in reais", Shopper.settle(10000, () -> Shopper.texts(form.getRoot()).toString().contains("Ana Souza"))
                && form.tilInstallment.isShown());
        Shopper.touch(form.tvCardExpireDate);
        card.getWindow().getDecorView().findViewWithTag("submit").performClick();
        form.etCvvNumber.setText("123");
        // The number goes in after the expiry and CVV; its first digits are what the app sends to
        // POST v3/installment to ask for plans.
        form.etCardNumber.setText("4389350000000002"); // a Brazilian card (BIN 4389): three plans
        assertTrue("plans not asked: " + server.received(), Shopper.settle(5000, () -> shopper.got("POST /en/v3/installment", "card_num=[4389")));
        // The field takes the first plan as soon as plans arrive, reading "1 of R$" followed by
        // the amount.
        assertTrue("first plan not shown: " + form.tvInstallment.getText(), Shopper.settle(5000, () -> form.tvInstallment.getText().toString().startsWith("1 of R$")));

        Shopper.touch(form.tvInstallment);
        View plans = Shopper.shownDialog(card);
        assertNotNull("plans not offered", plans);
        assertEquals("Pay in installments", ((android.widget.TextView) plans.findViewById(com.prirevik.fd.R.id.installment_title_tv)).getText().toString());
        View wheel = plans.findViewById(com.prirevik.fd.R.id.installment_choose_wl);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The tap lands a seventh of the wheel's height below its centre. For example, a wheel at
        // y 1000 that is 350 px high is tapped at y 1000 + 175 + 50 = 1225.
        Shopper.tapAt(plans, at[0] + wheel.getWidth() / 2f, at[1] + wheel.getHeight() / 2f + wheel.getHeight() / 7f); // the plan below the centre
        Shopper.touch(plans.findViewById(com.prirevik.fd.R.id.btn_confirm_installment));
        assertTrue("second plan not in the field: " + form.tvInstallment.getText(), Shopper.settle(3000, () -> form.tvInstallment.getText().toString().startsWith("2 of R$")));
        // The surface request carries installment=[1] for the plan the field shows as "2 of". The
        // server then stores 2 installments for the order, checked at the end.
        assertTrue("the plan was not sent: " + server.received(), Shopper.settle(5000, () -> shopper.got("GET /en/v1/surface/Payment", "order_sn=[" + orderSn + "]", "installment=[1]")));

        Shopper.settle(1000, null);
        form.tvSecureCheckoutButton.performClick();
        assertNotNull("no success page; server got " + server.received(), Shopper.awaitStarted(card, PaymentSuccessActivity.class, 8000));
        assertEquals(1, orderStatus(orderSn));
        // Reads the order straight from the server's state rather than through a route.
        assertEquals("paid in the instalments picked", 2, server.state.orders.get(orderSn).installments);
    }

    // With no gateway set up, BrainTreeAty asks GET v1/pay/sdk/paypal and then opens the failed
    // page for the order, which stays unpaid.
    @Test
    public void payPalWithoutAGatewayShowsTheFailedPageAndLeavesTheOrderUnpaid() throws Exception {
        String orderSn = shopper.placeOrder(170);
        CheckoutActivity checkout = payInCheckout(orderSn, "PayPal", 252);
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.paypal.BrainTreeAty.class, 8000);
        assertNotNull("PayPal not opened", open);
        Activity payPal = Robolectric.buildActivity(com.prirevik.fd.module.payment.paypal.BrainTreeAty.class, open).setup().get();
        // Allows 10000 ms, since the failed page comes only after the token request.
        Intent failed = Shopper.awaitStarted(payPal, PaymentFailedActivity.class, 10000);
        assertNotNull("no failed page; server got " + server.received(), failed);
        assertEquals(orderSn, failed.getStringExtra("order_sn"));
        assertTrue(shopper.got("GET /en/v1/pay/sdk/paypal"));
        assertEquals(0, orderStatus(orderSn));
    }

    @Test
    public void cashOnDeliveryRefusesAWrongSmsCodeAndPaysWithTheRightOne() throws Exception {
        // COD is offered for a Saudi address (the app takes it in Saudi Arabia, Kuwait and Jordan).
        String saudi = shopper.call("POST", "v3/addressCheckout", "first_name=Sara&last_name=Tester&address=1+King+Road"
                + "&country_id=4132&country_text=Saudi+Arabia&country_code=SA&city_text=Riyadh&zip_code=11564&tel=501234567")
                .getAsJsonObject("data").get("address_id").getAsString();
        shopper.addToBag(1);
        // The order is created through the API at the Saudi address; cash on delivery is then
        // picked in checkout.
        String orderSn = shopper.call("POST", "v1/order", "shipping_address_id=" + saudi + "&payment_method_id=170")
                .getAsJsonObject("data").get("order_sn").getAsString();
        CheckoutActivity checkout = chooseAndContinue(orderSn, "Cash on delivery");
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.cod.CodVerificationActivity.class, 5000);
        assertNotNull("COD not opened", open);
        Activity cod = Robolectric.buildActivity(com.prirevik.fd.module.payment.cod.CodVerificationActivity.class, open).setup().get();
        // The server keeps the code it generated in the order's state, and that is how the test
        // knows the right code.
        Shopper.settle(8000, () -> server.state.orders.get(orderSn).smsCode != null);
        String code = server.state.orders.get(orderSn).smsCode;
        assertNotNull("no SMS sent: " + server.received(), code);
        assertEquals(6, code.length());

        // Only the first digit changes, adding one or wrapping 9 to 0: 381204 becomes 481204, and
        // 912345 becomes 012345. charAt(0) - '0' + 1 is an int turned back into a digit string.
        String wrong = (code.charAt(0) == '9' ? "0" : String.valueOf(code.charAt(0) - '0' + 1)) + code.substring(1);
        typeCode(cod, wrong);
        // Waits until the wrong code has reached PUT Payment before checking the order.
        Shopper.settle(5000, () -> shopper.got("PUT /en/v1/Payment", "code=[" + wrong + "]"));
        assertEquals("a wrong code pays nothing", 0, orderStatus(orderSn));
        // the refusal stands on a card: a touch on its words leaves it, a touch above it closes it
        androidx.fragment.app.FragmentActivity codScreen = (androidx.fragment.app.FragmentActivity) cod;
        // The refusal dialog comes after the server's answer, so the test waits for it.
        Shopper.settle(3000, () -> Shopper.shownDialog(codScreen) != null);
        View refusal = Shopper.shownDialog(codScreen);
        assertNotNull("no refusal shown", refusal);
        // The message text sits inside the card, so touching it must not close the refusal.
        Shopper.touch(Shopper.textView(refusal, "The verification code is wrong."));
        assertNotNull("the refusal closed at a touch on its words", Shopper.shownDialog(codScreen));
        // Centred and an eighth of the dialog view's height from its top: a 2000 px high view is
        // tapped at y 250.
        Shopper.tapAt(refusal, refusal.getWidth() / 2f, refusal.getHeight() / 8f);
        assertNull("the refusal stays after a touch above it", Shopper.shownDialog(codScreen));
        // With the refusal closed, the right code goes into the same boxes.
        typeCode(cod, code);
        Intent success = Shopper.awaitStarted(cod, PaymentSuccessActivity.class, 8000);
        assertNotNull("no success page; server got " + server.received(), success);
        assertEquals(1, orderStatus(orderSn));
    }

    @Test
    public void pixShowsItsCodePageAndRefreshFindsThePayment() throws Exception {
        String orderSn = shopper.placeOrder(170);
        server.state.approveExternalPayments = true; // the shopper pays the code in the bank app
        CheckoutActivity checkout = payInCheckout(orderSn, "Pix", 256);
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.pix.PixPaymentDetailActivity.class, 8000);
        assertNotNull("Pix page not opened; server got " + server.received(), open);
        Activity pix = Robolectric.buildActivity(com.prirevik.fd.module.payment.pix.PixPaymentDetailActivity.class, open).setup().get();
        // One second for the Pix page to settle before Refresh is clicked.
        Shopper.settle(1000, null);
        pix.findViewById(com.prirevik.fd.R.id.tv_refresh_button).performClick();
        Intent success = Shopper.awaitStarted(pix, PaymentSuccessActivity.class, 8000);
        assertNotNull("no success page; server got " + server.received(), success);
        assertEquals(1, orderStatus(orderSn));
    }

    // Picks a method paid on a web page and checks only the intent for FDWebViewActivity: its
    // order number and a URL ending in the payment path with the order number. No web page is
    // built.
    @Test
    public void webMethodOpensTheBankPageForTheOrder() throws Exception {
        String orderSn = shopper.placeOrder(170);
        CheckoutActivity checkout = payInCheckout(orderSn, "Przelewy24", 222);
        Intent web = Shopper.awaitStarted(checkout, com.prirevik.fd.module.web.FDWebViewActivity.class, 8000);
        assertNotNull("no payment page; server got " + server.received(), web);
        assertEquals(orderSn, web.getStringExtra("order_sn"));
        assertTrue(web.getStringExtra(com.prirevik.fd.module.web.FDWebViewActivity.EXTRA_URL),
                web.getStringExtra(com.prirevik.fd.module.web.FDWebViewActivity.EXTRA_URL).endsWith("/pay/oceanPay-p24?order_sn=" + orderSn));
        assertEquals("paid on the bank's page, not yet", 0, orderStatus(orderSn));
    }

    @Test
    public void wireTransferEndsOnItsConfirmationPageWithTheBankDetails() throws Exception {
        String orderSn = shopper.placeOrder(170);
        CheckoutActivity checkout = payInCheckout(orderSn, "Wire transfer", 178);
        // Wire transfer lands on PaymentSuccessActivity even though the order stays unpaid.
        Intent result = Shopper.awaitStarted(checkout, PaymentSuccessActivity.class, 8000);
        assertNotNull("no payment page; server got " + server.received(), result);
        Activity success = Robolectric.buildActivity(PaymentSuccessActivity.class, result).setup().get();
        // The success page posts afterPayment for the order. Waiting for that post, then half a
        // second more, lets its answer and any refusal toast arrive.
        Shopper.settle(5000, () -> shopper.got("POST /en/v3/surface/afterPayment", "order_sn=[" + orderSn + "]"));
        Shopper.settle(500, null);
        // ShadowToast gives the latest toast's text; only the refusal text fails this, while other
        // toasts or none pass.
        assertFalse("the success page was refused: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(),
                "This order is not paid.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // the wire transfer header of the page: where to pay, from GET v1/surface/paymentDetail
        View root = success.getWindow().getDecorView();
        Shopper.settle(5000, () -> Shopper.texts(root).contains("GB00TEST00000000000000"));
        assertTrue("bank details: " + Shopper.texts(root), Shopper.texts(root).contains("GB00TEST00000000000000"));
        View bank = Shopper.textView(root, "Test Bank"), iban = Shopper.textView(root, "IBAN");
        int[] bankAt = new int[2], ibanAt = new int[2];
        bank.getLocationInWindow(bankAt);
        iban.getLocationInWindow(ibanAt);
        // The same left edge, with the IBAN top at or below the bank row's bottom, means the rows
        // stack. For example, a bank row at y 300 that is 40 high needs the IBAN at y 340 or
        // lower.
        assertTrue("the bank rows do not stand one under the other", ibanAt[0] == bankAt[0] && ibanAt[1] >= bankAt[1] + bank.getHeight());
        android.widget.TextView notes = success.findViewById(com.prirevik.fd.R.id.tv_note_info_1);
        assertEquals("1. Transfer the amount to GB00TEST00000000000000. Put your order number in the transfer note.", notes.getText().toString());
        assertEquals("Your bank may charge a fee for the transfer to GB00TEST00000000000000.",
                ((android.widget.TextView) success.findViewById(com.prirevik.fd.R.id.tv_note_info_2)).getText().toString());
        assertFalse("points rows shown: " + Shopper.texts(root), Shopper.texts(root).stream().anyMatch(t -> t.contains("Get points")));
        // Shown on the success page, yet the order reads 0 until the bank transfer is made.
        assertEquals("paid later at the bank", 0, orderStatus(orderSn));
    }

    /** Types the code into the code boxes as the shopper does. */
    private static void typeCode(Activity cod, String code) {
        // Takes the first EditText among the boxes' direct children and types the whole code into
        // it. The boxes view must be a ViewGroup holding an EditText, or the cast or setText
        // throws.
        View boxes = cod.findViewById(com.prirevik.fd.R.id.input_verifycode);
        android.widget.EditText input = null;
        for (int i = 0; input == null && i < ((android.view.ViewGroup) boxes).getChildCount(); i++) {
            if (((android.view.ViewGroup) boxes).getChildAt(i) instanceof android.widget.EditText) {
                input = (android.widget.EditText) ((android.view.ViewGroup) boxes).getChildAt(i);
            }
        }
        input.setText(code);
        // The code test presses no button after typing, so entering the full code is what sends
        // it; 300 ms lets that start.
        Shopper.settle(300, null);
    }

    /**
     * Pays the order with MercadoPago in checkout: the MercadoPago screen opens with the order's
     * checkout preference and runs the SDK's checkout, whose result it gets back; returns that screen.
     */
    private Activity mercadoPagoCheckout(String orderSn) {
        // The order update must carry payment_method_id 218 for this method.
        CheckoutActivity checkout = payInCheckout(orderSn, "MercadoPago", 218);
        Intent open = Shopper.awaitStarted(checkout, com.prirevik.fd.module.payment.mercadopago.MercadoPagoPayActivity.class, 8000);
        assertNotNull("MercadoPago not opened; server got " + server.received(), open);
        Activity screen = Robolectric.buildActivity(com.prirevik.fd.module.payment.mercadopago.MercadoPagoPayActivity.class, open).setup().get();
        // The screen starts the SDK for a result; getNextStartedActivityForResult takes that
        // request, and its intent builds the SDK screen.
        org.robolectric.shadows.ShadowActivity.IntentForResult sdk = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("MercadoPago checkout not started", sdk);
        // The SDK must be started with the order's preference id: pref- followed by the order
        // number.
        assertEquals("pref-" + orderSn, sdk.intent.getStringExtra("checkoutPreferenceId"));
        Activity sdkScreen = Robolectric.buildActivity(com.mercadopago.CheckoutActivity.class, sdk.intent).setup().get();
        // The SDK screen's result, either the preset answer or the cancelling default, is passed
        // back to the MercadoPago screen.
        returnResult(screen, sdkScreen);
        return screen;
    }

    /**
     * Opens checkout for the unpaid order (as "Try again" and the order page do), picks the
     * payment method and taps continue.
     */
    private CheckoutActivity payInCheckout(String orderSn, String method, int paymentId) {
        CheckoutActivity checkout = chooseAndContinue(orderSn, method);
        // Waits for any order update for this order first, then asserts the id. A wrong method id
        // then fails with the server log rather than a timeout; Afterpay, for example, expects
        // payment_method_id=[258].
        Shopper.settle(8000, () -> shopper.got("PUT /en/v3/order", "order_sn=[" + orderSn + "]"));
        assertTrue("the order was not sent with " + method + ": " + server.received(),
                shopper.got("PUT /en/v3/order", "order_sn=[" + orderSn + "]", "payment_method_id=[" + paymentId + "]"));
        return checkout;
    }

    /** Opens checkout for the unpaid order, picks the payment method and taps continue. */
    private CheckoutActivity chooseAndContinue(String orderSn, String method) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toCheckoutAty(from, null, -1, null, null, false, null, null, orderSn);
        Intent intent = shadowOf(from).getNextStartedActivity();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        View root = checkout.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView methods = checkout.findViewById(com.prirevik.fd.R.id.rv_payment_method);
        // rowWithText scrolls through the whole list on each poll, so up to 10 s is allowed for
        // the methods to load.
        Shopper.settle(10000, () -> rowWithText(methods, method) != null);
        View row = rowWithText(methods, method);
        assertNotNull(method + " not offered: " + Shopper.texts(root) + " " + server.received(), row);
        Shopper.toTop(methods, row);
        row = rowWithText(methods, method); // the list may have been bound again meanwhile
        // The touch lands on the method's name, as a shopper's would, not on its select button.
        Shopper.touch(Shopper.textView(row, method));
        Shopper.settle(1000, null);
        View picked = rowWithText(methods, method);
        // The touch must leave the method's select button selected.
        assertTrue(method + " not picked by a touch on its name", picked.findViewById(com.prirevik.fd.R.id.iv_payment_select_button).isSelected());
        // Recorded just before continue, so only loads caused by continue or later are counted.
        loadsBeforeContinue = checkoutLoads(orderSn);
        Shopper.touch(checkout.findViewById(com.prirevik.fd.R.id.tv_continue_button));
        return checkout;
    }

    /** The Afterpay checkout screen the app opened for its result, after the payment was started. */
    private Activity afterpayScreen(CheckoutActivity checkout) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] started = new Intent[1];
        Shopper.settle(10000, () -> {
            // Each entry returned is removed, so screens other than Afterpay started for a result
            // are passed over and dropped while polling.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(checkout).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(com.afterpay.android.AfterpayCheckoutActivity.class.getName())) {
                started[0] = next.intent;
            }
            return started[0] != null;
        });
        assertNotNull("Afterpay not opened; server got " + server.received(), started[0]);
        // Building the intent runs the Afterpay screen itself, so its preset answer, or the
        // cancel, is ready for returnResult.
        return Robolectric.buildActivity(com.afterpay.android.AfterpayCheckoutActivity.class, started[0]).setup().get();
    }

    /** Hands the result the finished screen set back to the activity that started it for a result. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's shadow holds the result code and data it set. finished.getIntent()
        // lets the caller's shadow find the request code that intent was started with.
        org.robolectric.shadows.ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
    }

    /** How many times checkout asked the server for this order's checkout page. */
    private int checkoutLoads(String orderSn) {
        // Each log line counts as one load when it starts with the checkout route and names the
        // order as order_sn=[...].
        int n = 0;
        for (String line : server.received()) {
            if (line.startsWith("GET /en/v2/surface/checkout") && line.contains("order_sn=[" + orderSn + "]")) n++;
        }
        return n;
    }

    /** The row of the list showing text, scrolled into view as the shopper would. */
    private static View rowWithText(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Returns null for a missing list or adapter, or when no row shows the text.
        if (list == null || list.getAdapter() == null) return null;
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            // Each position is scrolled to and settled for 100 ms so its row is laid out; a method
            // at position 6 takes at least 700 ms to find.
            list.scrollToPosition(pos);
            Shopper.settle(100, null);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The first child whose texts include the text wins, and with several rows on
                // screen it need not be the row at pos.
                if (Shopper.texts(row).toString().contains(text)) return row;
            }
        }
        return null;
    }

    /**
     * Opens iDEAL for the order as checkout does, picks the first bank, follows the redirect to the
     * bank and comes back through the return address; returns the result screen the app opened.
     */
    private Activity payWithIdeal(String orderSn, Class<? extends Activity> expected) {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toIdeaActivity(checkout, orderSn);
        Intent open = shadowOf(checkout).getNextStartedActivity();
        assertEquals(IdealActivity.class.getName(), open.getComponent().getClassName());
        // The controller is kept so the screen can later be paused, stopped and handed the return
        // address.
        ActivityController<IdealActivity> controller = Robolectric.buildActivity(IdealActivity.class, open).setup();
        IdealActivity ideal = controller.get();
        View root = ideal.getWindow().getDecorView();

        Shopper.settle(8000, () -> Shopper.texts(root).contains("Test Issuer"));
        assertTrue("banks not listed: " + Shopper.texts(root) + " " + server.received(), Shopper.texts(root).contains("Test Issuer"));
        View bank = Shopper.textView(root, "Test Issuer");
        // The bank is picked by clicking the view that shows its name.
        bank.performClick();

        // The payment answers with a redirect: the bank's page opens outside the app.
        Intent[] browser = new Intent[1];
        // Each poll takes the next started intent off the iDEAL screen; the first one found is
        // kept and must be the browser view.
        Shopper.settle(8000, () -> (browser[0] = shadowOf(ideal).getNextStartedActivity()) != null);
        assertNotNull("bank page not opened: " + server.received(), browser[0]);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // The payment post must name the order and carry 1121 somewhere in the request.
        assertTrue(shopper.got("POST /en/v1/pay/sdk/adyen", "order_sn=[" + orderSn + "]", "1121"));
        // The bank URL's payload query parameter is what the return address carries back.
        String payload = browser[0].getData().getQueryParameter("payload");
        assertNotNull(browser[0].getData().toString(), payload);

        // The bank sends the shopper back to the app's return address (singleTask: a new intent).
        controller.pause().stop();
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("adyencheckout://com.prirevik.fd?payload=" + payload + "&type=complete")));
        controller.restart().start().resume();

        // The screen sends the payload with PUT and opens the page the server's answer calls for;
        // expected names which page the test waits for.
        Intent result = Shopper.awaitStarted(ideal, expected, 8000);
        assertNotNull("no " + expected.getSimpleName() + "; server got " + server.received(), result);
        // The PUT must carry the payload unchanged.
        assertTrue(shopper.got("PUT /en/v1/pay/sdk/adyen", "payload=[" + payload + "]"));
        return Robolectric.buildActivity(expected, result).setup().get();
    }

    /** The order's status as the server's order-status route answers it (0 unpaid, 1 paid). */
    private int orderStatus(String orderSn) throws Exception {
        // Calls the route with a plain URL connection and NO_PROXY, apart from the app, using the
        // signed-in shopper's uid and token.
        java.net.URL url = new java.net.URL(server.url() + "/en/v3/orderStatus?order_sn=" + orderSn
                + "&uid=" + shopper.user.uid + "&access_token=" + shopper.user.token);
        try (java.io.InputStream in = url.openConnection(java.net.Proxy.NO_PROXY).getInputStream()) {
            // The body is parsed as JSON and data.status is read as an int; a missing data or
            // status field throws and fails the test.
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject()
                    .getAsJsonObject("data").get("status").getAsInt();
        }
    }
}
