package com.prirevik.fd.kotlin.module.luckydraw;

import androidx.fragment.app.Fragment;

import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.rewards.RewardsHarness;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Lucky draw: the free play spins the wheel, stops on the prize the server drew and credits it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class LuckyDrawTest {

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
    public void freePlayWinsThePrizeTheServerDrew() {
        State.User user = RewardsHarness.signIn(server, "lucky@example.com");
        ActivityController<KLuckyDrawActivity> controller = Robolectric.buildActivity(KLuckyDrawActivity.class).setup();
        KLuckyDrawActivity activity = controller.get();
        assertTrue("prizes not loaded", RewardsHarness.waitFor(() -> "0".contentEquals(activity.vb.pointsValue.getText())));

        activity.vb.gridLayout.luckyItemLayout.performClick();
        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "GET", "/v2/luckyDraw")));
        // The wheel turns for a few seconds of the main looper's time before it stops.
        for (int i = 0; i < 40 && activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessPointDialog") == null; i++) {
            RewardsHarness.settle(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Fragment won = activity.getSupportFragmentManager().findFragmentByTag("LuckyDrawSuccessPointDialog");
        assertNotNull("no prize dialog after the wheel stopped", won);
        assertEquals(5, user.points);
        assertEquals("5", activity.vb.pointsValue.getText().toString());
        controller.pause().stop().destroy();
    }
}
