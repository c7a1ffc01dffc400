package com.prirevik.fd.module.dev;

import android.content.Intent;
import android.widget.EditText;

import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.base.Constant;
import com.prirevik.fd.base.FDApplication;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 43: the developer screen switches the API host: a host button fills the address, and "Save
 * and exit" stores it under the keys the app reads its host from at the next start (Constant.Host).
 * "Network records" lists the requests the app has made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartShadowMMKV.class)
public class DevTest extends SignedInRun {

    /** The stored debug host must not reach test classes that run later in this JVM. */
    @After
    public void forgetDebugHost() {
        SPUtils.removeKey(DevActivity.DEBUG_CONFIG_API_URL);
        SPUtils.removeKey(DevActivity.DEBUG_CONFIG_WEB_HOST);
        SPUtils.removeKey(DevActivity.DEBUG_ENABLE_CONFIG);
        SPUtils.removeKey(DevActivity.DEBUG_CONFIG_APPID);
    }

    private static EditText apiAddress(DevActivity dev) {
        return dev.mBinding.tilApiAddress.getEditText();
    }

    @Test
    public void preReleaseHostIsStoredForTheNextStart() {
        DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
        assertEquals("the host in use", Constant.Host.API_HOST, apiAddress(dev).getText().toString());

        dev.findViewById(R.id.btn_api_p).performClick();
        assertEquals("api-p.store.example", apiAddress(dev).getText().toString());
        dev.findViewById(R.id.btn_save_and_exit).performClick();

        assertEquals("api-p.store.example", SPUtils.getString(DevActivity.DEBUG_CONFIG_API_URL));
        assertTrue(SPUtils.getBoolean(DevActivity.DEBUG_ENABLE_CONFIG));
        settle(300);
        assertFalse("closes only after the toast was seen", dev.isFinishing());
        assertTrue("screen stays open", waitFor(dev::isFinishing, 6000));
        // closing posts a language switch, and each screen earlier tests left open reloads: their
        // answers land in this test, not in the next one's start before its application exists
        settle(1500);
    }

    @Test
    public void emptySnowplowIdKeepsTheScreenOpen() {
        DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
        dev.mBinding.tilSnowplowAppId.getEditText().setText("");
        dev.findViewById(R.id.btn_api_pro).performClick();
        dev.findViewById(R.id.btn_save_and_exit).performClick();

        assertEquals("请正确填写Snowplow App ID", ShadowToast.getTextOfLatestToast());
        settle(2500);
        assertFalse(dev.isFinishing());
        // The address was stored before the check, as the screen does.
        assertEquals("api.store.example", SPUtils.getString(DevActivity.DEBUG_CONFIG_API_URL));
    }

    /** A stored Wasabi debug flag shows as a switched-on switch, and one touch turns it off. */
    @Test
    public void storedWasabiFlagShowsOnItsSwitch() {
        SPUtils.putBoolean("wasabi_debug_for_me", true);
        try {
            DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
            assertEquals("true", dev.mBinding.tvWasabiSwitchText.getText().toString());
            assertTrue("switch off while the flag is on", dev.mBinding.switchRequestWasabi.isChecked());
            dev.mBinding.switchRequestWasabi.performClick();
            assertFalse(SPUtils.getBoolean("wasabi_debug_for_me"));
            assertEquals("false", dev.mBinding.tvWasabiSwitchText.getText().toString());
        } finally {
            SPUtils.removeKey("wasabi_debug_for_me");
        }
    }

    @Test
    public void networkRecordsListTheRequestsMade() {
        DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
        String startup = "curl " + server.url() + "/en/v1/startup";
        // On a device one process holds one application. This sandbox has made one per test, and
        // the app's client (KApi, built once) records into the list of the application it was built
        // with: the screen is handed that list, as the only application of a process would hold it.
        java.util.List<String> recorded = clientRecords();
        FDApplication.sInstance.setNetRecordList(recorded);
        // the start posts its startup record; the screen lists what was recorded when it opens
        assertTrue("startup request not recorded", waitFor(() -> recorded.contains(startup), 8000));

        dev.findViewById(R.id.btn_net_record).performClick();
        Intent intent = shadowOf(dev).getNextStartedActivity();
        assertEquals(NetRecordAty.class.getName(), intent.getComponent().getClassName());
        NetRecordAty records = Robolectric.buildActivity(NetRecordAty.class, intent).setup().get();
        settle(300);
        assertTrue(texts(records).toString(), texts(records).contains(startup));
    }

    /** The list the RecordNetInterceptor of the app's API client fills. */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> clientRecords() {
        retrofit2.Retrofit retrofit = org.robolectric.util.ReflectionHelpers.getField(com.prirevik.fd.base.net.KApi.getInstance(), "mRetrofit");
        for (okhttp3.Interceptor i : ((okhttp3.OkHttpClient) retrofit.callFactory()).interceptors()) {
            if (i instanceof com.prirevik.fd.api.RecordNetInterceptor) return org.robolectric.util.ReflectionHelpers.getField(i, "list");
        }
        throw new AssertionError("the API client records no requests");
    }
}
