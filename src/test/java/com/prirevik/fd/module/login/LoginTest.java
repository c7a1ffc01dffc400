/*
 * Runs the app's login screen under Robolectric against the stub server, opened as the Account tab
 * opens it, with Google Play services and Facebook's Graph requests shadowed. Each test opens the
 * screen through openLogin, which keeps its controller, types into the sign-in or sign-up page's
 * bound views, and then checks the server's requests, the accounts it holds and the signed-in user
 * the app kept. Social sign-in is driven by starting the provider's screen and feeding its result
 * back through the login screen's shadow. Static state the tests set (the next Google result, the
 * Graph profile, the Facebook token, the login status) is reset after each test.
 */
package com.prirevik.fd.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.prirevik.fd.R;
import com.prirevik.fd.StartHarness;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.databinding.FragmentRegisterBinding;
import com.prirevik.fd.databinding.FragmentSignBinding;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.rewards.sports.PlayServicesShadow;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.KActivityUtils;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.stubserver.State;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11, sign-up / sign-in: the login screen as the Account tab opens it. A new user registers on
 * the sign-up page and the server creates the account; a user signs in with e-mail and password; a
 * wrong password shows the server's message; a forgotten password is mailed. Google and Facebook
 * sign-in answer cancelled unless the test lets the provider's screen succeed, and then sign in
 * through the server's third-party route.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartShadowMMKV.class, PlayServicesShadow.class, FacebookGraphShadow.class}, qualifiers = "w360dp-h780dp")
public class LoginTest extends SignedInRun {

    // Set by openLogin and read by leave; stays null in a test that never opens the login screen.
    private ActivityController<Login2Activity> controller;

    @Before
    public void facebookSdkAsOnADevice() {
        // The SDK's state lives for the whole JVM, so it is initialized only once; the application
        // id is set before sdkInitialize runs.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    // Clears every piece of static state a test may have set, so a later test starts with no
    // Google result, no Graph profile and no Facebook token.
    @After
    public void leave() {
        SignInHubActivity.setNextResultForTest(null);
        FacebookGraphShadow.answerMe(null);
        AccessToken.setCurrentAccessToken(null);
        // A login screen that finished may already be destroyed; only a live one is driven through
        // pause, stop and destroy.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // Gives work posted during destroy a chance to run before the login status is reset.
        settle(200);
        // Test classes that run next in this JVM start as a guest.
        UserInfoManager.get().updateLoginStatus(LoginStatus.LOGINOUT);
    }

    @Test
    public void newUserRegistersAndIsSignedIn() {
        // The nanoTime suffix keeps the address from matching an account left on the stub server
        // by another test.
        String email = "new" + System.nanoTime() + "@example.com";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Login2Activity login = openLogin(caller);
        RegisterFragment page = fragment(login, RegisterFragment.class);
        FragmentRegisterBinding b = page.getMBinding();
        // The tip text comes from the server, so its arrival shows the sign-up page has loaded
        // before anything is typed.
        assertTrue("server's sign-up tip not shown: " + texts(login),
                waitFor(() -> "Create an account to get a welcome coupon".equals(b.tvSignUpGetCouponTips.getText().toString()), 8000));

        b.etAccount.setText(email);
        b.etPasswd.setText("secret12");
        // the clear, show-password and birthday buttons show a picture, the birthday field its word
        for (android.widget.ImageButton button : new android.widget.ImageButton[]{b.btnClearaccount, b.btnClearpasswd, b.btnPasswdshow, b.btnBirthday}) {
            assertNotNull("a button with no picture", button.getDrawable());
        }
        assertEquals("Birthday", String.valueOf(b.tvBirthday.getHint()));
        b.btnSign.performClick();

        // The welcome coupons of a new account are shown; the user closes them and is back.
        DialogFragment coupons = couponDialog(login);
        // The dialog's decor view is searched rather than the fragment's view, so the texts and
        // views looked up below are the ones the whole dialog window holds.
        View window = coupons.requireDialog().getWindow().getDecorView();
        assertTrue("welcome coupon not listed: " + textsOf(window), waitFor(() -> textsOf(window).contains("Code: WELCOME10"), 3000));
        assertTrue("validity not shown: " + textsOf(window), textsOf(window).contains("2023/11/14 - 2033/05/18 PST"));
        android.text.Layout code = ((android.widget.TextView) Shopper.textView(window, "Code: WELCOME10")).getLayout();
        // Takes the last laid-out line of the code's text view, from its line start to the text's
        // end; it must be exactly the code, so the break falls before the code and not inside it.
        assertEquals("the code breaks inside a word", "WELCOME10", code.getText().subSequence(code.getLineStart(code.getLineCount() - 1), code.getText().length()).toString());
        View confirm = Shopper.textView(window, CommonUtil.getText(R.string.app_signup_success_window_button1));
        assertNotNull("confirm has no word: " + textsOf(window), confirm);
        // they stand on a card over the dimmed sign-up form, "Great" on the card too
        assertNotNull("the form behind is not dimmed", coupons.requireView().getBackground());
        View card = window.findViewById(R.id.coupon_container_layout);
        assertNotNull("the coupons stand on no card", card.getBackground());
        // Maps a view to a rectangle in window coordinates: a view at (20, 300) that is 100 wide
        // and 40 high gives the rectangle from (20, 300) to (120, 340).
        java.util.function.Function<View, android.graphics.Rect> inWindow = v -> {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        };
        android.graphics.Rect onCard = inWindow.apply(card);
        // The card must sit strictly inside the window, with some of the dimmed form left above
        // and below it.
        assertTrue("the card hides the dimmed form: " + onCard, onCard.top > 0 && onCard.bottom < window.getHeight());
        assertTrue("the coupon lies off the card", onCard.contains(inWindow.apply(Shopper.textView(window, "Code: WELCOME10"))));
        assertTrue("\"Great\" lies off the card", onCard.contains(inWindow.apply(confirm)));
        Shopper.touch(confirm);
        assertTrue("the coupons did not close", waitFor(() -> coupons.getDialog() == null || !coupons.getDialog().isShowing(), 3000));
        assertTrue("login screen did not close", waitFor(login::isFinishing, 5000));

        // The stub server's state is looked up by e-mail; a null here means the sign-up request
        // never created the account.
        State.User user = server.state.find(email);
        assertNotNull("no account created: " + server.received(), user);
        // The stored password is the md5 of the typed one, so the app hashes the password before
        // it sends it.
        assertEquals(CommonUtil.md5("secret12"), user.password);
        // Request parameters are checked in the server log's name=[value] form.
        assertTrue(lastRequest("POST v1/authentications").contains("username=[" + email + "]"));
        assertTrue(UserInfoManager.get().isLoginIn());
        assertEquals(String.valueOf(user.uid), UserInfoManager.get().getUserId());
        assertEquals(user.token, SPUtils.getString("access_token"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void registeringATakenEmailShowsTheServersMessage() {
        String email = "taken" + System.nanoTime() + "@example.com";
        // Creates the account on the server first, so the sign-up attempt below hits an e-mail
        // that is already taken.
        State.User owner = account(email, "secret1");
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentRegisterBinding b = fragment(login, RegisterFragment.class).getMBinding();

        b.etAccount.setText(email);
        b.etPasswd.setText("other-pass");
        b.btnSign.performClick();

        assertTrue("refusal not shown: " + texts(login), waitFor(() -> b.tvAccounterror.getVisibility() == View.VISIBLE
                && "An account already uses this e-mail address.".equals(b.tvAccounterror.getText().toString()), 8000));
        assertFalse(login.isFinishing());
        assertFalse(UserInfoManager.get().isLoginIn());
        // The refused sign-up must not overwrite the existing account's hash with the new
        // password.
        assertEquals("the account keeps its password", CommonUtil.md5("secret1"), owner.password);
    }

    @Test
    public void signingUpWithoutAnEmailAsksForIt() {
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentRegisterBinding b = fragment(login, RegisterFragment.class).getMBinding();
        b.etPasswd.setText("secret12");
        // Request count before the tap; requestedWith looks only at requests made after it.
        int from = server.received().size();
        Shopper.touch(b.btnSign);

        String required = CommonUtil.getText(R.string.app_login_email_required);
        assertTrue("not asked for: " + texts(login), waitFor(() -> b.tvAccounterror.getVisibility() == View.VISIBLE
                && required.equals(b.tvAccounterror.getText().toString()), 3000));
        // Gives a late request time to reach the server before the test asserts that none was
        // sent.
        settle(1000);
        // An empty part matches any line, so any sign-up request at all fails the test.
        assertFalse("signed up without an e-mail", requestedWith(from, "POST v1/authentications", ""));
        assertFalse(login.isFinishing());
    }

    @Test
    public void userSignsInWithEmailAndPassword() throws Exception {
        String email = "ann" + System.nanoTime() + "@example.com";
        State.User user = account(email, "secret1");
        // a favourite saved as a guest on this phone (it has no ANDROID_ID, so the app sends an empty uuid)
        java.net.HttpURLConnection fav = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/en/v3/favorite").openConnection();
        fav.setRequestMethod("POST");
        fav.setDoOutput(true);
        fav.getOutputStream().write("virtual_goods_id=5&uuid=".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, fav.getResponseCode());
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        assertEquals("Email", b.etAccount.getHint().toString());
        assertFalse("stray text shown: " + texts(login), texts(login).contains("Checkout"));

        b.etAccount.setText(email);
        b.etPasswd.setText("secret1");
        // a finger on the show-password picture at the password field's end shows the password
        assertNotNull("show-password has no picture", b.btnPasswdshow.getDrawable());
        assertNotNull("clear has no picture", b.btnClearpasswd.getDrawable());
        int[] field = new int[2];
        b.etPasswd.getLocationInWindow(field);
        // Taps 20 pixels in from the field's right edge at half its height; a field at x 40 that
        // is 280 wide is tapped at x 300.
        Shopper.tapAt(b.etPasswd.getRootView(), field[0] + b.etPasswd.getWidth() - 20, field[1] + b.etPasswd.getHeight() / 2f);
        // A visible password is plain text with the visible-password variation; the hidden form
        // has a different input type.
        assertEquals("password not shown", android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.etPasswd.getInputType());
        b.btnSign.performClick();

        assertTrue("login screen did not close: " + texts(login), waitFor(login::isFinishing, 8000));
        assertTrue(lastRequest("GET v1/authentications").contains("password=[" + CommonUtil.md5("secret1") + "]"));
        assertEquals(String.valueOf(user.uid), UserInfoManager.get().getUserId());
        assertEquals("the session the server issued", user.token, SPUtils.getString("access_token"));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The empty uuid matches the one the favourite was saved with above.
        assertTrue(lastRequest("GET v1/authentications").contains("uuid=[]"));
        assertTrue("the guest's favourite did not join the account",
                call(user, "GET v3/favorite", "is_plist", "1").toString().contains("\"5\""));
        // back on the Account tab, the wishlist counts it
        Activity main = Robolectric.buildActivity(com.prirevik.fd.module.main.MainActivity.class, new Intent()).setup().get();
        main.findViewById(R.id.rb_account).performClick();
        // A one-slot array lets the lambda keep the last view it found, so the failure message can
        // show that view's text.
        android.widget.TextView[] count = new android.widget.TextView[1];
        boolean counted = waitFor(() -> (count[0] = main.findViewById(R.id.tv_wish_list_count)) != null
                && StartHarness.shown(count[0]) && "1".equals(count[0].getText().toString()), 8000);
        assertTrue("wishlist count: " + (count[0] == null ? texts(main) : count[0].getText()), counted);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String email = "bob" + System.nanoTime() + "@example.com";
        account(email, "secret1");
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        // typing "name@g" suggests the g-domains; a touch on one fills the field in
        assertTrue(waitFor(() -> lastRequest("GET v3/init/Register") != null, 8000));
        settle(300);
        b.etAccount.requestFocus();
        b.etAccount.setText("name@g");
        // Holds the latest popup the application shows so the lambda can both find it and test
        // that it is showing.
        android.widget.PopupWindow[] popup = {null};
        assertTrue("no suggestions", waitFor(() -> (popup[0] = shadowOf(login.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing(), 3000));
        settle(300);
        List<String> shown = textsOf(popup[0].getContentView());
        // Only the domains that start with the typed "g" may be offered; a non-matching domain
        // must be left out.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("name@gmail.com", "name@googlemail.com", "name@gmx.com")));
        assertFalse(shown.toString(), shown.contains("name@yahoo.com"));
        Shopper.touch(Shopper.textView(popup[0].getContentView(), "name@googlemail.com"));
        // Touching a suggestion replaces the typed prefix with the whole address.
        assertEquals("name@googlemail.com", b.etAccount.getText().toString());

        b.etAccount.setText(email);
        b.etPasswd.setText("wrong-one");
        Shopper.touch(b.btnSign);

        assertTrue("refusal not shown: " + texts(login), waitFor(() -> b.tvPasswderror.getVisibility() == View.VISIBLE
                && "The e-mail address or password is wrong.".equals(b.tvPasswderror.getText().toString()), 8000));
        // the message stands under the password field, above the Sign in bar
        settle(300);
        // Window positions of the error text, the password field and the Sign in bar; the check
        // below needs the text's top at or below the field's bottom and above the bar's top.
        int[] message = new int[2], field = new int[2], bar = new int[2];
        b.tvPasswderror.getLocationInWindow(message);
        b.etPasswd.getLocationInWindow(field);
        b.btnSign.getLocationInWindow(bar);
        assertTrue("message at " + message[1] + ", password field " + field[1] + "+" + b.etPasswd.getHeight() + ", Sign in " + bar[1],
                message[1] >= field[1] + b.etPasswd.getHeight() && message[1] < bar[1]);
        assertFalse(login.isFinishing());
        assertFalse(UserInfoManager.get().isLoginIn());
    }

    @Test
    public void forgottenPasswordIsMailedToTheAccount() {
        String email = "cid" + System.nanoTime() + "@example.com";
        account(email, "secret1");
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        b.etAccount.setText(email);

        b.tvForgot.performClick();
        // The forgot link starts ForgotActivity through an intent; the test builds that screen
        // itself from the recorded intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("forgot password not opened", next);
        assertEquals(ForgotActivity.class.getName(), next.getComponent().getClassName());
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();
        // The forgot screen's field is filled from the intent, so the address typed on the sign-in
        // page must arrive unchanged.
        assertEquals("the typed e-mail is carried over", email, forgot.mBinding.etAccount.getText().toString());

        forgot.mBinding.btnSubmit.performClick();
        String sent = CommonUtil.getText(R.string.app_forget_password_sent);
        // The button's text turns to the sent message once the server answers, and the button is
        // then disabled against a second request.
        assertTrue("not sent: " + texts(forgot), waitFor(() -> sent.equals(forgot.mBinding.btnSubmit.getText().toString()), 8000));
        assertTrue(lastRequest("GET v1/forgotPassword").contains("username=[" + email + "]"));
        assertFalse(forgot.mBinding.btnSubmit.isEnabled());
    }

    @Test
    public void cancelledGoogleAndFacebookSignInKeepTheLoginPage() {
        // Request count before the screen opens, so the check at the end looks only at requests
        // this test causes.
        int before = server.received().size();
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        assertTrue("social buttons not offered", waitFor(() -> b.btnGoogleplus.getVisibility() == View.VISIBLE
                && b.btnFacebook.getVisibility() == View.VISIBLE, 8000));

        assertNotNull("Google button has no picture", b.btnGoogleplus.getDrawable());
        assertNotNull("Facebook button has no picture", b.btnFacebook.getDrawable());
        // Google: the account screen answers cancelled.
        Shopper.touch(b.btnGoogleplus);
        // No Google result was set, so the account screen's own answer reaches the login screen,
        // and the app shows it as a failed Google sign-in.
        returnFromProvider(login, SignInHubActivity.class);
        assertEquals(CommonUtil.getText(R.string.app_regist_google_sign_fail), ShadowToast.getTextOfLatestToast());

        // Facebook: the user leaves Facebook's login screen without signing in.
        StartHarness.idle(600); // past the double-click guard of the login screen
        Shopper.touch(b.btnFacebook);
        ShadowActivity.IntentForResult fb = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("Facebook login not opened", fb);
        assertEquals("com.facebook.FacebookActivity", fb.intent.getComponent().getClassName());
        // Facebook's screen is never run; the login screen gets a cancelled result with no data,
        // as if the user left it.
        shadowOf(login).receiveResult(fb.intent, Activity.RESULT_CANCELED, null);
        settle(300);
        assertEquals(CommonUtil.getText(R.string.app_regist_facebook_sign_fail), ShadowToast.getTextOfLatestToast());

        assertFalse(login.isFinishing());
        assertFalse(UserInfoManager.get().isLoginIn());
        // Third-party sign-ins carry a type= parameter, so any such request after the count taken
        // above fails the test.
        assertFalse("no third-party login may reach the server", requestedWith(before, "POST v1/authentications", "type="));
    }

    @Test
    public void googleSignInLogsInThroughTheServer() {
        String email = "gina" + System.nanoTime() + "@example.com";
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        assertTrue("Google button not offered", waitFor(() -> b.btnGoogleplus.getVisibility() == View.VISIBLE, 8000));

        // The user picks an account on Google's screen (the library's own factory of accounts).
        String googleId = "g" + System.nanoTime();
        // The next run of Google's account screen returns this account, whose id and e-mail the
        // server request is later checked against.
        SignInHubActivity.setNextResultForTest(GoogleSignInAccount.zaa(googleId, "id-token-1", email, "Gina Lee", null, null,
                null, Long.MAX_VALUE / 2000, googleId, Collections.emptySet()));
        Shopper.touch(b.btnGoogleplus);
        returnFromProvider(login, SignInHubActivity.class);

        // First time with this Google account: the server creates it and welcomes with coupons; a finger closes them.
        android.widget.ImageView close = couponDialog(login).requireDialog().findViewById(R.id.close_view);
        assertNotNull("close has no picture", close.getDrawable());
        Shopper.touch(close);
        assertTrue("login screen did not close", waitFor(login::isFinishing, 5000));
        String sent = lastRequest("POST v1/authentications");
        // The server is reached with the provider's name and the Google id, not with a password.
        assertTrue(sent, sent.contains("type=[google]") && sent.contains("id=[" + googleId + "]"));
        State.User user = server.state.find(email);
        assertNotNull("no account for the Google user", user);
        assertEquals(String.valueOf(user.uid), UserInfoManager.get().getUserId());
        assertEquals(user.token, SPUtils.getString("access_token"));
    }

    @Test
    public void facebookSignInLogsInThroughTheServer() throws Exception {
        String email = "finn" + System.nanoTime() + "@example.com";
        String facebookId = "fb" + System.nanoTime();
        Login2Activity login = openLogin(Robolectric.buildActivity(Activity.class).setup().get());
        FragmentSignBinding b = signInPage(login);
        assertTrue("Facebook button not offered", waitFor(() -> b.btnFacebook.getVisibility() == View.VISIBLE, 8000));

        // The user signs in on Facebook's login screen; Facebook then knows the user's profile.
        FacebookGraphShadow.answerMe(new JSONObject().put("id", facebookId).put("name", "Finn Lee").put("email", email));
        Shopper.touch(b.btnFacebook);
        ShadowActivity.IntentForResult fb = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("Facebook login not opened", fb);
        // Feeds back a successful Facebook result carrying a token for this user, made by
        // facebookSignedIn.
        shadowOf(login).receiveResult(fb.intent, Activity.RESULT_OK, facebookSignedIn(fb.intent, facebookId));

        // Touching the coupon confirm closes the dialog, which lets the login screen finish.
        Shopper.touch(couponDialog(login).requireDialog().findViewById(R.id.tv_coupon_user_confirm));
        assertTrue("login screen did not close", waitFor(login::isFinishing, 5000));
        String sent = lastRequest("POST v1/authentications");
        assertTrue(sent, sent.contains("type=[facebook]") && sent.contains("id=[" + facebookId + "]")
                && sent.contains("data[email]=[" + email + "]"));
        State.User user = server.state.find(email);
        assertNotNull("no account for the Facebook user", user);
        assertEquals(String.valueOf(user.uid), UserInfoManager.get().getUserId());
        assertEquals(user.token, SPUtils.getString("access_token"));
    }

    // ---- helpers ---------------------------------------------------------------------------

    /**
     * The answer of Facebook's login screen (FacebookActivity) when the user signs in: a token
     * result for the request the app sent it, made by the SDK's own factory.
     */
    private static Intent facebookSignedIn(Intent toFacebook, String facebookId) throws Exception {
        // The login request the SDK put into the intent it started; the result must be built for
        // this same request.
        Object request = toFacebook.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token's user id is the Facebook id, so the app and the Graph answer refer to the
        // same user.
        AccessToken token = new AccessToken("fb-token-" + facebookId, FacebookSdk.getApplicationId(), facebookId,
                java.util.Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                null, new java.util.Date(), null);
        // LoginClient.Result's createTokenResult is reached by reflection and made accessible; it
        // is invoked with a null receiver, so it is static.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult",
                Class.forName("com.facebook.login.LoginClient$Request"), AccessToken.class);
        tokenResult.setAccessible(true);
        // The result goes under the key the SDK reads back from the returned intent.
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
    }


    /** Opens the login screen as the Account tab's sign-in entry does. */
    private Login2Activity openLogin(Activity caller) {
        // The navigation helper only records the intent on the caller's shadow; the login screen
        // is built from it below.
        KActivityUtils.INSTANCE.toFdLoginActivity(caller, 51, "account", null, null, null, null, null, null, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull("login screen not started", intent);
        assertEquals(Login2Activity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept in the field so leave can destroy the screen after the test.
        controller = Robolectric.buildActivity(Login2Activity.class, intent).setup();
        settle(300);
        return controller.get();
    }

    /** Taps the SIGN IN tab; returns the sign-in page's views. */
    private FragmentSignBinding signInPage(Login2Activity login) {
        // Clicking the tab's view selects the sign-in page the way a finger would.
        login.mBinding.tlTab.getTabAt(Login2Activity.TAB_SING_IN).view.performClick();
        settle(300);
        assertEquals(Login2Activity.TAB_SING_IN, login.mBinding.viewpager.getCurrentItem());
        // the pager slides the page in frame by frame (its computeScroll runs once a frame)
        View pager = login.mBinding.viewpager, page = fragment(login, SignFragment.class).getView();
        int[] at = new int[2];
        // Robolectric does not animate the pager, so computeScroll is called by hand until the
        // sign-in page's left edge reaches x 0.
        assertTrue("sign-in page not slid in", waitFor(() -> {
            pager.computeScroll();
            page.getLocationInWindow(at);
            return at[0] == 0;
        }, 3000));
        return fragment(login, SignFragment.class).getMBinding();
    }

    // Returns the first fragment of the given type the login screen's fragment manager holds, and
    // fails the test when there is none.
    private static <F extends Fragment> F fragment(Login2Activity login, Class<F> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    // Looks the coupon dialog up by its tag and waits up to 8 seconds for its dialog to exist and
    // be showing.
    private static DialogFragment couponDialog(Login2Activity login) {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue("welcome coupons not shown: " + texts(login), waitFor(() -> {
            found[0] = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("NewCouponDialog");
            return found[0] != null && found[0].getDialog() != null && found[0].getDialog().isShowing();
        }, 8000));
        return found[0];
    }

    // Gathers the texts of every view under the given view, using the inherited collect.
    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Runs the provider's sign-in screen the login screen started and hands its answer back. */
    private static void returnFromProvider(Login2Activity login, Class<? extends Activity> screen) {
        // The provider's screen is started for a result, so its intent is taken from the login
        // screen's shadow and checked to name the expected screen.
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(screen.getSimpleName() + " not opened", asked);
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity provider = Robolectric.buildActivity(screen, asked.intent).setup().get();
        // The provider must finish during setup; only then are its result code and intent
        // available to hand back.
        assertTrue(provider.isFinishing());
        shadowOf(login).receiveResult(asked.intent, shadowOf(provider).getResultCode(), shadowOf(provider).getResultIntent());
        settle(300);
    }

    /** True when a request since the first `from` ones went to the route with the given part. */
    private static boolean requestedWith(int from, String verbAndRoute, String part) {
        // Splits "POST v1/authentications" into the verb POST and the route; a log line matches
        // when it starts with "POST ", holds "/v1/authentications " and holds the part.
        String[] vp = verbAndRoute.split(" ", 2);
        // The received list is copied before a sublist is taken, so only that copy is sliced and
        // scanned.
        java.util.List<String> all = new java.util.ArrayList<>(server.received());
        for (String line : all.subList(from, all.size())) {
            if (line.startsWith(vp[0] + " ") && line.contains("/" + vp[1] + " ") && line.contains(part)) return true;
        }
        return false;
    }
}
