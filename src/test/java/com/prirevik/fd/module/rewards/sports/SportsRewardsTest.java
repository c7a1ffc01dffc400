/*
 * Exercises step rewards against a stub API server that starts once per class and is reset by the
 * harness before each test. The first test opens the page from a push bundle, answers the
 * activity-recognition permission request and the Google Fit consent screen by hand, confirms the
 * exchange, and then follows the points records link. HistoryClient's test setter supplies today's
 * step count, and SignInHubActivity's setter supplies the account the consent returns. After every
 * test, reset clears the step count and signs out. The second test seeds the exchanged steps on
 * the server record and checks only the gauge.
 */
package com.prirevik.fd.module.rewards.sports;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.messaging.RemoteMessage;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.kotlin.module.points.PointsRecordsActivity;
import com.prirevik.fd.kotlin.module.push.PushActionActivity;
import com.prirevik.fd.module.checkout.v2.Shopper;
import com.prirevik.fd.module.rewards.RewardsHarness;
import com.prirevik.stubserver.ApiServer;
import com.prirevik.stubserver.State;

import java.util.HashSet;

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
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Step rewards: once the user allows activity recognition and Google Fit, today's steps are read
 * and exchanged for points at the server's rate (on a device with Play services). The page opens from
 * a push (or link) naming originPage=sportsRewards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, PlayServicesShadow.class})
public class SportsRewardsTest {

    // The field is static so the one server started in startServer outlives each test, and setUp
    // replaces it with whatever the harness returns.
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RewardsHarness.startServer();
    }

    @Before
    public void setUp() throws Exception {
        server = RewardsHarness.setUp(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        // Setting null clears the stubbed count, so the next test does not inherit 2500 steps.
        HistoryClient.setDailyStepsForTest(null);
        RewardsHarness.signOut();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void todaysStepsAreExchangedForPoints() {
        State.User user = RewardsHarness.signIn(server, "steps@example.com");
        // 2500 steps yield the 25 points checked below, a rate of 100 steps per point.
        HistoryClient.setDailyStepsForTest(2500);
        Bundle push = new Bundle();
        // The push carries only an href, and originPage=sportsRewards is what routes it to the
        // step rewards page.
        push.putString("href", "originPage=sportsRewards");
        Robolectric.buildActivity(PushActionActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushActionActivity.class)
                .putExtra("push_jump_extra", new RemoteMessage(push))).setup();
        Intent opened = null;
        // Drains every started intent and keeps the last one naming SportsRewardsActivity,
        // ignoring any others.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (SportsRewardsActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }
        assertNotNull("the push did not open step rewards", opened);
        ActivityController<SportsRewardsActivity> controller = Robolectric.buildActivity(SportsRewardsActivity.class, opened).setup();
        SportsRewardsActivity activity = controller.get();
        // The GET of the rewards surface shows the page has loaded before the permission flow is
        // examined.
        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "GET", "/v3/surface/sportReword")));

        // The user allows activity recognition ...
        ShadowActivity shadow = shadowOf(activity);
        // This is the request the page made when it opened; its code and permissions are fed back
        // as granted in the callback below.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertNotNull("activity recognition not asked for", asked);
        // Granting in the shadow first keeps any later permission check consistent with the
        // granted result passed to the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // ... and grants the Google Fit scopes on the account screen.
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        assertNotNull("Google Fit access not asked for", consent);
        // Only read access to step-count deltas is requested, and the returned account must hold
        // the scopes these options imply.
        FitnessOptions fit = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ).build();
        // The account the consent screen returns, with the Fit scopes granted (the library's own factory).
        SignInHubActivity.setNextResultForTest(GoogleSignInAccount.zaa("1", null, "steps@example.com", "Steps", null, null,
                null, Long.MAX_VALUE / 2000, "1", new HashSet<>(fit.getImpliedScopes())));
        // Running the hub with the consent intent makes it finish with the preset account. Its
        // result code and intent are then delivered to the page as the activity result.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, consent.intent).setup().get();
        shadow.receiveResult(consent.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        // Using the activity as owner returns the page's own view model, not a new one.
        SportsRewardsViewModel vm = new ViewModelProvider(activity).get(SportsRewardsViewModel.class);
        // 25 exchangeable points shows the 2500 steps were read and divided by the rate. The
        // message shows the step count read if the wait fails.
        assertTrue("steps not read: " + vm.getGoogleFitStepCountObs().get(),
                RewardsHarness.waitFor(() -> Integer.valueOf(25).equals(vm.getCanExchangePointsCountObs().get())));

        RewardsHarness.idle();
        Shopper.touch(activity.mBinding.btnFunction); // the exchange button's word
        RewardsHarness.idle();
        // The tag identifies the exchange confirm dialog fragment.
        assertNotNull("exchange not offered", activity.getSupportFragmentManager().findFragmentByTag("exchange sports2points"));
        // the confirm dialog's close picture closes it ...
        Shopper.touch(Shopper.shownDialog(activity).findViewById(R.id.iv_close));
        RewardsHarness.idle();
        assertNull("close did not close the confirm", activity.getSupportFragmentManager().findFragmentByTag("exchange sports2points"));
        // ... and, asked again, its "Exchange" exchanges the steps
        Shopper.touch(activity.mBinding.btnFunction);
        RewardsHarness.idle();
        Shopper.touch(Shopper.textView(Shopper.shownDialog(activity), activity.getString(R.string.app_points_exchange)));

        // The POST must carry all 2500 steps, after which the server credits 25 points and records
        // 2500 steps exchanged.
        assertTrue(RewardsHarness.waitFor(() -> RewardsHarness.requested(server, "POST", "/v3/surface/sportReword", "step_number=[2500]")));
        assertTrue(RewardsHarness.waitFor(() -> user.points == 25));
        assertEquals(2500, user.stepsExchanged);
        // "Points records" beside the points opens the records, which list the exchange
        while (Shopper.nextStarted() != null) {
            // drop what the page opened before the touch
        }
        // The queue was drained above, so the intent read next is the one this touch started.
        Shopper.touch(activity.mBinding.tvPointsRecordTitle);
        Intent records = Shopper.nextStarted();
        assertNotNull("Points records opened nothing", records);
        assertEquals(PointsRecordsActivity.class.getName(), records.getComponent().getClassName());
        PointsRecordsActivity list = Robolectric.buildActivity(PointsRecordsActivity.class, records).setup().get();
        // The wait polls the records screen's visible texts until the exchange entry shows, and
        // prints them if it never does.
        assertTrue("exchange not in the records: " + RewardsHarness.texts(list),
                RewardsHarness.waitFor(() -> RewardsHarness.texts(list).contains("Steps exchanged")));
        // Takes the page through pause, stop and destroy so it is torn down before the next test.
        controller.pause().stop().destroy();
    }

    /** Steps exchanged past the middle limit (5000) fill the gauge past its middle mark, not below it. */
    @Test
    public void stepsPastTheMiddleLimitFillPastTheMiddle() {
        // signIn returns the server's record of the user, so setting stepsExchanged here changes
        // what the page loads.
        State.User user = RewardsHarness.signIn(server, "walker@example.com");
        user.stepsExchanged = 7000;
        SportsRewardsActivity activity = Robolectric.buildActivity(SportsRewardsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SportsRewardsActivity.class)).setup().get();
        // A max of 10000 shows the server's data has reached the gauge; reading progress before
        // then would see the initial value.
        assertTrue(RewardsHarness.waitFor(() -> activity.mBinding.vSportsStepsContainer.getMax() == 10000f));
        float progress = activity.mBinding.vSportsStepsContainer.getProgress();
        // With 7000 exchanged, the progress must lie strictly between the middle mark of 5000 and
        // the end at 10000.
        assertTrue("gauge at " + progress + " of 10000", progress > 5000f && progress < 10000f);
    }
}
