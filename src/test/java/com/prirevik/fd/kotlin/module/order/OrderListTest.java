package com.prirevik.fd.kotlin.module.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import androidx.databinding.DataBindingUtil;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemOrderStatusPageBinding;
import com.prirevik.fd.kotlin.module.order.cancel.OrderCancelActivity;
import com.prirevik.fd.kotlin.module.cartwishlist.v2.CartActivity;
import com.prirevik.fd.base.BaseRoute;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.order.orderdetail.OrderDetailActivity;
import com.prirevik.fd.route.ShadowARouterTables;
import com.prirevik.stubserver.ApiServer;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the orders a shopper placed are listed under Account → My orders; an order opens its
 * detail page, and cancelling an unpaid order reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartShadowMMKV.class, ShadowARouterTables.class}, qualifiers = "w360dp-h780dp")
public class OrderListTest {

    private static ApiServer server;
    private Shopper shopper;

    /** Before the app starts: it reads the stored API host (the stand-in server) once. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = Shopper.startServer();
    }

    @Before
    public void signedIn() {
        StartShadowMMKV.clearAllStores();
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
        shopper = Shopper.signIn(server, "orders" + System.nanoTime() + "@test.example");
    }

    /** Account → "My orders" (BaseRoute.toOrderList) opens the list; returns it once the order is shown. */
    private OrderListActivity openMyOrders(String orderSn) {
        BaseRoute.INSTANCE.toOrderList("/prirevik/orderList");
        Intent intent = Shopper.awaitStarted(null, OrderListActivity.class, 5000);
        assertNotNull("My orders did not open the order list", intent);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        Shopper.settle(10000, () -> Shopper.texts(list.getWindow().getDecorView()).toString().contains(orderSn));
        return list;
    }

    @Test
    public void placedOrderIsListedAndOpensItsDetail() throws Exception {
        String sn = shopper.placeOrder(203);
        OrderListActivity list = openMyOrders(sn);
        List<String> shown = Shopper.texts(list.getWindow().getDecorView());
        assertTrue("order not listed: " + shown, shown.toString().contains(sn));

        // tapping the order's goods opens its detail
        View row = rowOf(viewShowing(list.getWindow().getDecorView(), sn));
        assertNotNull(row);
        Shopper.touch(row.findViewById(com.prirevik.fd.R.id.order_goods_recyclerview)); // the shown goods
        Intent detailIntent = Shopper.awaitStarted(list, OrderDetailActivity.class, 5000);
        assertNotNull("the order did not open its detail", detailIntent);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        Shopper.settle(8000, () -> Shopper.texts(detail.getWindow().getDecorView()).contains("Floral Wrap Dress"));
        List<String> detailShows = Shopper.texts(detail.getWindow().getDecorView());
        assertTrue("detail without the order's goods: " + detailShows, detailShows.contains("Floral Wrap Dress"));
        assertTrue("detail without the shipping address: " + detailShows, detailShows.contains("1 Test Street"));

        // back on the list, the unpaid row shows pay and cancel but not the shipped order's receipt
        ItemOrderStatusPageBinding binding = DataBindingUtil.getBinding(row);
        assertTrue("no pay or cancel on the unpaid order", shown(binding.orderPayBtn) && shown(binding.orderCancelNopaidBtn));
        assertTrue("receipt shown on an unpaid order", !shown(binding.receivedbtn));
        // its cancel button opens the cancel page with the server's reasons
        Shopper.touch(binding.orderCancelNopaidBtn);
        Intent cancelIntent = Shopper.awaitStarted(list, OrderCancelActivity.class, 5000);
        assertNotNull("cancel did not open the cancel page", cancelIntent);
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, cancelIntent).setup().get();
        Shopper.settle(8000, () -> shopper.got("GET /en/v3/surface/orderCancel", "order_sn=[" + sn + "]"));
        assertTrue("the cancel page did not ask the server: " + server.received(),
                shopper.got("GET /en/v3/surface/orderCancel", "order_sn=[" + sn + "]"));
    }

    @Test
    public void chosenReasonCancelsTheUnpaidOrder() throws Exception {
        String sn = shopper.placeOrder(203);
        OrderListActivity list = openMyOrders(sn);
        cancelFromRow(list, sn, () -> rowOf(viewShowing(list.getWindow().getDecorView(), sn)));
    }

    /**
     * The order's Cancel order (on the row shownRow finds) → a reason → Submit: the server cancels it with
     * the reason, the page says so and closes on OK, and the list shows the order cancelled.
     */
    private void cancelFromRow(OrderListActivity list, String sn, java.util.function.Supplier<View> shownRow) {
        Shopper.touch(((ItemOrderStatusPageBinding) DataBindingUtil.getBinding(shownRow.get())).orderCancelNopaidBtn);
        Intent cancelIntent = Shopper.awaitStarted(list, OrderCancelActivity.class, 5000);
        assertNotNull("cancel did not open the cancel page", cancelIntent);
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, cancelIntent).setup().get();
        View page = cancel.getWindow().getDecorView();
        Shopper.settle(8000, () -> viewShowing(page, "Found a better price") != null);

        // choose a reason, submit: the server cancels the order and the page says so
        View reason = viewShowing(page, "Found a better price");
        assertNotNull("the server's reasons are not shown: " + Shopper.texts(page), reason);
        Shopper.touch(reason);
        Shopper.settle(500, null);
        assertTrue("the chosen reason is not marked", reason.isSelected());
        Shopper.touch(viewShowing(page, "Submit"));
        Shopper.settle(8000, () -> cancel.getSupportFragmentManager().findFragmentByTag("submitSuccessDialog") != null);
        assertTrue("the cancel did not reach the server with the reason: " + server.received(),
                shopper.got("POST /en/v3/surface/orderCancel", "order_sn=[" + sn + "]", "reason=[103]"));
        androidx.fragment.app.DialogFragment done =
                (androidx.fragment.app.DialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("submitSuccessDialog");
        assertNotNull("no confirmation of the cancel", done);
        View dialog = done.requireDialog().getWindow().getDecorView();
        assertNotNull(viewShowing(dialog, "The order has been cancelled"));
        Shopper.touch(viewShowing(dialog, "OK"));
        Shopper.settle(500, null);
        assertTrue("the cancel page stayed open", cancel.isFinishing());

        // the list, told to refresh, shows the order cancelled
        Shopper.settle(8000, () -> {
            View row = shownRow.get();
            return row != null && Shopper.texts(row).contains("Cancelled");
        });
        View row = shownRow.get();
        assertNotNull("the order left the list", row);
        assertTrue("the order is not shown cancelled: " + Shopper.texts(row), Shopper.texts(row).contains("Cancelled"));
    }

    @Test
    public void shippedOrderConfirmedAsReceived() throws Exception {
        String sn = shopper.placeOrder(203);
        server.state.approveExternalPayments = true; // the shopper's payment goes through
        try {
            shopper.call("PUT", "v1/Payment", "order_sn=" + sn + "&payment_id=203");
        } finally {
            server.state.approveExternalPayments = false;
        }
        assertTrue(server.state.ship(sn));
        OrderListActivity list = openMyOrders(sn);
        ItemOrderStatusPageBinding binding = DataBindingUtil.getBinding(rowOf(viewShowing(list.getWindow().getDecorView(), sn)));
        assertTrue("no confirm receipt on the shipped order", shown(binding.receivedbtn));
        assertTrue("pay or cancel shown on a shipped order", !shown(binding.orderPayBtn) && !shown(binding.orderCancelNopaidBtn));
        Shopper.touch(binding.receivedbtn);
        Shopper.settle(3000, () -> receiveDialog(list) != null);
        com.prirevik.fd.widget.FDAlertStyleDialog ask = receiveDialog(list);
        assertNotNull("no confirmation asked", ask);
        Shopper.touch(viewShowing(ask.requireDialog().getWindow().getDecorView(), "YES"));
        Shopper.settle(8000, () -> shopper.got("PUT /en/v1/order", "order_sn=[" + sn + "]"));
        assertTrue("the receipt did not reach the server: " + server.received(),
                shopper.got("PUT /en/v1/order", "order_sn=[" + sn + "]"));
        // the list, told to refresh, shows the order received
        Shopper.settle(8000, () -> {
            View row = rowOf(viewShowing(list.getWindow().getDecorView(), sn));
            return row != null && Shopper.texts(row).contains("Received");
        });
        View row = rowOf(viewShowing(list.getWindow().getDecorView(), sn));
        assertNotNull("the order left the list", row);
        assertTrue("the order is not shown received: " + Shopper.texts(row), Shopper.texts(row).contains("Received"));
    }

    @Test
    public void shippedOrderDetailTracksAndConfirmsReceipt() throws Exception {
        String sn = shopper.placeOrder(203);
        server.state.approveExternalPayments = true;
        try {
            shopper.call("PUT", "v1/Payment", "order_sn=" + sn + "&payment_id=203");
        } finally {
            server.state.approveExternalPayments = false;
        }
        assertTrue(server.state.ship(sn));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toOrderAty(from, sn, false);
        Intent detailIntent = Shopper.awaitStarted(from, OrderDetailActivity.class, 5000);
        assertNotNull(detailIntent);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        View page = detail.getWindow().getDecorView();
        Shopper.settle(8000, () -> Shopper.texts(page).contains(sn));
        assertTrue("detail without the order number: " + Shopper.texts(page), Shopper.texts(page).contains(sn));
        assertTrue("no receipt or reorder on the shipped order", shown(detail.findViewById(com.prirevik.fd.R.id.receivedbtn)) && shown(detail.findViewById(com.prirevik.fd.R.id.tv_reorder_goods)));
        assertTrue("pay shown on a paid order", !shown(detail.findViewById(com.prirevik.fd.R.id.order_pay_btn)));

        // the order's status row opens its tracking page, which lists the shipment
        Shopper.touch(viewShowing(detail.findViewById(com.prirevik.fd.R.id.order_info_parent), sn));
        Intent statusIntent = Shopper.awaitStarted(detail, com.prirevik.fd.module.order.orderstatus.OrderStatusAty.class, 5000);
        assertNotNull("the status row did not open the tracking page", statusIntent);
        Activity status = Robolectric.buildActivity(com.prirevik.fd.module.order.orderstatus.OrderStatusAty.class, statusIntent).setup().get();
        Shopper.settle(8000, () -> Shopper.texts(status.getWindow().getDecorView()).contains("Shipped"));
        assertTrue("tracking without the shipment: " + Shopper.texts(status.getWindow().getDecorView()),
                Shopper.texts(status.getWindow().getDecorView()).contains("Shipped"));

        // confirm receipt from the detail page
        Shopper.touch(detail.findViewById(com.prirevik.fd.R.id.receivedbtn));
        Shopper.settle(3000, () -> detail.getSupportFragmentManager().findFragmentByTag("receive order") != null);
        androidx.fragment.app.DialogFragment ask =
                (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("receive order");
        assertNotNull("no confirmation asked", ask);
        Shopper.touch(viewShowing(ask.requireDialog().getWindow().getDecorView(), "YES"));
        Shopper.settle(8000, () -> shopper.got("PUT /en/v1/order", "order_sn=[" + sn + "]"));
        assertTrue("the receipt did not reach the server: " + server.received(),
                shopper.got("PUT /en/v1/order", "order_sn=[" + sn + "]"));
    }

    /** With six orders the list scrolls to the last one, whose Pay now takes it back to checkout to pay. */
    @Test
    public void lastOfSixOrdersIsPaidFromItsRow() throws Exception {
        String first = shopper.placeOrder(203), last = null;
        for (int i = 0; i < 5; i++) last = shopper.placeOrder(203);
        OrderListActivity list = openMyOrders(first);
        View page = list.getWindow().getDecorView();
        Shopper.dragToEnd((View) rowOf(viewShowing(page, first)).getParent(), server, "v1/surface/orders");
        View row = rowOf(viewShowing(page, last));
        assertNotNull("the last order is not reached by scrolling: " + Shopper.texts(page), row);
        Shopper.touch(((ItemOrderStatusPageBinding) DataBindingUtil.getBinding(row)).orderPayBtn);
        Intent pay = Shopper.awaitStarted(list, com.prirevik.fd.module.checkout.v2.CheckoutActivity.class, 5000);
        assertNotNull("Pay now of the last order did not open checkout", pay);
        org.junit.Assert.assertEquals(last, pay.getStringExtra("extra_bundle_2"));
    }

    /**
     * Review is far enough from All that the pager drops the All page; shown again it works as when
     * first shown: nothing opens without a tap, Pay now asks the server and opens checkout of its
     * order, and Cancel order still cancels it.
     */
    @Test
    public void allPageWorksAgainAfterAFarTab() throws Exception {
        String sn = shopper.placeOrder(203);
        OrderListActivity list = openMyOrders(sn);
        payNow(list, sn); // used once before the round trip

        touchTab(list, "Review");
        touchTab(list, "All");
        Shopper.settle(8000, () -> shownRow(list, sn) != null);
        assertNull("checkout opened with no tap", Shopper.awaitStarted(list, com.prirevik.fd.module.checkout.v2.CheckoutActivity.class, 2000));
        payNow(list, sn);

        cancelFromRow(list, sn, () -> shownRow(list, sn));
    }

    /** Touches the order's Pay now: the page asks the server for the order and opens checkout of it. */
    private void payNow(OrderListActivity list, String sn) {
        int asked = server.received().size();
        Shopper.touch(((ItemOrderStatusPageBinding) DataBindingUtil.getBinding(shownRow(list, sn))).orderPayBtn);
        Intent pay = Shopper.awaitStarted(list, com.prirevik.fd.module.checkout.v2.CheckoutActivity.class, 5000);
        List<String> sent = server.received().subList(asked, server.received().size());
        assertNotNull("Pay now opened no checkout; sent " + sent, pay);
        assertEquals(sn, pay.getStringExtra("extra_bundle_2"));
        assertTrue("Pay now did not ask the server for the order: " + sent,
                sent.stream().anyMatch(l -> l.startsWith("GET /en/v1/surface/order ") && l.contains("order_sn=[" + sn + "]")));
    }

    /** The order's row on the page the pager shows (the page standing at its scroll), or null. */
    private static View shownRow(OrderListActivity list, String sn) {
        androidx.viewpager.widget.ViewPager pager = list.findViewById(com.prirevik.fd.R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return rowOf(viewShowing(page, sn));
        }
        return null;
    }

    /** A finger on the order list's tab showing the title, brought into view in the tab strip first. */
    private static void touchTab(OrderListActivity list, String title) {
        View tab = viewShowing(list.findViewById(com.prirevik.fd.R.id.tab_container), title);
        assertNotNull("no tab " + title, tab);
        androidx.viewpager.widget.ViewPager pager = list.findViewById(com.prirevik.fd.R.id.viewpager);
        int[] state = {-1};
        androidx.viewpager.widget.ViewPager.OnPageChangeListener settled = new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int s) {
                state[0] = s;
            }
        };
        pager.addOnPageChangeListener(settled);
        Shopper.intoView(tab);
        Shopper.touch(tab);
        // the pager slides to the page frame by frame, as the screen draws them (its computeScroll
        // runs once a frame), and settles there, keeping the pages it keeps beside it
        assertTrue("the pager did not settle on " + title, Shopper.settle(3000, () -> {
            pager.computeScroll();
            return state[0] == androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE;
        }));
        pager.removeOnPageChangeListener(settled);
        Shopper.settle(500, null);
    }

    /** Reorder of a whole order (an empty rec_id), touched at 48dp on the list and on the detail, puts its goods back in the bag. */
    @Test
    public void reorderPutsTheOrderBackInTheBag() throws Exception {
        String sn = shopper.placeOrder(203);
        OrderListActivity list = openMyOrders(sn);
        ItemOrderStatusPageBinding binding = DataBindingUtil.getBinding(rowOf(viewShowing(list.getWindow().getDecorView(), sn)));
        assertTrue("no reorder on the order", shown(binding.btnReorder));
        // a finger's target: at least 48dp high (the finger's touch at its centre is in reorder below)
        float density = binding.btnReorder.getResources().getDisplayMetrics().density;
        assertTrue("Reorder is " + binding.btnReorder.getHeight() + " px high, under 48dp",
                binding.btnReorder.getHeight() >= (int) (48 * density));
        CartActivity bag = reorder(list, binding.btnReorder);
        assertTrue("the bag lacks the order's goods: " + Shopper.texts(bag.getWindow().getDecorView()),
                Shopper.texts(bag.getWindow().getDecorView()).contains("Floral Wrap Dress"));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toOrderAty(from, sn, false);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, Shopper.awaitStarted(from, OrderDetailActivity.class, 5000)).setup().get();
        Shopper.settle(8000, () -> shown(detail.findViewById(com.prirevik.fd.R.id.tv_reorder_goods)));
        bag = reorder(detail, detail.findViewById(com.prirevik.fd.R.id.tv_reorder_goods));
        TextView count = bag.findViewById(com.prirevik.fd.R.id.tv_qty_value);
        assertTrue("the bag does not hold the goods twice", shown(count) && "2".equals(count.getText().toString()));
    }

    /** A shopper paying in euros with points: the order's detail shows the points taken off as the dollars they are. */
    @Test
    public void pointsTakenOffShowInDollars() throws Exception {
        shopper.user.points = 300;
        com.prirevik.fd.manager.CurrencyManager.get().setCurrency("Euro");
        String addressId = shopper.addAddress("Payer");
        shopper.addToBag(1);
        String sn = shopper.call("POST", "v1/order", "shipping_address_id=" + addressId + "&payment_method_id=203&use_points=1")
                .getAsJsonObject("data").get("order_sn").getAsString();
        double pointsUsd = server.state.orders.get(sn).pointsUsd;
        assertTrue("the order used no points", pointsUsd > 0);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.prirevik.fd.utils.ActivityUtil.toOrderAty(from, sn, false);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, Shopper.awaitStarted(from, OrderDetailActivity.class, 5000)).setup().get();
        TextView points = detail.findViewById(com.prirevik.fd.R.id.tv_points_price);
        Shopper.settle(8000, () -> shown(points));
        String shown = points.getText().toString(); // the dollar's mark is "$" or "US$", as the currency list gives it
        assertTrue("points taken off: " + shown, shown.startsWith("-") && shown.endsWith("$" + String.format(java.util.Locale.US, "%.2f", pointsUsd)));
    }

    /** Taps a reorder button; once the page says the goods are in the bag, its GO TO CART opens the bag. */
    private static CartActivity reorder(androidx.fragment.app.FragmentActivity page, View button) {
        Shopper.touch(button);
        androidx.fragment.app.DialogFragment[] said = {null};
        Shopper.settle(8000, () -> (said[0] = dialogTagged(page.getSupportFragmentManager(), "reorder result")) != null && said[0].getDialog() != null);
        assertNotNull("the reorder was not answered", said[0]);
        View dialog = said[0].requireDialog().getWindow().getDecorView();
        assertNotNull("the goods were not added: " + Shopper.texts(dialog), viewShowing(dialog, "The items have been added to your cart"));
        Shopper.touch(viewShowing(dialog, "GO TO CART"));
        Intent bag = Shopper.awaitStarted(page, CartActivity.class, 3000);
        assertNotNull("GO TO CART did not open the bag", bag);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, bag).setup().get();
        Shopper.settle(8000, () -> Shopper.texts(cart.getWindow().getDecorView()).contains("Floral Wrap Dress") && com.prirevik.fd.StartHarness.apiIdle());
        return cart;
    }

    private static androidx.fragment.app.DialogFragment dialogTagged(androidx.fragment.app.FragmentManager fm, String tag) {
        if (fm.findFragmentByTag(tag) != null) return (androidx.fragment.app.DialogFragment) fm.findFragmentByTag(tag);
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            androidx.fragment.app.DialogFragment d = f.isAdded() ? dialogTagged(f.getChildFragmentManager(), tag) : null;
            if (d != null) return d;
        }
        return null;
    }

    /** The view and all its parents are visible, and it has a size. */
    private static boolean shown(View v) {
        return v.isShown() && com.prirevik.fd.StartHarness.shown(v);
    }

    /** The "are you sure" dialog a list page shows over itself. */
    private static com.prirevik.fd.widget.FDAlertStyleDialog receiveDialog(OrderListActivity list) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (!f.isAdded()) continue;
            for (androidx.fragment.app.Fragment d : f.getChildFragmentManager().getFragments()) {
                if (d instanceof com.prirevik.fd.widget.FDAlertStyleDialog) return (com.prirevik.fd.widget.FDAlertStyleDialog) d;
            }
        }
        return null;
    }

    /** The list row (a child of the page's RecyclerView) that holds the view. */
    private static View rowOf(View v) {
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View viewShowing(View view, String text) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return null;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
