package com.prirevik.fd.module.dev;

import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.fd.utils.SPUtils;
import com.prirevik.stubserver.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Developer panel: it shows the API host the app uses, and saving another host stores it as the
 * address the next start connects to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartShadowMMKV.class)
public class DevTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RewardsHarness.startServer();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsHarness.setUp(server);
        // On a device Firebase's init provider (merged from its library manifest) does this at start.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000").setProjectId("stand-in")
                    .setApiKey("AIza00000000000000000000000000000000000").build());
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The store outlives the test: later starts in this JVM keep using the seeded host. */
    @After
    public void forgetDebugHost() {
        SPUtils.putBoolean(DevActivity.DEBUG_ENABLE_CONFIG, false);
        SPUtils.removeKey(DevActivity.DEBUG_CONFIG_API_URL);
        SPUtils.removeKey(DevActivity.DEBUG_CONFIG_WEB_HOST);
    }

    @Test
    public void savedHostIsWhereTheNextStartConnects() {
        ActivityController<DevActivity> controller = Robolectric.buildActivity(DevActivity.class).setup();
        DevActivity activity = controller.get();
        EditText api = activity.mBinding.tilApiAddress.getEditText();
        assertEquals(server.hostAndPort(), api.getText().toString());

        activity.findViewById(R.id.btn_api_pro).performClick();
        assertEquals("api.store.example", api.getText().toString());
        String other = "http://localhost:" + server.port();
        api.setText(other);
        activity.findViewById(R.id.btn_save_and_exit).performClick();
        RewardsHarness.settle(300);

        assertEquals(other, SPUtils.getString(DevActivity.DEBUG_CONFIG_API_URL));
        assertTrue(SPUtils.getBoolean(DevActivity.DEBUG_ENABLE_CONFIG));
        assertTrue("panel not closed after saving", RewardsHarness.waitFor(activity::isFinishing));
        controller.pause().stop().destroy();
    }
}
