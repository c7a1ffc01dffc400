/*
 * Robolectric tests walk the wallet screens against the stub server's per-user state. userWith
 * sets a fresh account's balance, openWithdrawal follows the screens from the wallet to the
 * withdrawal form, and withdraw fills and submits that form. Each next screen is built from the
 * intent the previous one queued, read once from its shadow. Results are checked on the server
 * side (the user's walletUsd and the last POST) and on screen (dialogs found by fragment tag, and
 * the records list and its layout).
 */
package com.prirevik.fd.module.wallet;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.cash.GetCashDetailActivity;
import com.prirevik.fd.module.cash.GetCashMainActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16: My wallet shows the balance the server keeps; from "Balance" the user withdraws part of
 * it to a PayPal address (POST v1/surface/wallet), and the server's refusal is shown. Get cash,
 * opened from the wallet, shows its invite levels and, from "Details", its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class WalletTest extends SignedInRun {

    /**
     * The balance is written on the server's record for the user, and the wallet is expected to
     * show that amount.
     */
    private static State.User userWith(double usd) {
        State.User u = signedIn("wallet-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        u.walletUsd = usd;
        return u;
    }

    /** Goes from the wallet (as a push or the myWallet route opens it) to the withdrawal form. */
    private static WalletBalanceActivity openWithdrawal(String balance) {
        // Serves only as a context to start the wallet from; the intent is read back from its
        // shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toWalletActivity(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), intent.getComponent().getClassName());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        TextView shown = wallet.findViewById(R.id.tv_wallet);
        // The caller passes the expected text, such as $25.00 for a balance of 25. The text is
        // waited for because it is filled in after the screen is set up.
        assertTrue("balance not shown: " + shown.getText(), waitFor(() -> balance.equals(shown.getText().toString()), 8000));

        // Touching tv_mybalance opens the draw screen, and its intent is taken at once without
        // waiting.
        Shopper.touch(wallet.findViewById(R.id.tv_mybalance));
        Intent drawIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletDrawActivity.class.getName(), drawIntent.getComponent().getClassName());
        WalletDrawActivity draw = Robolectric.buildActivity(WalletDrawActivity.class, drawIntent).setup().get();
        // Withdraw is clicked only after the button becomes enabled.
        assertTrue("withdraw not offered", waitFor(() -> draw.findViewById(R.id.btn_withdraw).isEnabled(), 8000));
        draw.findViewById(R.id.btn_withdraw).performClick();
        Intent balanceIntent = shadowOf(draw).getNextStartedActivity();
        assertEquals(WalletBalanceActivity.class.getName(), balanceIntent.getComponent().getClassName());
        return Robolectric.buildActivity(WalletBalanceActivity.class, balanceIntent).setup().get();
    }

    /**
     * Typing the address and amount comes first; any validation or request begins only with the
     * confirm click.
     */
    private static void withdraw(WalletBalanceActivity form, String email, String amount) {
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
        ((EditText) form.findViewById(R.id.et_amount)).setText(amount);
        form.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Collects texts from the dialog fragment's own view, not from an Activity window.
     */
    private static List<String> dialogTexts(Fragment f) {
        List<String> out = new ArrayList<>();
        collect(f.getView(), out);
        return out;
    }

    @Test
    public void withdrawalLeavesTheRestOfTheBalance() {
        State.User user = userWith(25);
        WalletBalanceActivity form = openWithdrawal("$25.00");
        withdraw(form, "ann@paypal.example", "10");

        // 25 minus the 10 withdrawn leaves 15. The comparison allows a tiny difference because
        // walletUsd is a double.
        assertTrue("withdrawal not made: " + lastRequest("POST v1/surface/wallet"), waitFor(() -> Math.abs(user.walletUsd - 15) < 1e-6, 8000));
        String post = lastRequest("POST v1/surface/wallet");
        // The POST must name USD and the address that was typed.
        assertTrue(post, post.contains("currency_code=[USD]") && post.contains("email=[ann@paypal.example]"));
        // A fragment tagged showConfirmDialog is the success dialog.
        assertTrue("success not shown", waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("showConfirmDialog") != null, 3000));

        // the wallet's records list the withdrawal as the server recorded it
        KActivityUtils.INSTANCE.toWalletRecordsActivity(form);
        Intent recordsIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(WalletRecordsActivity.class.getName(), recordsIntent.getComponent().getClassName());
        WalletRecordsActivity records = Robolectric.buildActivity(WalletRecordsActivity.class, recordsIntent).setup().get();
        assertTrue("record not shown: " + texts(records), waitFor(() -> texts(records).contains("Withdrawal to ann@paypal.example"), 8000));
        // The withdrawal is listed as a negative amount of the same 10.
        assertTrue(texts(records).toString(), texts(records).contains("-$10.00"));
        // the title bar stands above the list, whose amount shows whole inside the window
        View amount = Shopper.textView(records.getWindow().getDecorView(), "-$10.00");
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect returns true when part of the view shows; a visible height equal to
        // the view's full height means the amount is not clipped.
        assertTrue(amount.getGlobalVisibleRect(seen) && seen.height() == amount.getHeight());
        int[] bar = new int[2];
        records.findViewById(R.id.titlebar).getLocationInWindow(bar);
        // The title bar's bottom, its top in the window plus its height, must not pass the
        // amount's visible top, so the bar covers none of it.
        assertTrue("title bar at " + bar[1] + ", amount at " + seen.top, bar[1] + records.findViewById(R.id.titlebar).getHeight() <= seen.top);
    }

    @Test
    public void moreThanTheBalanceIsRefusedWithTheServersMessage() {
        // With only 5 available, a request for 50 must be refused.
        State.User user = userWith(5);
        WalletBalanceActivity form = openWithdrawal("$5.00");
        withdraw(form, "ann@paypal.example", "50");

        // do_wallet is the tag of the dialog that carries the server's refusal.
        assertTrue("refusal not shown", waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("do_wallet") != null, 8000));
        settle(200);
        Fragment dialog = form.getSupportFragmentManager().findFragmentByTag("do_wallet");
        assertNotNull(dialog.getView());
        assertTrue(dialogTexts(dialog).toString(), dialogTexts(dialog).contains("The amount is more than your balance."));
        // The refused request leaves the balance at 5.
        assertEquals(5, user.walletUsd, 1e-6);
    }

    @Test
    public void invalidPaypalAddressIsNotSent() {
        userWith(25);
        WalletBalanceActivity form = openWithdrawal("$25.00");
        // Requests received before submitting are counted so that only later ones are checked.
        int sent = server.received().size();
        withdraw(form, "not-an-address", "10");
        settle(300);

        TextView error = form.findViewById(R.id.tv_emaillerror);
        // An address that fails the local check makes tv_emaillerror visible.
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        for (String line : server.received().subList(sent, server.received().size())) {
            // No POST may be among the requests sent after the click.
            assertTrue(line, !line.startsWith("POST "));
        }
    }

    @Test
    public void getCashShowsItsLevelsAndOpensItsDetails() {
        State.User user = signedIn("cash-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        KActivityUtils.INSTANCE.toWalletActivity(from);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View getCash = wallet.findViewById(R.id.btn_getcash);
        // The button is awaited until visible before it is clicked.
        assertTrue("the wallet offers no Get cash", waitFor(() -> getCash.getVisibility() == View.VISIBLE, 8000));
        getCash.performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(GetCashMainActivity.class.getName(), intent.getComponent().getClassName());
        GetCashMainActivity cash = Robolectric.buildActivity(GetCashMainActivity.class, intent).setup().get();
        // the background is sized after the first layout
        settle(500);
        // The banner must begin at or below the bottom of the title bar.
        assertTrue("content under the title bar", cash.findViewById(R.id.bvp_banner).getTop() >= cash.findViewById(R.id.uiSearchBar).getBottom());
        assertTrue(texts(cash).toString(), texts(cash).contains("Invite 2 friends to get US$5 cash") && texts(cash).contains("Get cash"));

        // Invite friends: the share panel, whose Copy puts the user's invite address on the clipboard;
        // the panel needs the user's data, which the account tab loads as it shows
        UserInfoManager.get().getUserInfoAsync();
        assertTrue("user data not loaded", waitFor(() -> UserInfoManager.get().getUserInfo() != null, 8000));
        cash.findViewById(R.id.btn_invite).performClick();
        android.widget.PopupWindow[] panel = new android.widget.PopupWindow[1];
        // The share panel is a PopupWindow, found as the latest one the application's shadow
        // recorded, and it must be showing.
        assertTrue("share panel not shown", waitFor(() -> (panel[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && panel[0].isShowing(), 8000));
        View copy = Shopper.textView(panel[0].getContentView(), cash.getString(R.string.app_detail_copy));
        while (!copy.hasOnClickListeners()) copy = (View) copy.getParent();
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) cash.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the server's address, then the invitation page path, then the
        // invite code the server's state holds for this user.
        assertEquals(server.url() + "/en/v1/surface/staticpage?page=invitation&inviteCode=" + server.state.inviteCode(user),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // righttext opens the detail page, whose intent is read straight away from the shadow.
        cash.findViewById(R.id.righttext).performClick();
        Intent detailIntent = shadowOf(cash).getNextStartedActivity();
        assertEquals(GetCashDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        GetCashDetailActivity detail = Robolectric.buildActivity(GetCashDetailActivity.class, detailIntent).setup().get();
        assertTrue(texts(detail).toString(), texts(detail).contains("Details"));
    }
}
