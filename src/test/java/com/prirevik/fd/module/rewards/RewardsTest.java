package com.prirevik.fd.module.rewards;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Rewards: opening the page checks the user in and shows the points, and a coupon is bought with
 * points from the exchange list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class RewardsTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RewardsHarness.startServer();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsHarness.setUp(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        RewardsHarness.signOut();
    }

    @Test
    public void openingChecksInAndPointsBuyACoupon() {
        State.User user = RewardsHarness.signIn(server, "rewards@example.com");
        user.points = 150;
        ActivityController<MyRewardsActivity> controller = Robolectric.buildActivity(MyRewardsActivity.class).setup();
        MyRewardsActivity activity = controller.get();
        TextView points = activity.findViewById(R.id.tv_user_points_num);

        assertTrue("points after check-in, shown: " + points.getText() + RewardsHarness.log(server),
                RewardsHarness.waitFor(() -> "160".contentEquals(points.getText())));
        assertTrue(user.checkedInToday);

        RecyclerView list = activity.findViewById(R.id.rv_page_content);
        RewardsHarness.waitFor(() -> list.findViewById(R.id.v_points_need_bg) != null);
        list.findViewById(R.id.v_points_need_bg).performClick();
        RewardsHarness.idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("exchange make sure");
        assertNotNull("exchange not confirmed by a dialog", confirm);
        RewardsHarness.viewWithText(confirm.getView(), activity.getString(R.string.app_points_exchange)).performClick();

        assertTrue("points after the exchange, shown: " + points.getText(),
                RewardsHarness.waitFor(() -> "60".contentEquals(points.getText())));
        assertTrue(RewardsHarness.requested(server, "POST", "/v1/surface/PointsExchange", "change_id=[1]"));
        assertEquals("POINTS5", user.coupons.get(user.coupons.size() - 1).get("coupon_code").getAsString());
        controller.pause().stop().destroy();
    }
}
