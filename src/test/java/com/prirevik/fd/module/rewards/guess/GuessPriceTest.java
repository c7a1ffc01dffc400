/*
 * Drives the guess-the-price game against a stub server through a sign-in harness. Each test opens
 * the game from a bare host activity and waits until the game's panel binding appears in the view
 * tree. It then moves the price slider, touches the guess button and checks three things: the
 * request the server received, the user's points and guess count on the server's record, and the
 * result dialog. signOut runs after every test so a signed-in user never carries into the next
 * one. The guest test checks that a guess opens sign-in without sending any guess request.
 */
package com.prirevik.fd.module.rewards.guess;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.prirevik.fd.R;
import com.prirevik.fd.databinding.ItemGuessPriceTopLayoutBinding;
import com.prirevik.fd.kotlin.module.home.BrowseTestBase;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.stubserver.State;
import com.prirevik.fd.module.checkout.v2.Shopper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Guess the price (GuessPriceActivity): the server's products of the day are offered with a price
 * range; the price the user picks is checked by the server, a right guess earns points and the
 * result is told; a guest is asked to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class GuessPriceTest extends BrowseTestBase {

    /** Frames run only as the test advances the clock; no product has been guessed on this device yet. */
    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        SPUtils.removeKey("guess_goods_ids");
    }

    @After
    public void signOut() {
        // This runs even when a test fails, so the next test starts as a guest unless it signs in
        // itself.
        RewardsHarness.signOut();
    }

    @Test
    public void rightGuessEarnsPoints() {
        // The nanosecond suffix gives each run a fresh email, so the points and guesses asserted
        // below come from this test alone.
        State.User user = RewardsHarness.signIn(server, "guess-" + System.nanoTime() + "@example.com");
        GuessPriceActivity game = open();
        ItemGuessPriceTopLayoutBinding top = top(game);
        // The first product sells for 15 (14.99): the range is 7 to 30, the user picks 15.
        assertTrue(top.minPriceView.getText().toString().contains("7.00"));
        assertTrue(top.maxPriceView.getText().toString().contains("30.00"));
        // The price is the range's low end plus the progress: 7 + 8 = 15, which the request below
        // must carry.
        top.seekBar.setProgress(8);
        Shopper.touch(top.tryGuess);

        // The tagged dialog appearing is the sign that the server has answered the guess.
        assertTrue("no result told", waitUntil(5000, () -> game.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog") != null));
        // The trailing space in the path limits the match to this endpoint, so a longer path that
        // starts the same way does not count.
        assertTrue(lastRequest("/v3/GuessPrice ").contains("goodsId=[5003]"));
        assertTrue(lastRequest("/v3/GuessPrice ").contains("price=[15]"));
        // A right guess at 15 earns 20 points and adds one to the guesses on the server's record
        // of the user.
        assertEquals(20, user.points);
        assertEquals(1, user.guesses);

        // The result stands on a card over the dimmed game; its button, on the card, closes it.
        DialogFragment result = (DialogFragment) game.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog");
        // The dialog's views are looked up on its own window's decor view, because dialog content
        // is not in the activity's view tree.
        View window = result.requireDialog().getWindow().getDecorView();
        View card = window.findViewById(R.id.rl_center_content);
        View button = window.findViewById(R.id.guess_operation);
        // The fragment root's background is the dim layer over the game, and the card carries its
        // own background.
        assertNotNull("the game behind is not dimmed", result.requireView().getBackground());
        assertNotNull("the result stands on no card", card.getBackground());
        // Each array receives x and y in window coordinates, and index 1 is the top edge used
        // below.
        int[] c = new int[2], b = new int[2];
        card.getLocationInWindow(c);
        button.getLocationInWindow(b);
        // The card must start below the window's top and end above its bottom, so dimmed game
        // stays visible around it.
        assertTrue("the card hides the dimmed game", c[1] > 0 && c[1] + card.getHeight() < window.getHeight());
        // Both the button's top and its bottom must fall within the card's vertical extent.
        assertTrue("the button lies off the card", b[1] >= c[1] && b[1] + button.getHeight() <= c[1] + card.getHeight());
        Shopper.touch(button);
        // The touch removes the fragment, so the tag lookup returning null proves the dialog
        // closed.
        assertTrue("the result did not close", waitUntil(3000, () -> game.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog") == null));
    }

    @Test
    public void wrongGuessEarnsNothing() {
        State.User user = RewardsHarness.signIn(server, "guess-" + System.nanoTime() + "@example.com");
        GuessPriceActivity game = open();
        // The slider is not moved, so its default position sends 18, a wrong price: points stay 0
        // while the guess is still counted.
        Shopper.touch(top(game).tryGuess);

        assertTrue("no result told", waitUntil(5000, () -> game.getSupportFragmentManager().findFragmentByTag("CheckPriceDialog") != null));
        assertTrue(lastRequest("/v3/GuessPrice ").contains("price=[18]"));
        assertEquals(0, user.points);
        assertEquals(1, user.guesses);
    }

    @Test
    public void guestIsAskedToSignIn() {
        RewardsHarness.signOut();
        GuessPriceActivity game = open();
        // This counts the guess requests made so far, so the last assertion can prove the guest's
        // touch added none.
        long guesses = server.received().stream().filter(l -> l.contains("/v3/GuessPrice ")).count();
        // Emptying the started-activity queue makes the next intent read the one the touch starts,
        // not one left over from opening the game.
        while (nextStarted() != null) {
            // drop what opening started
        }
        Shopper.touch(top(game).tryGuess);
        Intent[] next = {null};
        // A one-element array lets the lambda store the intent it finds, since a captured local
        // must be effectively final.
        assertTrue("sign-in not asked for", waitUntil(3000, () -> (next[0] = nextStarted()) != null));
        assertEquals(Login2Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(guesses, server.received().stream().filter(l -> l.contains("/v3/GuessPrice ")).count());
    }

    /**
     * Opens the game the way the app does, through the navigation helper called on a bare
     * activity. It first checks that the started intent names GuessPriceActivity, then builds the
     * game from that same intent. Finally it waits until the panel binding exists, which marks the
     * products as loaded.
     */
    private static GuessPriceActivity open() {
        Activity rewards = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toGuessPriceActivity(rewards);
        Intent intent = nextStarted();
        assertNotNull("the game was not opened", intent);
        assertEquals(GuessPriceActivity.class.getName(), intent.getComponent().getClassName());
        GuessPriceActivity game = Robolectric.buildActivity(GuessPriceActivity.class, intent).setup().get();
        assertTrue("products not offered", waitUntil(8000, () -> top(game) != null));
        return game;
    }

    /** The game's panel (product carousel, price range, guess button), once shown. */
    private static ItemGuessPriceTopLayoutBinding top(Activity game) {
        return panel(decor(game));
    }

    /**
     * A depth-first search in child order that returns the first view bound to the panel's binding
     * type. It returns null while nothing is bound yet, and open() polls for exactly that.
     */
    private static ItemGuessPriceTopLayoutBinding panel(View root) {
        if (DataBindingUtil.getBinding(root) instanceof ItemGuessPriceTopLayoutBinding) return DataBindingUtil.getBinding(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ItemGuessPriceTopLayoutBinding b = panel(((ViewGroup) root).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
