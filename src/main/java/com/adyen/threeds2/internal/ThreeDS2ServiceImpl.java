/*
 * Holds the process-wide SDK state, which the synchronized methods share. initialize checks its
 * input, collects the warnings and a device data collector from the application context, then
 * stores them. The other methods need that state and treat a non-null collector as the marker that
 * it exists. createTransaction checks the message version, loads the directory server's key and
 * gives each new TransactionImpl the shared context and collector.
 */
package com.adyen.threeds2.internal;

import android.content.Context;

import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.key.SigningKey;
import com.adyen.threeds2.internal.devicedata.DeviceDataCollector;
import com.adyen.threeds2.internal.directoryserver.DirectoryServerLoader;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.errors.ErrorType;
import com.adyen.threeds2.internal.util.LocaleValidator;
import com.adyen.threeds2.internal.util.Preconditions;
import com.adyen.threeds2.internal.warnings.SecurityWarnings;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.Collections;
import java.util.List;

/**
 * The SDK's single service: initialize runs the integrity checks and collects the device data
 * once; each transaction then takes the directory server's key from the configuration.
 */
public final class ThreeDS2ServiceImpl implements ThreeDS2Service {

    private Context applicationContext;
    private ConfigParameters configParameters;
    private List<Warning> warnings;
    private DeviceDataCollector deviceDataCollector;

    @Override
    public synchronized void initialize(Context context, ConfigParameters configParameters, String locale) {
        // Validation and collection run before any field changes, so a failing call leaves the
        // earlier state as it was.
        Preconditions.checkNotNull(context, ErrorType.ACTIVITY);
        Preconditions.checkNotNull(configParameters, ErrorType.CONFIG_PARAMETERS);
        LocaleValidator.validateLocale(locale);

        Context appContext = context.getApplicationContext();
        List<Warning> found = SecurityWarnings.collect(appContext);
        // The warning ids go into every block of the device data.
        DeviceDataCollector collector = DeviceDataCollector.create(appContext, found);

        // All four fields are set together here, and a second initialize replaces the earlier
        // state.
        this.applicationContext = appContext;
        this.configParameters = configParameters;
        this.warnings = Collections.unmodifiableList(found);
        this.deviceDataCollector = collector;
    }

    @Override
    public synchronized Transaction createTransaction(String directoryServerId, String messageVersion) {
        checkInitialized();
        // Null means the default. With the list (2.1.0, 2.2.0), null becomes 2.1.0, 2.2.0 passes
        // and 2.0.0 throws.
        if (messageVersion != null && !SdkVersions.supportedVersions().contains(messageVersion)) {
            throw ErrorType.MESSAGE_VERSION.createException();
        }
        String version = messageVersion != null ? messageVersion : SdkVersions.supportedVersions().get(0);

        KeyInfo directoryServerKey = DirectoryServerLoader.loadDirectoryServer(directoryServerId, configParameters);
        // Device data can only be encrypted to an asymmetric key.
        KeyInfo.checkType(directoryServerKey, SigningKey.class);
        // checkType guards this cast, and every transaction shares the one collector.
        return new TransactionImpl(applicationContext, (SigningKey) directoryServerKey, deviceDataCollector, version);
    }

    @Override
    public synchronized void cleanup(Context context) {
        checkInitialized();
        // Clearing the collector makes later calls throw NOT_INITIALIZED until initialize runs
        // again, and a second cleanup also throws.
        applicationContext = null;
        configParameters = null;
        warnings = null;
        deviceDataCollector = null;
    }

    @Override
    public synchronized List<Warning> getWarnings() {
        checkInitialized();
        return warnings;
    }

    private void checkInitialized() {
        // The collector serves as the marker because only initialize sets it and only cleanup
        // clears it.
        if (deviceDataCollector == null) {
            throw SdkError.NOT_INITIALIZED.toException();
        }
    }
}
