/*
 * Robolectric tests drive the profile page and the Account tab of a signed-in app against the stub
 * server, then check both the screen and the server's recorded user. Each test first signs in a
 * fresh user, then reaches the profile through the settings page and waits until the user's name
 * is shown, so every action starts from loaded data. Actions go through dialogs found by fragment
 * tag, date and gender wheels, the country list, the side bar and the photo picker. Saves are
 * judged by the stub server's `State.User` fields and by the last request text, not only by the
 * UI.
 */
package com.prirevik.fd.kotlin.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fd.timerpick.lib.WheelView;
import com.prirevik.fd.PhotoPicker;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.kotlin.module.address.CountryAty;
import com.prirevik.fd.kotlin.module.mycoupons.KMyCouponActivity;
import com.prirevik.fd.kotlin.module.order.OrderListActivity;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.favorite.FavoriteActivity;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.module.rewards.MyRewardsActivity;
import com.prirevik.fd.module.usercenter.settings.AccountSettingsActivity;
import com.prirevik.fd.utils.ActivityUtil;
import com.prirevik.fd.widget.SlideBar;
import com.prirevik.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 30: the profile (Settings, "Profile") shows the user's data from the server; a new name or
 * a birthday picked on the date wheels is saved with PUT v1/surface/User; a country tapped in the
 * country list comes back to the profile; a picture picked from the album is uploaded on save and
 * the saved profile names it as the avatar; a profile reopened after Save shows the saved name, gender and
 * birthday. On the Account tab, touching the gear, "Coupons", "My points",
 * "Wishlist" and "My orders" opens their pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class, qualifiers = "w360dp-h780dp")
public class ProfileTest extends SignedInRun {

    /** The words of the profile page's rows and its button, as the user sees them. */
    private static final String NAME_ROW = "Nickname*";
    /**
     * touch() passes these words to Shopper.textView on the page's decor view, so they must stay
     * in step with the labels the page draws, asterisk included.
     */
    private static final String GENDER_ROW = "Gender*";
    private static final String BIRTHDAY_ROW = "Birthday*";
    private static final String COUNTRY_ROW = "Country*";
    private static final String SAVE = "Save";

    /**
     * Runs before each test, so every test starts from LOGINOUT before newUser signs its own user
     * in.
     */
    @Before
    public void previousUserSignedOut() {
        // The user data the app keeps in memory belongs to whoever used the app before.
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
        // Gives the status change 100 ms to settle before a test signs in.
        settle(100);
    }

    private static State.User newUser() {
        return signedIn("profile-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
    }

    /** Opens the profile from the settings page, as the user does, and waits for the user's data. */
    private static ProfileAty openProfile(String shownName) {
        // A bare Activity stands as the caller: toAccountSettingAty only records its intent, which
        // shadowOf reads back so the settings page can be built from it.
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toAccountSettingAty(account, "account");
        Intent intent = shadowOf(account).getNextStartedActivity();
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        settle(200);
        Shopper.touch(Shopper.textView(settings.getWindow().getDecorView(), "My profile"));
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue("profile not opened", waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null, 3000));
        assertEquals(ProfileAty.class.getName(), next[0].getComponent().getClassName());
        ProfileAty profile = Robolectric.buildActivity(ProfileAty.class, next[0]).setup().get();
        // Returns only once shownName is among the page's texts; after 8000 ms the assertion fails
        // and lists what was shown.
        assertTrue("user data not shown: " + texts(profile), waitFor(() -> texts(profile).contains(shownName), 8000));
        return profile;
    }

    /** A finger on the word of a row (or on the button) of the profile page. */
    private static void touch(ProfileAty profile, String word) {
        View seen = Shopper.textView(profile.getWindow().getDecorView(), word);
        assertNotNull(word + " not shown: " + texts(profile), seen);
        Shopper.touch(seen);
    }

    /** Opens the name dialog and submits the text; returns the dialog. */
    private static DialogFragment typeName(ProfileAty profile, String name) {
        touch(profile, NAME_ROW);
        // The tag must match the one the page shows the dialog under; any other tag yields null
        // and the assertion fails.
        DialogFragment dialog = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("change nikename");
        assertNotNull("name dialog not shown", dialog);
        EditText edit = find(dialog.getView(), EditText.class).get(0);
        edit.setText(name);
        // Clicks every TextView whose text is exactly "Submit"; if none matches, nothing is
        // submitted and the caller's later checks fail.
        for (TextView t : find(dialog.getView(), TextView.class)) {
            if ("Submit".contentEquals(t.getText())) t.performClick();
        }
        settle(300);
        // The dialog is returned so a caller can check whether it stayed open after the submit.
        return dialog;
    }

    /**
     * Depth first, each view before its children, so get(0) is the first match in that order; a
     * null or unmatched view gives an empty list, on which get(0) throws.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    @Test
    public void newNameIsSavedOnTheServer() {
        State.User user = newUser();
        String shown = user.email.substring(0, user.email.indexOf('@'));
        ProfileAty profile = openProfile(shown);

        typeName(profile, "Ann Lee");
        assertTrue(texts(profile).contains("Ann Lee"));
        // a finger above the gender sheet closes it
        touch(profile, GENDER_ROW);
        DialogFragment shut = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("Sex Choose");
        Shopper.tapAt(shut.requireDialog().getWindow().getDecorView(), 180, 100);
        // The sheet counts as closed once its fragment is gone from the manager, not merely
        // hidden.
        assertTrue("a tap above the sheet left it open", waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("Sex Choose") == null, 3000));
        // the gender picker's button confirms the wheel's choice
        touch(profile, GENDER_ROW);
        DialogFragment gender = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("Sex Choose");
        // Index 1 is the wheel's second item; the reopened profile is expected to show "Male", so
        // that item is the one chosen.
        find(gender.getView(), WheelView.class).get(0).setCurrentItem(1);
        TextView confirm = gender.getView().findViewById(R.id.add_to_cart_btn);
        assertEquals("Confirm", confirm.getText().toString());
        Shopper.touch(confirm);
        touch(profile, SAVE);

        // user.name is the stub server's state, changed only when the PUT arrives, so this proves
        // the save reached the server.
        assertTrue("name not saved: " + lastRequest("PUT v1/surface/User"), waitFor(() -> "Ann Lee".equals(user.name), 8000));
        assertTrue(lastRequest("PUT v1/surface/User").contains("data[user_name]=[Ann Lee]"));
        assertTrue(waitFor(() -> "Your profile has been saved.".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // openProfile builds a new settings page and ProfileAty, so the name and gender must come
        // from the saved profile, not the page already open.
        assertTrue("reopened without the saved gender", texts(openProfile("Ann Lee")).contains("Male"));
        // the Account tab shows the new name, and the first visit's coupon guide over it on its backdrop
        com.prirevik.fd.module.main.MainActivity main = Robolectric.buildActivity(com.prirevik.fd.module.main.MainActivity.class, new Intent()).setup().get();
        // Switches the main screen to its Account tab.
        main.findViewById(R.id.rb_account).performClick();
        assertTrue("coupon guide not shown: " + texts(main), waitFor(() -> texts(main).containsAll(java.util.Arrays.asList("Ann Lee", "Get it")), 8000));
        View backdrop = main.findViewById(R.id.view_guide_bg);
        assertTrue("the guide has no backdrop", com.prirevik.fd.StartHarness.shown(backdrop) && backdrop.getBackground() != null);
    }

    @Test
    public void accountTabGearAndWordsOpenTheirPages() throws Exception {
        newUser();
        // With the guide marked as seen, it does not cover the tab and the touches below reach the
        // words.
        com.prirevik.fd.utils.SPUtils.putBoolean("show_myself_tips2", false); // the first visit's guide was seen
        com.prirevik.fd.module.main.MainActivity main = Robolectric.buildActivity(com.prirevik.fd.module.main.MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.rb_account).performClick();
        View decor = main.getWindow().getDecorView();
        assertTrue(texts(main).toString(), waitFor(() -> texts(main).containsAll(java.util.Arrays.asList("Coupons", "My points", "Wishlist", "My orders")), 8000));
        // Collects every label whose touch started no matching page, so one run reports all
        // failures together rather than the first only.
        List<String> deaf = new ArrayList<>();
        // Each row pairs a label with the activity it should start; "gear" stands for the
        // iv_settings icon, and "Unpaid" also opens the order list.
        Object[][] pages = {{"gear", AccountSettingsActivity.class}, {"Coupons", KMyCouponActivity.class},
                {"My points", MyRewardsActivity.class}, {"Wishlist", FavoriteActivity.class}, {"My orders", OrderListActivity.class}, {"Unpaid", OrderListActivity.class}};
        for (Object[] page : pages) {
            View word = "gear".equals(page[0]) ? decor.findViewById(R.id.iv_settings) : Shopper.textView(decor, (String) page[0]);
            // A word not found is not touched; awaitStarted then returns null and the word lands
            // in deaf.
            if (word != null) Shopper.touch(word);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> opened = (Class<? extends Activity>) page[1];
            Intent to = Shopper.awaitStarted(null, opened, 3000);
            // && binds tighter than ||: a page fails when nothing started, or when "Unpaid" opened
            // without type 1 (a missing extra reads as 0).
            if (to == null || "Unpaid".equals(page[0]) && to.getIntExtra("type", 0) != 1) deaf.add((String) page[0]);
        }
        assertTrue("touched, these open nothing: " + deaf, deaf.isEmpty());
    }

    @Test
    public void oneLetterNameIsRefusedInTheDialog() {
        State.User user = newUser();
        ProfileAty profile = openProfile(user.email.substring(0, user.email.indexOf('@')));
        // One character, below the 2-to-15 range the dialog reports.
        DialogFragment dialog = typeName(profile, "A");

        // Still added means the refused name kept the dialog open.
        assertTrue("dialog closed", dialog.isAdded());
        List<String> shown = new ArrayList<>();
        collect(dialog.getView(), shown);
        assertTrue(shown.toString(), shown.contains("The name must be 2 to 15 characters"));
        // List.contains compares whole texts, so this checks that no shown text is exactly "A".
        assertFalse(texts(profile).contains("A"));
    }

    @Test
    public void countryTappedInTheListComesBack() {
        State.User user = newUser();
        ProfileAty profile = openProfile(user.email.substring(0, user.email.indexOf('@')));
        touch(profile, COUNTRY_ROW);
        Intent[] next = new Intent[1];
        assertTrue("country list not opened", waitFor(() -> (next[0] = shadowOf(profile).getNextStartedActivity()) != null, 3000));
        assertEquals(CountryAty.class.getName(), next[0].getComponent().getClassName());
        CountryAty countries = Robolectric.buildActivity(CountryAty.class, next[0]).setup().get();
        // "Germany" appearing is taken as the sign that the list has loaded.
        assertTrue("countries not listed: " + texts(countries), waitFor(() -> texts(countries).contains("Germany"), 8000));

        // a finger on the Popular "United States" row (the current country's row comes first)
        com.prirevik.fd.module.checkout.v2.Shopper.touch(find(countries.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "United States".contentEquals(t.getText())).skip(1).findFirst().get());
        // The tap finishes the country list, handing its choice back as the result intent.
        assertTrue("list stays open", countries.isFinishing());
        assertEquals("United States", shadowOf(countries).getResultIntent().<com.prirevik.fd.db.Country>getParcelableExtra("country_select").getRegion_name());
        // Activities built separately get no result from each other, so the list's result intent
        // is handed to the profile as its activity result.
        shadowOf(profile).receiveResult(next[0], Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertTrue(texts(profile).toString(), waitFor(() -> texts(profile).contains("United States"), 3000));
    }

    @Test
    public void letterTouchedOnTheSideBarIsTheOneShown() {
        State.User user = newUser();
        ProfileAty profile = openProfile(user.email.substring(0, user.email.indexOf('@')));
        touch(profile, COUNTRY_ROW);
        Intent[] next = new Intent[1];
        assertTrue("country list not opened", waitFor(() -> (next[0] = shadowOf(profile).getNextStartedActivity()) != null, 3000));
        CountryAty countries = Robolectric.buildActivity(CountryAty.class, next[0]).setup().get();
        assertTrue("countries not listed: " + texts(countries), waitFor(() -> texts(countries).contains("Germany"), 8000));

        // the bar draws "#", "*" and "All" in 14dp rows between 7dp margins; a finger on the middle of "All"
        SlideBar bar = find(countries.getWindow().getDecorView(), SlideBar.class).get(0);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float dp = bar.getResources().getDisplayMetrics().density;
        // The last row, "All", spans from height − 21dp to height − 7dp, so its middle is height −
        // 14dp; at density 1 and a 300 px bar that is y = top + 286.
        Shopper.tapAt(bar.getRootView(), at[0] + bar.getWidth() / 2f, at[1] + bar.getHeight() - 14 * dp);
        // tv_letter shows the letter under the finger, so it must read "All".
        assertEquals("All", ((TextView) countries.findViewById(R.id.tv_letter)).getText().toString());
    }

    @Test
    public void birthdayPickedOnTheWheelsIsSaved() {
        State.User user = newUser();
        // Set on the stub server before the page opens, so the page shows it padded as "07 / March
        // / 1990".
        user.birthday = "1990-03-07";
        ProfileAty profile = openProfile("07 / March / 1990");

        touch(profile, BIRTHDAY_ROW);
        List<WheelView> wheels = find(profile.getWindow().getDecorView(), WheelView.class);
        assertEquals("year, month and day wheels", 3, wheels.size());
        WheelView year = wheels.get(0);
        // The year wheel must open on the stored year, not on a default one.
        assertEquals("the picker opens on the birthday", "1990", year.getAdapter().getItem(year.getCurrentItem()));
        @SuppressWarnings("unchecked")
        int to1991 = year.getAdapter().indexOf("1991");
        year.setCurrentItem(to1991);
        Shopper.touch(Shopper.textView(profile.getWindow().getDecorView(), "Confirm"));
        // After Confirm the day shows unpadded, "7", unlike the padded form loaded from the
        // server.
        assertTrue(texts(profile).toString(), texts(profile).contains("7 / March / 1991"));
        // The picker counts as closed once no WheelView is left in the page.
        assertTrue("picker still open", find(profile.getWindow().getDecorView(), WheelView.class).isEmpty());

        touch(profile, SAVE);
        // The server receives "1991-3-7", without the zero padding of the "1990-03-07" set
        // earlier.
        assertTrue("birthday not saved: " + lastRequest("PUT v1/surface/User"), waitFor(() -> "1991-3-7".equals(user.birthday), 8000));
        // Reopening waits for the unpadded date, so the page must show what the server now holds.
        openProfile("7 / March / 1991");
    }

    @Test
    public void avatarPickedIsUploadedAndSavedWithTheName() throws Exception {
        State.User user = newUser();
        ProfileAty profile = openProfile(user.email.substring(0, user.email.indexOf('@')));
        typeName(profile, "Ann Lee");
        // a finger on the picture offers the photo choice (PhotoPicker then takes the album's photo)
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shopper.touch(profile.mBinding.headImg);
        android.widget.PopupWindow choice = shadowOf(profile.getApplication()).getLatestPopupWindow();
        assertTrue("no photo choice shown", choice != null && choice.isShowing());
        choice.dismiss();
        // The photo, named "me.jpg", is handed in next to the picture's parent view, in place of
        // the popup just closed.
        PhotoPicker.pick(profile, (View) profile.mBinding.headImg.getParent(), PhotoPicker.photo(profile, "me.jpg"));

        touch(profile, SAVE);
        assertTrue("profile not saved: " + lastRequest("PUT v1/surface/User"), waitFor(() -> "Ann Lee".equals(user.name), 8000));
        // The picture is uploaded with tag=[1] before or as part of the save.
        assertTrue(lastRequest("POST appTicket.php").contains("tag=[1]"));
        String sent = lastRequest("PUT v1/surface/User");
        // The avatar_id sent with the profile must equal the id the server gave the upload, tying
        // the saved profile to that picture.
        assertTrue(sent, sent.contains("data[avatar_id]=[" + PhotoPicker.lastUpload(server) + "]"));
    }
}
