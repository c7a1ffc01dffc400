package com.prirevik.common.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Intents for sharing and mail, and whether an intent can be handled.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean isIntentAvailable(Intent intent) {
        return !Utils.getApp().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static Intent getShareTextIntent(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        return Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A mailto intent with the given recipient, subject, body and cc (empty parts left out). */
    public static Intent getEmailIntent(String to, String subject, String text, String cc) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (to == null ? "" : to)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (cc != null && !cc.isEmpty()) intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
