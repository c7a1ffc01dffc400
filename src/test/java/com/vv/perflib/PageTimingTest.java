/*
 * The test opens LanguageCurrencyActivity through ActivityUtil from a plain activity, then taps
 * its menu view. After each step it checks that a performance event was captured.
 * SentEventsShadow.SENT is the shared state: the shadowed emitter adds each payload to it, and
 * performance() scans it in send order. For each unstructured event it decodes the Base64 ue_px
 * envelope, keeps only events with this schema, and returns the first inner data that the
 * predicate accepts. waitFor repeats that lookup until it succeeds or the 5000 limit passes.
 */
package com.vv.perflib;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevik.fd.R;
import com.prirevik.fd.StartShadowMMKV;
import com.prirevik.fd.module.login.SignedInRun;
import com.prirevik.fd.ui.LanguageCurrencyActivity;
import com.prirevik.fd.utils.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Page and click timing: the woven PageAspect and OperateAspect report to the application's
 * TrackListener, which sends a Snowplow "performance" event with the duration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartShadowMMKV.class, SentEventsShadow.class})
public class PageTimingTest extends SignedInRun {

    // This is compared exactly against each event's inner schema, so a different version string
    // would match nothing.
    private static final String PERFORMANCE = "iglu:com.artemis/performance/jsonschema/1-0-0";

    @Before
    public void nothingSentYet() {
        // SENT is static and outlives a single test. Without this, events from an earlier test
        // could satisfy the checks below.
        SentEventsShadow.SENT.clear();
    }

    /** The data of the first performance event sent that matches, or null. */
    private static JsonObject performance(Predicate<JsonObject> match) {
        for (Map<String, String> payload : SentEventsShadow.SENT) {
            // Only unstructured events, with e equal to "ue", carry a self-describing JSON in
            // ue_px. All other payloads are skipped.
            if (!"ue".equals(payload.get("e"))) continue;
            // ue_px uses the URL-safe Base64 alphabet. Java's URL decoder accepts it with or
            // without "=" padding.
            String envelope = new String(Base64.getUrlDecoder().decode(payload.get("ue_px")), StandardCharsets.UTF_8);
            // The envelope is {schema, data}, and its data is again {schema, data}. So the
            // performance schema sits one level down and the event fields two levels down.
            JsonObject event = JsonParser.parseString(envelope).getAsJsonObject().getAsJsonObject("data");
            if (!PERFORMANCE.equals(event.get("schema").getAsString())) continue;
            JsonObject data = event.getAsJsonObject("data");
            if (match.test(data)) return data;
        }
        return null;
    }

    @Test
    public void openingAPageAndATapEachSendTheirTime() {
        // This plain activity exists only to launch from. The intent ActivityUtil starts is taken
        // from its shadow and used to build the page, so the page gets exactly those extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.toLanguageCurrencyActivity(from, 1006, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        LanguageCurrencyActivity page = Robolectric.buildActivity(LanguageCurrencyActivity.class, intent).setup().get();

        // Page timing is matched on element_type "interactive" together with extra.page. A timing
        // event from some other page would not count.
        assertTrue("no page time sent: " + SentEventsShadow.SENT, waitFor(() -> performance(d -> "interactive".equals(d.get("element_type").getAsString())
                && "LanguageCurrencyActivity".equals(d.getAsJsonObject("extra").get("page").getAsString())) != null, 5000));

        page.findViewById(R.id.menu).performClick();
        // The tap is matched only on element_type "click", so any earlier click event in SENT
        // would match as well.
        assertTrue("no tap time sent: " + SentEventsShadow.SENT, waitFor(() -> performance(d -> "click".equals(d.get("element_type").getAsString())) != null, 5000));
        // This lookup repeats the one waitFor just passed, so the result is not null here. The
        // expected widget joins a view class name and the id name menu with "+".
        JsonObject extra = performance(d -> "click".equals(d.get("element_type").getAsString())).getAsJsonObject("extra");
        assertEquals("RtlImageView+menu", extra.get("widget").getAsString());
        assertEquals("LanguageCurrencyActivity", extra.get("page").getAsString());
        // Only the presence of during is checked, because its value depends on timing.
        assertNotNull(extra.get("during"));
    }
}
