package com.adyen.threeds2;

/**
 * The SDK's part of the authentication request (EMVCo 3DS AuthenticationRequestParameters).
 */
public final class AuthenticationRequestParameters {
    private final String sdkTransactionId;
    private final String deviceData;
    private final String sdkEphemeralPublicKey;
    private final String sdkAppId;
    private final String sdkReferenceNumber;
    private final String messageVersion;

    public AuthenticationRequestParameters(String sdkTransactionId, String deviceData,
                                           String sdkEphemeralPublicKey, String sdkAppId,
                                           String sdkReferenceNumber, String messageVersion) {
        this.sdkTransactionId = sdkTransactionId;
        this.deviceData = deviceData;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.sdkAppId = sdkAppId;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.messageVersion = messageVersion;
    }

    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    /** The device data, encrypted to the directory server's key (JWE compact form). */
    public String getDeviceData() {
        return deviceData;
    }

    /** The transaction's ephemeral public key as a JSON Web Key. */
    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSDKAppID() {
        return sdkAppId;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getMessageVersion() {
        return messageVersion;
    }
}
