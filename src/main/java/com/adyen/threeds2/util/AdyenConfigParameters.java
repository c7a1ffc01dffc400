package com.adyen.threeds2.util;

import com.adyen.threeds2.parameters.ConfigParameters;

/**
 * The SDK's own entries of {@link ConfigParameters}: the directory server to use.
 */
public final class AdyenConfigParameters {
    public static final String DIRECTORY_SERVER_ID = "DirectoryServerId";
    public static final String DIRECTORY_SERVER_PUBLIC_KEY = "DirectoryServerPublicKey";

    private static final String GROUP = AdyenConfigParameters.class.getName();

    private AdyenConfigParameters() {
    }

    public static String getParamValue(ConfigParameters params, String paramName) {
        return params.getParamValue(GROUP, paramName);
    }

    /**
     * Builds the parameters for a directory server given by id and public key (a JSON Web Key).
     */
    public static final class Builder {
        private final String directoryServerId;
        private final String directoryServerPublicKey;

        public Builder(String directoryServerId, String directoryServerPublicKey) {
            this.directoryServerId = directoryServerId;
            this.directoryServerPublicKey = directoryServerPublicKey;
        }

        public ConfigParameters build() {
            ConfigParameters params = new ConfigParameters();
            params.addParam(GROUP, DIRECTORY_SERVER_ID, directoryServerId);
            params.addParam(GROUP, DIRECTORY_SERVER_PUBLIC_KEY, directoryServerPublicKey);
            return params;
        }
    }
}
