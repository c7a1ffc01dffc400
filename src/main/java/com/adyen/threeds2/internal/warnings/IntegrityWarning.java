package com.adyen.threeds2.internal.warnings;

import android.content.Context;

import com.adyen.threeds2.Warning;

/**
 * One integrity check of the device, reported as a {@link Warning} when it triggers.
 */
abstract class IntegrityWarning {

    abstract String getTitle();

    abstract String getDescription();

    abstract Warning.Severity getSeverity();

    abstract boolean isTriggered(Context context);
}
