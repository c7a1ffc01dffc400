package com.adyen.threeds2;

import android.content.Context;

import com.adyen.threeds2.internal.ThreeDS2ServiceImpl;
import com.adyen.threeds2.parameters.ConfigParameters;

import java.util.List;

/**
 * Entry point of the SDK (EMVCo 3DS ThreeDS2Service): initialise once, then create one
 * {@link Transaction} per authentication.
 */
public interface ThreeDS2Service {

    ThreeDS2Service INSTANCE = new ThreeDS2ServiceImpl();

    /**
     * Collects the security warnings and the device data, and keeps the configuration (the
     * directory server to use).
     */
    void initialize(Context applicationContext, ConfigParameters configParameters, String locale);

    /**
     * @param directoryServerId a known directory server, or null to use the one given in the
     *                          configuration
     */
    Transaction createTransaction(String directoryServerId, String messageVersion);

    void cleanup(Context applicationContext);

    List<Warning> getWarnings();
}
