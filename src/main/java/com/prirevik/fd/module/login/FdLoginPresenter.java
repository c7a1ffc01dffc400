/*
 * Logs in to the app's account service with an email and password, either passed in or read from
 * stored preferences, and keeps the returned authentication. The input is checked first: the email
 * must pass the email-format check and the password must have at least five characters. The
 * password is MD5-hashed before it goes to the repository. On success, UserInfoManager receives
 * the plain email and password with the authentication, and then the user id as a string. Failures
 * are only logged.
 */
package com.prirevik.fd.module.login;

import com.prirevik.common.util.L;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.manager.UserInfoManager;
import com.prirevik.fd.module.login.repository.LoginRepository;
import com.prirevik.fd.utils.CommonUtil;
import com.prirevik.fd.utils.SPUtils;

public class FdLoginPresenter {

    private static final String TAG = "FdLoginPresenter::";

    public void startFdLoginWithToken(String token, LoginRepository repository) {
        String email = SPUtils.getString("user_email");
        String pass = SPUtils.getString("user_password");

        // Both stored values must be present; if either one is missing, no login is attempted and
        // nothing is reported.
        if (email != null && pass != null)
            startFdLogin(email, pass, token, repository);

    }

    public void startFdLogin(String email, String pass, String token, LoginRepository repository) {
        if (!checkValid(email, pass)) {
            L.v(TAG, "startFdLogin failed for illegal email or pass");
            return;
        }

        // Only the hash is sent to the server, but the callback captures the unhashed pass, so
        // saveAuthentication stores the original text.
        repository.login(email, CommonUtil.md5(pass), token,
                e -> {
                    L.v(TAG, "startFdLogin failed: " + e);
                    return null;
                },
                authentication -> {
                    saveAuthentication(email, pass, authentication);
                    return null;
                });
    }

    private void saveAuthentication(String email, String password, Authentication auth) {
        UserInfoManager.get().updateUserInfo(email, password, auth);
        UserInfoManager.get().saveUserId(String.valueOf(auth.getUid()));
    }

    private boolean checkValid(String email, String pass) {
        if (!CommonUtil.isEmail(email)) {
            return false;
        }

        if (!isValidPass(pass)) {
            return false;
        }

        return true;
    }

    private boolean isValidPass(String pass) {
        // "abcd" (length 4) is rejected and "abcde" (length 5) passes; no other rule applies.
        if (pass.length() < 5) {
            return false;
        } else {
            return true;
        }
    }
}
