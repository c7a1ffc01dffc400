package com.prirevik.fd.kotlin.module.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pull to refresh on a list (the order list): a finger pulling the list down from its top makes
 * the refresh layout call its listener, the list asks the server for its first page again and
 * shows what the server has now (an order placed meanwhile).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class PullToRefreshTest extends SignedInRun {

    @Test
    public void pullingTheOrderListReloadsIt() {
        State.User u = signedIn("pull-" + System.nanoTime() + "@mail.example");
        State.Order first = server.state.receivedOrder(u, 1);

        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toOrderStatusListAty(account, 0);
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertNotNull(intent);
        OrderStatusListAty list = Robolectric.buildActivity(OrderStatusListAty.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // the page loads each tab's list more than once as it opens: the user pulls once it is at rest
        waitFor(() -> shows(root, first.sn) && com.prirevik.fd.StartHarness.apiIdle(), 8000);
        assertTrue("order not listed: " + shownTexts(root), shows(root, first.sn));
        int loads = orderLoads();

        State.Order second = server.state.receivedOrder(u, 2);
        SmartRefreshLayout refresh = shownRefreshLayout(root);
        assertNotNull("no refresh layout on screen", refresh);
        waitFor(() -> ReflectionHelpers.getField(refresh, "mState") == RefreshState.None, 3000);
        pullDown(list, refresh);
        waitFor(() -> shows(root, second.sn), 8000);

        assertTrue("no reload from the server: " + server.received(), orderLoads() > loads);
        assertTrue("new order not shown after the pull: " + shownTexts(root), shows(root, second.sn));
        assertTrue(shows(root, first.sn));
        assertTrue("refresh did not finish", waitFor(() -> !refresh.isRefreshing(), 3000));
    }

    /** Requests of the "all orders" page so far. */
    private static int orderLoads() {
        int n = 0;
        for (String line : server.received()) {
            if (line.startsWith("GET ") && line.contains("/v1/surface/orders ") && line.contains("type=[0]")) n++;
        }
        return n;
    }

    /** A finger on the list's top, moved 400 px down over a few steps, then lifted. */
    private static void pullDown(Activity activity, View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 40;
        com.prirevik.fd.module.checkout.v2.Shopper.drag(activity.getWindow().getDecorView(), x, y, y + 400);
    }

    /** The refresh layout of the page in sight (the pager keeps the other tabs beside it). */
    private static SmartRefreshLayout shownRefreshLayout(View view) {
        if (view instanceof SmartRefreshLayout && view.isShown()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (at[0] >= 0 && at[0] < view.getResources().getDisplayMetrics().widthPixels && view.getHeight() > 0) {
                return (SmartRefreshLayout) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                SmartRefreshLayout found = shownRefreshLayout(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        for (String t : shownTexts(root)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        shownTexts(view, out);
        return out;
    }

    private static void shownTexts(View view, List<String> out) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) shownTexts(g.getChildAt(i), out);
        }
    }
}
