/*
 * Equality that accepts null: a null first argument equals only null, and otherwise a.equals(b)
 * decides.
 */
package com.adyen.threeds2.internal.util;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
