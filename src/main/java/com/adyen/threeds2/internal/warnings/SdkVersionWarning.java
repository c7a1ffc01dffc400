/*
 * High-severity integrity warning with a fixed decoded title and description, triggered when the
 * injected SdkChecks reports an API level below Jelly Bean.
 */
package com.adyen.threeds2.internal.warnings;

import android.content.Context;
import android.os.Build;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.SdkChecks;

/**
 * Warning if the SDK version is below {@link Build.VERSION_CODES#JELLY_BEAN}
 */
final class SdkVersionWarning extends IntegrityWarning {

    private static final String TITLE_KEY = StringDecoder.decode(107);

    private static final String DESCRIPTION_KEY = StringDecoder.decode(108);

    private final SdkChecks checks;

    SdkVersionWarning(final SdkChecks checks) {
        this.checks = checks;
    }

    @Override
    String getTitle() {
        return StringDecoder.decode(105);
    }

    @Override
    String getDescription() {
        return StringDecoder.decode(106);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }

    /**
     * JELLY_BEAN is API level 16, so a device at API 15 triggers the warning, while one at API 16
     * or higher does not.
     */
    @Override
    boolean isTriggered(Context context) {
        return !checks.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

}
