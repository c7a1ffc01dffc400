package com.adyen.threeds2.internal.crypto.util;

/**
 * Elliptic curves of JSON Web Keys ("crv").
 */
public enum EcCurve {
    P256("P-256", "secp256r1");

    private final String name;
    private final String stdName;

    EcCurve(String name, String stdName) {
        this.name = name;
        this.stdName = stdName;
    }

    public String getName() {
        return name;
    }

    /** The curve's name for the platform's key generators. */
    public String getStdName() {
        return stdName;
    }

    public static EcCurve forName(String name) {
        for (EcCurve curve : values()) {
            if (curve.name.equals(name)) {
                return curve;
            }
        }
        throw new IllegalArgumentException(name);
    }
}
