/*
 * Sends one protocol message to a fixed endpoint and returns the parsed, checked response.
 * createCallable defers all of the work so the caller decides where it runs. buildRequest
 * serialises the message and encrypts it with JWE when the message requires a challenge. execute,
 * inherited from TimedRequestTask, performs the HTTP exchange with 10-second timeouts.
 * decodeResponse decrypts or parses the body according to its content-type header, and
 * validateResponse compares identifiers and the counter against the request. One JweCrypto
 * instance both encrypts requests and decrypts responses.
 */
package com.adyen.threeds2.internal.messaging;

import static app.decoder.StringDecoder.decode;

import android.text.TextUtils;

import com.adyen.threeds2.internal.Constants;
import com.adyen.threeds2.internal.SdkVersions;
import com.adyen.threeds2.internal.crypto.jwe.CompactSerialization;
import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;
import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.http.AuthRequest;
import com.adyen.threeds2.internal.http.AuthResponse;
import com.adyen.threeds2.internal.http.HttpHeaders;
import com.adyen.threeds2.internal.http.TimedRequestTask;
import com.adyen.threeds2.internal.http.content.JsonPayload;
import com.adyen.threeds2.internal.http.RequestHeaders;
import com.adyen.threeds2.internal.keyvalue.model.AbstractMessage;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeResponse;
import com.adyen.threeds2.internal.keyvalue.model.ResponseMessage;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.protocol.message.model.types.MessageKind;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class MessageExchangeTask extends TimedRequestTask {

    /**
     * TimeUnit turns 10 seconds into 10000 milliseconds, which fits an int without loss.
     */
    private static final int connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);
    private static final int readTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(10);

    private static final Charset charset = Constants.DEFAULT_CHARSET;

    private final String endpointUrl;
    private final JweCrypto jweCrypto;

    MessageExchangeTask(String endpointUrl, JweCrypto jweCrypto) {
        this.endpointUrl = endpointUrl;
        this.jweCrypto = jweCrypto;
    }

    @Override
    protected int getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    @Override
    protected int getReadTimeoutMillis() {
        return readTimeoutMillis;
    }

    /**
     * Nothing is sent until call() runs, and each call sends a fresh request. Exceptions from
     * sending or validation propagate to whoever runs the callable.
     */
    final Callable<ResponseMessage> createCallable(final AbstractMessage message) {
        return new Callable<ResponseMessage>() {
            @Override
            public ResponseMessage call() throws Exception {
                ResponseMessage responseMessage = sendRequest(message);
                return validateResponse(responseMessage, message);
            }
        };
    }

    private ResponseMessage sendRequest(AbstractMessage message) throws SdkException {
        final AuthRequest authRequest;
        try {
            authRequest = buildRequest(message);
        } catch (JSONException | GeneralSecurityException e) {
            // JSON or crypto failures while building the request are rethrown unchecked, without
            // an SdkException error code.
            throw new RuntimeException(e);
        }

        final AuthResponse authResponse;
        try {
            authResponse = execute(authRequest);
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is a subclass of IOException, so it has to be caught first.
            // Timeouts map to TRANSACTION_TIMED_OUT, and any other I/O failure maps to
            // SYSTEM_CONNECTION_FAILURE.
            throw new SdkException(decode(621), e, ErrorCode.TRANSACTION_TIMED_OUT);
        } catch (IOException e) {
            throw new SdkException(decode(622), e, ErrorCode.SYSTEM_CONNECTION_FAILURE);
        }

        // This is null when the body is empty; validateResponse decides whether that is
        // acceptable.
        ResponseMessage responseMessage = decodeResponse(authResponse);

        /*
         * Replies to encrypted requests must be encrypted as well; only ERROR messages
         * may come back as plain JSON.
         */
        if (message.requiresChallenge()
                && responseMessage != null
                && !MessageKind.ERROR.equals(responseMessage.getMessageVersion())
                && !HttpHeaders.hasHeaderValue(authResponse.getHeaders(), decode(623), HttpHeaders.ContentType.APPLICATION_JOSE_UTF8.toString())) {
            throw new SdkException(decode(627), ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        return responseMessage;
    }

    private AuthRequest buildRequest(AbstractMessage message) throws JSONException, GeneralSecurityException {
        AuthRequest.Builder builder = new AuthRequest.Builder().url(endpointUrl);

        /*
         * Messages that require a challenge are sent with their payload encrypted;
         * all others are sent as plain JSON.
         */
        if (message.requiresChallenge()) {
            // Both branches cast the message to JsonPayload, so every message passed in must
            // implement it or a ClassCastException is thrown. The challenge branch wraps the same
            // JSON bytes in a JWE compact string.
            builder.headers(RequestHeaders.responseHeaders())
                   .body(encryptPayload(toJsonBytes((JsonPayload) message)));
        } else {
            builder.headers(RequestHeaders.requestHeaders())
                   .body(toJsonBytes((JsonPayload) message));
        }

        return builder.build();
    }

    private byte[] encryptPayload(byte[] message) throws GeneralSecurityException {
        // The JWE result is serialised in compact form and encoded with the shared default
        // charset.
        return jweCrypto.encrypt(message)
                        .toCompactString()
                        .getBytes(charset);
    }

    private byte[] toJsonBytes(JsonPayload requestMessage) throws JSONException {
        return requestMessage.toJson()
                             .toString()
                             .getBytes(charset);
    }

    private ResponseMessage decodeResponse(AuthResponse authResponse) throws SdkException {
        byte[] payload = authResponse.getBody();
        // A null or zero-length body is not an error here; it returns null and leaves the decision
        // to validateResponse.
        if (payload == null || payload.length <= 0) {
            // No response body
            return null;
        }

        Map<String, List<String>> headers = authResponse.getHeaders();

        /*
         * Payloads may arrive as encrypted JWE or as unencrypted JSON, told apart by the
         * header values checked below.
         */
        boolean containsEncryptedPayload = HttpHeaders.hasHeaderValue(headers, decode(623), HttpHeaders.ContentType.APPLICATION_JOSE_UTF8.toString());
        if (containsEncryptedPayload) {
            try {
                // The payload variable is replaced with the plaintext, so the parsing step below
                // handles decrypted and plain bodies alike.
                payload = decryptPayload(payload);
            } catch (GeneralSecurityException e) {
                // A decryption failure is reported as DATA_DECRYPTION_FAILURE.
                throw new SdkException(decode(624), e, ErrorCode.DATA_DECRYPTION_FAILURE);
            }
        }

        // The JSON header is only consulted when the body was not encrypted. A body carrying
        // neither header value, for example one labelled as HTML, falls through to the final
        // MESSAGE_RECEIVED_INVALID.
        boolean containsJsonPayload = !containsEncryptedPayload
                && HttpHeaders.hasHeaderValue(headers, decode(625), HttpHeaders.ContentType.APPLICATION_JSON_UTF8.toString());
        if (containsEncryptedPayload || containsJsonPayload) {
            try {
                return ResponseMessage.parse(toJsonObject(payload));
            } catch (JSONException e) {
                // The body passed the header check but is not valid JSON, or ResponseMessage.parse
                // rejected it while reading JSON.
                throw new SdkException(decode(626), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
            }
        }

        throw new SdkException(decode(627), ErrorCode.MESSAGE_RECEIVED_INVALID);
    }

    private JSONObject toJsonObject(byte[] bytes) throws JSONException {
        // The same charset is used for encoding requests and decoding responses, so text
        // round-trips consistently.
        String asString = new String(bytes, charset);
        return new JSONObject(asString);
    }

    private byte[] decryptPayload(byte[] encryptedResponse) throws GeneralSecurityException {
        String asString = new String(encryptedResponse, charset);
        // The body text is first parsed into a compact serialization, and only then handed to
        // JweCrypto for decryption.
        CompactSerialization serialization = CompactSerialization.parse(asString);
        return jweCrypto.decrypt(serialization);
    }

    /**
     * Now we're able to compare the response against the original request, and make sure trusting
     * its contents.
     */
    private ResponseMessage validateResponse(
            ResponseMessage response,
            AbstractMessage request
    ) throws SdkException {

        /*
         * A missing response is only accepted for an ERROR request. ERROR responses skip all
         * verification and are left to the caller.
         */
        if (response == null && !MessageKind.ERROR.equals(request.getMessageVersion())) {
            throw new SdkException(decode(628), ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        // The checks run in a fixed order and the first mismatch throws, so later identifiers are
        // not examined. The first comparison is exact, and the three that follow ignore case.
        if (response != null && !MessageKind.ERROR.equals(response.getMessageVersion())) {
            if (!request.getSdkTransId().equals(response.getThreeDsServerTransId())) {
                // The error message lists every supported version, joined with a separator,
                // alongside the identifier received.
                String negotiatedVersions = TextUtils.join(decode(629), SdkVersions.supportedVersions());
                String errorMessage = String.format(decode(630), response.getThreeDsServerTransId(), negotiatedVersions);
                throw new SdkException(errorMessage, ErrorCode.MESSAGE_VERSION_NOT_SUPPORTED);
            }

            if (!request.getThreeDsServerTransId().equalsIgnoreCase(response.getSdkTransId())) {
                throw new SdkException(decode(631), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
            }

            if (!request.getAcsTransId().equalsIgnoreCase(response.getAcsTransId())) {
                throw new SdkException(decode(632), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
            }

            if (!request.getDsTransId().equalsIgnoreCase(response.getDsTransId())) {
                throw new SdkException(decode(633), ErrorCode.TRANSACTION_ID_NOT_RECOGNIZED);
            }

            if (response instanceof ChallengeResponse) {
                int resultCode = ((ChallengeResponse) response).getResultCode();
                // Only challenge responses carry a result code, and it must equal the request's
                // counter. For example, a request with counter 2 and a response with result code 1
                // throws.
                if (request.getCounter() != resultCode) {
                    throw new SdkException(decode(634), ErrorCode.DATA_DECRYPTION_FAILURE);
                }
            }
        }

        return response;
    }

}
