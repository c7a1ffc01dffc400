/*
 * Holds the Content-Type values sent with requests, plus a lookup that tests a header map, such as
 * AuthResponse.getHeaders(), for one value.
 */
package com.adyen.threeds2.internal.http;

import java.util.List;
import java.util.Map;

public final class HttpHeaders {

    public enum ContentType {
        APPLICATION_JOSE_UTF8("application/jose; charset=UTF-8"),
        APPLICATION_JSON_UTF8("application/json; charset=UTF-8");

        private final String value;

        ContentType(String value) {
            this.value = value;
        }

        /**
         * The header text is returned here, so a constant can be used directly as the Content-Type
         * value.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    private HttpHeaders() {
    }

    /**
     * True when a header of that name (any case) has the value; values compare without case and
     * surrounding spaces.
     */
    public static boolean hasHeaderValue(Map<String, List<String>> headers, String name, String value) {
        if (headers == null || name == null) {
            return false;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // HttpURLConnection's header map uses a null key for the status line, and such keys
            // are skipped.
            if (entry.getKey() == null || !entry.getKey().equalsIgnoreCase(name) || entry.getValue() == null) {
                continue;
            }
            for (String candidate : entry.getValue()) {
                // A value of " Application/JSON; charset=utf-8 " matches APPLICATION_JSON_UTF8
                // after trimming; a null value matches nothing, since equalsIgnoreCase(null) is
                // false.
                if (candidate != null && candidate.trim().equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
