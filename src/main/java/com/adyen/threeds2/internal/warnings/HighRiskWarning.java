/*
 * High-severity integrity warning with a fixed decoded title and description, triggered whenever
 * the injected HighRiskChecks reports that the app is tampered with for the given context.
 */
package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.HighRiskChecks;

/**
 * Warning for high risks.
 */
final class HighRiskWarning extends IntegrityWarning {

    private static final String TITLE_KEY = StringDecoder.decode(158);

    private static final String DESCRIPTION_KEY = StringDecoder.decode(159);

    private final HighRiskChecks checks;

    HighRiskWarning(final HighRiskChecks checks) {
        this.checks = checks;
    }

    @Override
    String getTitle() {
        return StringDecoder.decode(156);
    }

    @Override
    String getDescription() {
        return StringDecoder.decode(157);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }

    /**
     * Evaluated fresh on each call with no caching, so the answer reflects the device state at
     * that moment.
     */
    @Override
    boolean isTriggered(Context context) {
        return checks.isTampered(context);
    }

}
