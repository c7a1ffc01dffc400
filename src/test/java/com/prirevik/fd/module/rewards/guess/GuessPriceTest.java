package com.prirevik.fd.module.rewards.guess;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.databinding.ItemGuessPriceTopLayoutBinding;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Guess the price: the price set on the slider is checked by the server; a right guess earns points. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class GuessPriceTest {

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
    public void rightGuessWinsPoints() {
        State.User user = RewardsHarness.signIn(server, "guess@example.com");
        ActivityController<GuessPriceActivity> controller = Robolectric.buildActivity(GuessPriceActivity.class).setup();
        GuessPriceActivity activity = controller.get();
        assertTrue("no product to guess", RewardsHarness.waitFor(() -> activity.vb.recyclerView.getChildCount() > 0));
        ItemGuessPriceTopLayoutBinding item = DataBindingUtil.getBinding(activity.vb.recyclerView.getChildAt(0));
        assertNotNull(item);

        // The first product of the day is #3 (14.99, guessed in whole units); its slider starts at half its price.
        item.seekBar.setProgress(15 - 7);
        RewardsHarness.idle();
        assertTrue("chosen price shown: " + item.choosePriceView.getText(), item.choosePriceView.getText().toString().contains("15"));
        item.tryGuess.performClick();

        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "GET", "/v3/GuessPrice", "goodsId=[3]", "price=[15]")));
        assertTrue(RewardsHarness.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog") != null));
        DialogFragment result = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog");
        assertTrue(RewardsHarness.texts(result.getView()).contains(activity.getString(R.string.app_guess_price_you_won)));
        assertEquals(20, user.points);
        controller.pause().stop().destroy();
    }
}
