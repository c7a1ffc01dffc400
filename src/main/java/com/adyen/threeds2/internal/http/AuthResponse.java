/*
 * Carries a reply's status code, header fields and body as TimedRequestTask reads them; the
 * package-private constructor keeps creation within this package, and all three values are kept as
 * given.
 */
package com.adyen.threeds2.internal.http;

import java.util.List;
import java.util.Map;

public final class AuthResponse {
    private final int code;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    AuthResponse(int code, Map<String, List<String>> headers, byte[] body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
