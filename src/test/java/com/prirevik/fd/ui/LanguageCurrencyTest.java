package com.prirevik.fd.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.manager.LanguageManager;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.currencychoose.CurrencyChooseActivity;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.module.main.MainActivity;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.utils.ActivityUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Locale;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: from the settings page the user picks a currency, which the app then sends with its
 * requests, or a language, which restarts the home screen and names the API path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class LanguageCurrencyTest extends SignedInRun {

    private Locale before;

    @Before
    public void rememberLocale() {
        before = Locale.getDefault();
        // a phone set to US English: a fresh install's currency follows the locale
        Locale.setDefault(Locale.US);
    }

    /**
     * A language switch sets the default locale list, and the stored choice sets it again at each
     * later start of the app; later test classes would inherit both.
     */
    @After
    public void restoreLocale() {
        StartShadowMMKV.clearAllStores();
        android.os.LocaleList.setDefault(new android.os.LocaleList(before));
        Locale.setDefault(before);
    }

    private static AccountSettingsActivity openSettings() {
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toAccountSettingAty(account, "account");
        Intent intent = shadowOf(account).getNextStartedActivity();
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        settle(300);
        return settings;
    }

    /** Taps a settings row and returns the intent of the screen it starts. */
    private static Intent tap(AccountSettingsActivity settings, int row) {
        settings.findViewById(row).performClick();
        Intent[] next = new Intent[1];
        assertTrue("nothing opened", waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 3000));
        return next[0];
    }

    /** Taps the nearest clickable view at or above the visible text. */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle(200);
    }

    private static View find(View view, String text) {
        if (!com.prirevik.fd.StartHarness.shown(view)) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void chosenCurrencyGoesWithTheNextRequest() {
        signedIn("currency-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        AccountSettingsActivity settings = openSettings();
        assertEquals("USD", ((TextView) settings.findViewById(R.id.ftv_currency)).getText().toString());

        Intent intent = tap(settings, R.id.v_currency_bg);
        assertEquals(CurrencyChooseActivity.class.getName(), intent.getComponent().getClassName());
        CurrencyChooseActivity choose = Robolectric.buildActivity(CurrencyChooseActivity.class, intent).setup().get();
        settle(300);
        click(choose.getWindow().getDecorView(), "EUR");
        click(choose.getWindow().getDecorView(), "Done");
        assertTrue(choose.isFinishing());

        // Back on settings, which shows the new currency; the next request carries it.
        AccountSettingsActivity again = openSettings();
        assertEquals("EUR", ((TextView) again.findViewById(R.id.ftv_currency)).getText().toString());
        int sent = server.received().size();
        UserInfoManager.get().loadUserInfo();
        assertTrue("no request sent", waitFor(() -> server.received().size() > sent, 5000));
        String next = server.received().get(sent);
        assertTrue(next, next.contains("currency=[EUR]"));
    }

    @Test
    public void chosenLanguageRestartsHomeAndNamesTheApiPath() {
        AccountSettingsActivity settings = openSettings();
        Intent intent = tap(settings, R.id.v_language_bg);
        assertEquals(LanguageCurrencyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1005, intent.getIntExtra("common_page_type", 0));
        LanguageCurrencyActivity choose = Robolectric.buildActivity(LanguageCurrencyActivity.class, intent).setup().get();
        settle(300);
        click(choose.getWindow().getDecorView(), "Français");
        click(choose.getWindow().getDecorView(), "Done");

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("home not restarted", home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1003, home.getIntExtra("app_init_flag", 0));
        assertEquals("fr", LanguageManager.get().getSelectedLanguageValueForWeb());
        assertTrue(choose.isFinishing());
    }
}
