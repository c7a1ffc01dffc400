/*
 * Robolectric tests drive the account settings screen against the stub server's state (server,
 * State.User). Each test signs in a fresh account or stays a guest, then opens settings with the
 * same ActivityUtil call the Account tab uses, and touches its views. Each intent a screen starts
 * is read once from that screen's Robolectric shadow and then built into the next activity, so
 * every step must take its intent before the next one is looked for. Password changes are checked
 * on both sides: the digest the server now stores and the request it received, or the toast shown
 * on refusal.
 */
package com.prirevik.fd.module.usercenter.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.kotlin.module.notificationsettings.NotificationSettingsActivity;
import com.prirevik.fd.kotlin.module.profile.ProfileAty;
import com.prirevik.fd.module.address.v2.list.AddressListActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.Login2Activity;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.third.glide.GlideModule;
import com.prirevik.fd.ui.LanguageCurrencyActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 28: the settings page of the account (ActivityUtil.toAccountSettingAty from Account) opens
 * the change-password form, whose new password the server takes, and signs the user out; each of
 * its rows, touched on its title, opens its page or does its job, and its back arrow closes it. The
 * Account tab shows its rows, and its settings icon opens that page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class AccountSettingsTest extends SignedInRun {

    /**
     * On a device the Facebook SDK starts itself before the app (its init provider); this build's
     * manifest does not declare it, so the test does that step (as ShopJobBase).
     */
    @Before
    public void startFacebookSdk() {
        // The check lets this step run before every test without initializing twice, and the
        // application id is set first so the SDK has one when it starts.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Each call gives a new address: the prefix, then the first 8 characters of a random UUID.
     * Accounts made by different tests therefore do not collide in the server's state.
     */
    private static String newEmail() {
        return "settings-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Opens the settings page as the Account tab does. */
    private static AccountSettingsActivity openSettings() {
        // A bare Activity is enough as the caller: settings is started from it, and the intent is
        // read back from its shadow.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toAccountSettingAty(account, "account");
        // getNextStartedActivity takes the oldest queued intent off the shadow, or returns null
        // when the queue is empty, so the settings intent is consumed here.
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(AccountSettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not act on a started intent by itself; building the activity from it
        // and calling setup runs create, start and resume, so its views exist.
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        settle(300);
        return settings;
    }

    /** Touches "Change password" on settings and opens the screen it starts. */
    private static ChangePassAty openChangePassword(AccountSettingsActivity settings) {
        // The row is reached by its title text, as a user would touch it, not by a view id.
        Shopper.touch(Shopper.textView(settings.getWindow().getDecorView(), "Change password"));
        // Lambdas may only capture effectively final locals, so a one-element array carries the
        // intent out of the waitFor condition.
        Intent[] next = new Intent[1];
        assertTrue("change password not opened",
                waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 3000));
        assertEquals(ChangePassAty.class.getName(), next[0].getComponent().getClassName());
        // The form is built from the exact intent the row started, so it receives whatever extras
        // that intent carries.
        return Robolectric.buildActivity(ChangePassAty.class, next[0]).setup().get();
    }

    /**
     * The three fields are filled before the button is clicked, because any check or request the
     * form makes starts from that click; callers wait for its outcome afterwards.
     */
    private static void fill(ChangePassAty form, String current, String neu, String again) {
        ((EditText) form.findViewById(R.id.cur_pass_edit)).setText(current);
        ((EditText) form.findViewById(R.id.new_pass_edit)).setText(neu);
        ((EditText) form.findViewById(R.id.reenter_pass_edit)).setText(again);
        form.findViewById(R.id.change_pass_btn).performClick();
    }

    @Test
    public void accountTabShowsItsRowsAndOpensSettings() {
        // A fresh signed-in account makes the tab show a signed-in user's rows.
        signedIn(newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // rb_account switches the main screen to the Account tab; its rows appear later, hence the
        // wait of up to 8000.
        main.findViewById(R.id.rb_account).performClick();
        assertTrue("account rows not shown: " + texts(main),
                waitFor(() -> texts(main).containsAll(Arrays.asList("Coupons", "My points", "Wishlist", "My orders")), 8000));

        RecyclerView rows = main.findViewById(R.id.rv_account_content);
        // RecyclerView binds only rows near the viewport. Scrolling to the last position (item
        // count minus one) lets the lower entrances appear among the texts.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        assertTrue("entrances not shown: " + texts(main),
                waitFor(() -> texts(main).containsAll(Arrays.asList("Recently viewed", "Help")), 3000));

        rows.scrollToPosition(0);
        settle(300);
        // Drains every intent queued so far, so the next one read can only come from the settings
        // icon.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the tab itself started (none is expected)
        }
        main.findViewById(R.id.iv_settings).performClick();
        Intent[] next = new Intent[1];
        assertTrue("settings not opened", waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 3000));
        assertEquals(AccountSettingsActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void changePasswordFromSettingsReachesTheServer() {
        String email = newEmail();
        State.User user = signedIn(email);
        AccountSettingsActivity settings = openSettings();
        // A signed-in user sees this row labelled Sign out; the guest test checks for Sign in on
        // the same view.
        assertEquals("Sign out", ((TextView) settings.findViewById(R.id.settings_tv_sign_in)).getText().toString());

        ChangePassAty form = openChangePassword(settings);
        // The request is expected to carry the digest of secret1 as the old password, so secret1
        // must be the signed-in account's current password.
        fill(form, "secret1", "newpass22", "newpass22");

        assertTrue("new password not taken: " + lastRequest("PUT v1/Authentications"),
                waitFor(() -> CommonUtil.md5("newpass22").equals(user.password), 8000));
        String put = lastRequest("PUT v1/Authentications");
        // The PUT must carry the old password as its md5 digest.
        assertTrue(put, put.contains("old_password=[" + CommonUtil.md5("secret1") + "]"));
        // After success the form closes itself, seen as isFinishing turning true.
        assertTrue("form stays open", waitFor(form::isFinishing, 3000));
    }

    @Test
    public void wrongCurrentPasswordShowsTheServersRefusal() {
        State.User user = signedIn(newEmail());
        // Kept to prove afterwards that the refused request changed nothing on the server.
        String before = user.password;
        ChangePassAty form = openChangePassword(openSettings());
        fill(form, "not-my-password", "newpass22", "newpass22");

        assertTrue("refusal not shown: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> "The current password is wrong.".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertEquals(before, user.password);
        // After a refusal the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void differentRepeatedPasswordIsNotSent() {
        signedIn(newEmail());
        ChangePassAty form = openChangePassword(openSettings());
        // Counting the requests already received lets the loop below look only at those sent after
        // submitting.
        int sent = server.received().size();
        fill(form, "secret1", "newpass22", "newpass23");
        settle(500);

        // Mismatched new passwords are caught on the device and reported by this toast.
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        for (String line : server.received().subList(sent, server.received().size())) {
            // A password change would appear as a PUT whose request line has the
            // /v1/Authentications path followed by a space; no new line may match.
            assertFalse(line, line.startsWith("PUT ") && line.contains("/v1/Authentications "));
        }
    }

    @Test
    public void signOutEndsTheSession() {
        signedIn(newEmail());
        AccountSettingsActivity settings = openSettings();
        // When signed in, settings_tv_sign_in is the Sign out row, so clicking it signs out.
        settings.findViewById(R.id.settings_tv_sign_in).performClick();
        settle(500);

        assertFalse(UserInfoManager.get().isLoginIn());
        // Signing out also closes the settings page.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void guestIsAskedToSignInBeforeChangingPassword() {
        // No signedIn call is made here, so the test begins with no user; the assertion guards
        // that precondition.
        assertFalse(UserInfoManager.get().isLoginIn());
        AccountSettingsActivity settings = openSettings();
        assertEquals("Sign in", ((TextView) settings.findViewById(R.id.settings_tv_sign_in)).getText().toString());
        Shopper.touch(Shopper.textView(settings.getWindow().getDecorView(), "Change password"));
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 3000));
        assertEquals(Login2Activity.class.getName(), next[0].getComponent().getClassName());
        // The login intent names ChangePassAty in login_for_destination as the screen to go on to
        // after sign-in.
        assertEquals(ChangePassAty.class.getName(), next[0].getStringExtra("login_for_destination"));
    }

    @Test
    public void questionOpenWhenThePhoneTurnsLeavesNoEmptyDialog() {
        signedIn(newEmail());
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toAccountSettingAty(account, "account");
        // The controller is kept, not only the activity, because recreate is called on it later.
        ActivityController<AccountSettingsActivity> page = Robolectric.buildActivity(AccountSettingsActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        settle(300);
        // Clear cache opens its confirmation dialog, which is still on screen when the page turns.
        Shopper.touch(Shopper.textView(page.get().getWindow().getDecorView(), "Clear cache"));
        // The + prefix adds land to the current qualifiers and keeps the configured width and
        // height.
        RuntimeEnvironment.setQualifiers("+land");
        // recreate destroys the activity and makes a new one from its saved state, as a rotation
        // does; the fragment manager brings the dialog fragment back.
        page.recreate();
        settle(500);
        // Only dialogs that are actually showing are checked, and each of them must contain some
        // text.
        for (Fragment f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                assertFalse("an empty dialog covers the turned page", Shopper.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()).isEmpty());
            }
        }
    }

    @Test
    public void eachRowTouchedOnItsTitleOpensOrDoesItsJob() throws Exception {
        signedIn(newEmail());
        AccountSettingsActivity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        // Each pair holds a row title and the activity class that touching it must start.
        Object[][] pages = {{"Country/Region", CountryAty.class}, {"Language", LanguageCurrencyActivity.class},
                {"Currency", CurrencyChooseActivity.class}, {"Shipping address", AddressListActivity.class},
                {"My profile", ProfileAty.class}, {"Change password", ChangePassAty.class},
                {"Notification settings", NotificationSettingsActivity.class}};
        // Failures are collected instead of asserted one at a time, so a single run reports every
        // row that opens nothing.
        List<String> deaf = new ArrayList<>();
        for (Object[] page : pages) {
            View title = Shopper.textView(root, (String) page[0]);
            // A missing title is recorded with a note instead of touching a null view.
            if (title == null) {
                deaf.add(page[0] + " (no such title)");
                continue;
            }
            Shopper.touch(title);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> opened = (Class<? extends Activity>) page[1];
            // A null result from awaitStarted marks the row as opening nothing.
            if (Shopper.awaitStarted(settings, opened, 3000) == null) deaf.add((String) page[0]);
        }
        assertTrue("touched, these open nothing: " + deaf + " " + texts(settings), deaf.isEmpty());

        // rating leads to the app's store page
        Shopper.touch(Shopper.textView(root, "Rate the app"));
        Intent store = shadowOf(settings).getNextStartedActivity();
        // The started intent's data must be a store address containing details?id=.
        assertTrue("store not opened", store != null && store.getDataString().contains("details?id="));

        // clearing the cache asks first, then empties the picture cache
        File cached = new File(GlideModule.getImagePath(), "settings-test.bin");
        // mkdirs creates the directory when it is absent, so the write below has somewhere to go.
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        Shopper.touch(Shopper.textView(root, "Clear cache"));
        View ask = null;
        // The question is picked out among the dialog fragments' windows by its text, so any other
        // dialog is ignored.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View shown = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                if (Shopper.texts(shown).contains("Clear the cache?")) ask = shown;
            }
        }
        assertTrue("no question shown", ask != null);
        // Only confirming with Clear should remove the file.
        Shopper.touch(Shopper.textView(ask, "Clear"));
        assertTrue("cache not cleared", waitFor(() -> !cached.exists(), 5000));

        Shopper.touch(settings.findViewById(R.id.iv_back));
        assertTrue("back arrow does not close settings", settings.isFinishing());
    }
}
