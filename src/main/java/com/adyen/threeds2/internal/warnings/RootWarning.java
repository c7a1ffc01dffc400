/*
 * High-severity integrity warning with a fixed decoded title and description, triggered whenever
 * the injected RootChecks reports an emulator.
 */
package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import app.decoder.StringDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.warnings.detection.RootChecks;

/**
 * High severity warning based on {@link RootChecks}.
 */
final class RootWarning extends IntegrityWarning {

    private static final String TITLE_KEY = StringDecoder.decode(170);

    private static final String DESCRIPTION_KEY = StringDecoder.decode(171);

    private final RootChecks checks;

    RootWarning(final RootChecks checks) {
        this.checks = checks;
    }

    @Override
    String getTitle() {
        return StringDecoder.decode(168);
    }

    @Override
    String getDescription() {
        return StringDecoder.decode(169);
    }

    @Override
    Warning.Severity getSeverity() {
        return Warning.Severity.HIGH;
    }

    /**
     * Relies solely on the isEmulator result of RootChecks, recomputed on each call; no other root
     * check is consulted here.
     */
    @Override
    boolean isTriggered(Context context) {
        return checks.isEmulator();
    }

}
