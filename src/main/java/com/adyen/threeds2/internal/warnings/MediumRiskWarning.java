/*
 * Medium-severity integrity warning with a fixed decoded title and description, triggered whenever
 * the injected MediumRiskChecks reports the app as debuggable for the given context.
 */
package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.MediumRiskChecks;

/**
 * Warning for medium risks.
 */
final class MediumRiskWarning extends IntegrityWarning {

    private static final String TITLE_KEY = StringDecoder.decode(162);

    private static final String DESCRIPTION_KEY = StringDecoder.decode(163);

    private final MediumRiskChecks checks;

    MediumRiskWarning(final MediumRiskChecks checks) {
        this.checks = checks;
    }

    @Override
    String getTitle() {
        return StringDecoder.decode(160);
    }

    @Override
    String getDescription() {
        return StringDecoder.decode(161);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.MEDIUM;
    }

    /**
     * Recomputed on each call by delegating to isDebuggable with no caching, so the result
     * reflects the state at call time.
     */
    @Override
    boolean isTriggered(Context context) {
        return checks.isDebuggable(context);
    }

}
