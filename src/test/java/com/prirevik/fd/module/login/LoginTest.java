package com.prirevik.fd.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prirevik.fd.R;
import com.prirevik.fd.databinding.FragmentRegisterBinding;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.utils.CommonUtil;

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
 * Login / register / forgot password (job 11), from the login screen the app opens
 * (KActivityUtils.toFdLoginActivity: Login2Activity with its sign-up and sign-in pages).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends SignedInRun {

    private Login2Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login2Activity.class)
                .putExtra("showGetCoupon", true);
        Login2Activity activity = Robolectric.buildActivity(Login2Activity.class, intent).setup().get();
        settle(300);
        return activity;
    }

    /** The page of the given fragment class, after the user picked its tab. */
    private static View page(Login2Activity activity, int tab, Class<? extends Fragment> type) {
        TabLayout tabs = activity.findViewById(R.id.tl_tab);
        tabs.getTabAt(tab).view.performClick();
        settle(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    private static void type(View page, int id, String text) {
        EditText field = page.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void signInWithEmailAndPassword() {
        account("ann@example.com", "secret1");
        Login2Activity activity = open();
        View sign = page(activity, Login2Activity.TAB_SING_IN, SignFragment.class);
        type(sign, R.id.et_account, "ann@example.com");
        type(sign, R.id.et_passwd, "secret1");
        sign.findViewById(R.id.btn_sign).performClick();

        assertTrue("login screen still open: " + texts(activity), waitFor(activity::isFinishing, 8000));
        assertTrue(lastRequest("GET v1/authentications"), lastRequest("GET v1/authentications").contains(CommonUtil.md5("secret1")));
        assertTrue(UserInfoManager.get().isLoginIn());
        assertEquals(String.valueOf(server.state.find("ann@example.com").uid), UserInfoManager.get().getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void registerCreatesTheAccountAndSignsIn() {
        Login2Activity activity = open();
        FragmentRegisterBinding register = DataBindingUtil.getBinding(page(activity, Login2Activity.TAB_SING_UP, RegisterFragment.class));
        register.etAccount.requestFocus();
        register.etAccount.setText("new.user@example.com");
        register.etPasswd.requestFocus();
        register.etPasswd.setText("pass123");
        register.btnSign.performClick();

        assertTrue("no session after sign-up: " + texts(activity), waitFor(() -> UserInfoManager.get().isLoginIn(), 8000));
        assertTrue(requested("POST v1/authentications"));
        assertNotNull(server.state.find("new.user@example.com"));
        assertEquals(CommonUtil.md5("pass123"), server.state.find("new.user@example.com").password);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndKeepsTheUserOut() {
        account("bob@example.com", "secret1");
        Login2Activity activity = open();
        View sign = page(activity, Login2Activity.TAB_SING_IN, SignFragment.class);
        type(sign, R.id.et_account, "bob@example.com");
        type(sign, R.id.et_passwd, "wrong-one");
        sign.findViewById(R.id.btn_sign).performClick();

        TextView error = sign.findViewById(R.id.tv_passwderror);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0, 8000));
        assertTrue(requested("GET v1/authentications"));
        assertFalse(UserInfoManager.get().isLoginIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordFromTheSignInPageSendsTheMail() {
        account("carl@example.com", "secret1");
        Login2Activity login = open();
        View sign = page(login, Login2Activity.TAB_SING_IN, SignFragment.class);
        type(sign, R.id.et_account, "carl@example.com");
        sign.findViewById(R.id.tv_forgot).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotActivity.class.getName(), next.getComponent().getClassName());

        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class, next).setup().get();
        TextView submit = activity.findViewById(R.id.btnSubmit);
        submit.performClick();

        String sent = CommonUtil.getText(R.string.app_forget_password_sent);
        assertTrue(texts(activity).toString(), waitFor(() -> sent.contentEquals(submit.getText()), 8000));
        assertTrue(lastRequest("GET v1/forgotPassword").contains("carl@example.com"));
    }

}
