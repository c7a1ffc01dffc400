package com.prirevik.fd.module.wallet;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirevik.fd.R;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet & cash-out (job 16): the wallet shows the balance the server keeps, and a cash-out to a
 * PayPal address takes the amount off it. A session the server no longer knows (code 10015)
 * signs the user out and asks to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends SignedInRun {

    @Test
    public void walletShowsTheBalanceAndCashOutTakesItOff() {
        State.User u = signedIn("wally@example.com");
        u.walletUsd = 25;
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_wallet);
        assertTrue("balance shown: " + balance.getText() + "; requests: " + lastRequest("GET v1/surface/wallet"), waitFor(() -> "25.00".contentEquals(balance.getText()), 15000));

        wallet.findViewById(R.id.tv_mybalance).performClick();
        Intent draw = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletDrawActivity.class.getName(), draw.getComponent().getClassName());
        WalletDrawActivity drawPage = Robolectric.buildActivity(WalletDrawActivity.class, draw).setup().get();
        drawPage.findViewById(R.id.btn_withdraw).performClick();
        Intent cashOut = shadowOf(drawPage).getNextStartedActivity();
        WalletBalanceActivity page = Robolectric.buildActivity(WalletBalanceActivity.class, cashOut).setup().get();
        ((TextView) page.findViewById(R.id.et_email)).setText("wally@paypal.example");
        ((TextView) page.findViewById(R.id.et_amount)).setText("10");
        page.findViewById(R.id.btn_confirm).performClick();

        assertTrue(waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("showConfirmDialog") != null, 8000));
        assertTrue(lastRequest("POST v1/surface/wallet").contains("wally@paypal.example"));
        assertEquals(15.0, u.walletUsd, 0.001);
    }

    @Test
    public void aStaleSessionSignsTheUserOutAndOffersToSignIn() throws Exception {
        State.User u = signedIn("stale@example.com");
        // The user signs in on another device: the server gives a new token, the app's is stale.
        call(u, "GET v1/authentications", "username", "stale@example.com", "password", CommonUtil.md5("secret1"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();

        assertTrue(waitFor(() -> wallet.getSupportFragmentManager().findFragmentByTag("handleInvalidateToken") != null, 8000));
        assertFalse(UserInfoManager.get().isLoginIn());
        assertTrue(requested("GET v1/surface/wallet"));
        assertNotNull(((FragmentActivity) wallet).getSupportFragmentManager().findFragmentByTag("handleInvalidateToken"));
    }
}
