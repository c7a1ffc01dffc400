/*
 * Sends one POST per execute call over HttpURLConnection. The call applies the subclass's connect
 * and read limits, adds each header value, writes the body, and reads the status, header fields
 * and body into an AuthResponse. The connection is disconnected in every case, also when an
 * IOException leaves the method.
 */
package com.adyen.threeds2.internal.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Sends an {@link AuthRequest} with the subclass's time limits.
 */
public abstract class TimedRequestTask {

    protected abstract int getConnectTimeoutMillis();

    protected abstract int getReadTimeoutMillis();

    protected AuthResponse execute(AuthRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(getConnectTimeoutMillis());
            connection.setReadTimeout(getReadTimeoutMillis());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, List<String>> header : request.getHeaders().entrySet()) {
                // addRequestProperty keeps repeated values of one name instead of replacing the
                // earlier ones.
                for (String value : header.getValue()) {
                    connection.addRequestProperty(header.getKey(), value);
                }
            }
            // Closing the stream ends the body before getResponseCode waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody());
            }
            int code = connection.getResponseCode();
            // From status 400 up the body comes from the error stream, so an error reply still
            // returns its body with its code.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new AuthResponse(code, connection.getHeaderFields(), readAll(in));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // getErrorStream can return null when there is no error body, and that case gives an empty
        // body.
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
