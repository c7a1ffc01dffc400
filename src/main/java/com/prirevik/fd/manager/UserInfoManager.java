package com.prirevik.fd.manager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirevik.common.Singleton;
import com.prirevik.common.manager.DispatcherManager;
import com.prirevik.common.util.L;
import com.prirevik.fd.base.net.KApi;
import com.prirevik.fd.base.net.MyObserver;
import com.prirevik.fd.bean.BaseResponse;
import com.prirevik.fd.bean.UpdateUserBean;
import com.prirevik.fd.bean.UserDataBean;
import com.prirevik.fd.bean.model.Authentication;
import com.prirevik.fd.bean.type.LoginStatus;
import com.prirevik.fd.module.login.FdLoginPresenter;
import com.prirevik.fd.module.login.repository.LoginRepository;
import com.prirevik.fd.utils.SPUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户登录状态和用户信息的管理
 * The session lives in the store under the keys the request builder reads (uid, access_token);
 * the login status and the user's page data are offered as LiveData.
 */
public final class UserInfoManager {

    private final static String TAG = "UserInfoManager";

    private static final String KEY_UID = "uid";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_AR_UID = "ar_uid";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_PASSWORD = "user_password";
    private static final String KEY_AGE_GROUP = "age_group";
    private static final String KEY_ADDRESS_COUNT = "address_count";

    private static final Singleton<UserInfoManager> gDefault = new Singleton<UserInfoManager>() {
        @Override
        protected UserInfoManager create() {
            return new UserInfoManager();
        }
    };

    private final MutableLiveData<LoginStatus> mLoginStatus = new MutableLiveData<>(LoginStatus.NONE);

    private final MutableLiveData<UserDataBean> mUserInfo = new MutableLiveData<>();

    private boolean mCheckIn;

    private UserInfoManager() {}

    public static UserInfoManager get() {
        return gDefault.get();
    }

    /**
     * 登录状态: a stored uid and access token make a session.
     */
    public boolean isLoginIn() {
        String uid = getUserId();
        return !TextUtils.isEmpty(uid) && !"0".equals(uid)
                && !TextUtils.isEmpty(SPUtils.getString(KEY_ACCESS_TOKEN));
    }

    public String getUserId() {
        String uid = SPUtils.getString(KEY_UID);
        return uid == null ? "" : uid;
    }

    public void saveUserId(String uid) {
        SPUtils.putString(KEY_UID, uid);
    }

    /**
     * Saves the session a login answered. Email and password are null for Facebook and Google
     * logins; then the stored ones stay as they are.
     */
    public void updateUserInfo(String email, String password, Authentication auth) {
        if (auth == null) {
            return;
        }
        if (email != null) {
            SPUtils.putString(KEY_USER_EMAIL, email);
        }
        if (password != null) {
            SPUtils.putString(KEY_USER_PASSWORD, password);
        }
        SPUtils.putString(KEY_UID, String.valueOf(auth.getUid()));
        SPUtils.putString(KEY_ACCESS_TOKEN, auth.getAccessToken() == null ? "" : auth.getAccessToken());
        if (!TextUtils.isEmpty(auth.getArUid())) {
            SPUtils.putString(KEY_AR_UID, auth.getArUid());
        }
        if (!TextUtils.isEmpty(auth.getAgeGroup())) {
            SPUtils.putString(KEY_AGE_GROUP, auth.getAgeGroup());
        }
        SPUtils.putInt(KEY_ADDRESS_COUNT, auth.getAddressCount());
        updateLoginStatus(LoginStatus.LOGININ);
    }

    /**
     * 登录或退出. Logging out drops the stored session and the loaded user data.
     */
    public void updateLoginStatus(LoginStatus status) {
        if (status == LoginStatus.LOGINOUT) {
            SPUtils.removeUserInfo();
            SPUtils.removeKey(KEY_AR_UID);
            SPUtils.removeKey(KEY_ADDRESS_COUNT);
            mCheckIn = false;
            postValue(mUserInfo, null);
        }
        postValue(mLoginStatus, status);
    }

    /**
     * The web page already stored uid and token; only the status changes.
     */
    public void updateLoginStatusFromWeb(LoginStatus status) {
        postValue(mLoginStatus, status);
        if (status == LoginStatus.LOGININ) {
            loadUserInfo();
        }
    }

    public LiveData<LoginStatus> getLoginStatus() {
        return mLoginStatus;
    }

    /**
     * Number of saved addresses as the last login answered (0 for a guest).
     */
    public int getUserAddressCount() {
        int count = SPUtils.getInt(KEY_ADDRESS_COUNT);
        return Math.max(count, 0);
    }

    public UserDataBean getUserInfo() {
        return mUserInfo.getValue();
    }

    /**
     * The user's page data: each caller of a logged-in user starts a load, so a page opened after
     * a change shows it; meanwhile observers get the kept data.
     */
    public LiveData<UserDataBean> getUserInfoAsync() {
        if (isLoginIn()) {
            loadUserInfo();
        }
        return mUserInfo;
    }

    /**
     * GET L/v1/surface/User; the answer goes to {@link #getUserInfoAsync()}.
     */
    public void loadUserInfo() {
        if (!isLoginIn()) {
            return;
        }
        KApi.Companion.getInstance().getNetPageService()
                .getUserInfo(LanguageManager.get().getSelectedLanguageValueForWeb())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BaseResponse<UserDataBean>>() {
                    @Override
                    public void onNext1(BaseResponse<UserDataBean> response) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            mUserInfo.setValue(response.getData());
                        }
                    }

                    @Override
                    public void onError1(int code, String msg) {
                        L.v(TAG, "loadUserInfo failed: " + code + " " + msg);
                    }
                });
    }

    /**
     * Marks a goods of the server's favourite list as favourite of this user in the local store.
     */
    public void syncUserFavGoods(String goodsId) {
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        SPUtils.putBoolean(getUserId() + "_" + goodsId, true);
    }

    public boolean isCheckIn() {
        return mCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        mCheckIn = checkIn;
    }

    public String getAgeGroup() {
        return SPUtils.getString(KEY_AGE_GROUP);
    }

    /**
     * PUT L/v1/surface/User with the age group; stored once the server took it.
     */
    public void updateRemoteAgeGroup(String ageGroup) {
        if (TextUtils.isEmpty(ageGroup)) {
            return;
        }
        if (!isLoginIn()) {
            SPUtils.putString(KEY_AGE_GROUP, ageGroup);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(KEY_AGE_GROUP, ageGroup);
        KApi.Companion.getInstance().getNetPageService()
                .updateUserInfo(LanguageManager.get().getSelectedLanguageValueForWeb(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<BaseResponse<UpdateUserBean>>() {
                    @Override
                    public void onNext1(BaseResponse<UpdateUserBean> response) {
                        if (response.getCode() == 0) {
                            SPUtils.putString(KEY_AGE_GROUP, ageGroup);
                        }
                    }

                    @Override
                    public void onError1(int code, String msg) {
                        L.v(TAG, "updateRemoteAgeGroup failed: " + code + " " + msg);
                    }
                });
    }

    /**
     * Logs in again with the stored email and password and the current push token, which renews
     * the access token. Nothing happens for a guest or when no push token can be had.
     */
    public void updateToken(LoginRepository repository) {
        if (!isLoginIn() || repository == null) {
            return;
        }
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> new FdLoginPresenter().startFdLoginWithToken(token, repository));
        } catch (IllegalStateException e) {
            // no FirebaseApp in this process
            L.v(TAG, "updateToken: no push token, " + e.getMessage());
        }
    }

    private static <T> void postValue(MutableLiveData<T> liveData, T value) {
        if (DispatcherManager.get().isMainThread()) {
            liveData.setValue(value);
        } else {
            DispatcherManager.get().postToMainThread(() -> liveData.setValue(value));
        }
    }
}
