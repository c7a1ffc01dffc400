/*
 * Holds the URL, headers and body of one POST, put together through Builder; the constructor takes
 * the builder's map and array as they are, with no copy.
 */
package com.adyen.threeds2.internal.http;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A POST to the ACS or the directory server.
 */
public final class AuthRequest {
    private final String url;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    private AuthRequest(Builder builder) {
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public static final class Builder {
        private String url;
        /**
         * With these defaults a request built with only a url gives TimedRequestTask an empty
         * header map and an empty body.
         */
        private Map<String, List<String>> headers = Collections.emptyMap();
        private byte[] body = new byte[0];

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(Map<String, List<String>> headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(byte[] body) {
            this.body = body;
            return this;
        }

        public AuthRequest build() {
            // Only url is checked, so a missing url fails here with IllegalStateException before
            // any connection is opened.
            if (url == null) {
                throw new IllegalStateException("url");
            }
            return new AuthRequest(this);
        }
    }
}
