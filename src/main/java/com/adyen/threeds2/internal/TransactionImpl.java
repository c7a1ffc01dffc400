/*
 * Runs one authentication from the AReq data to the challenge outcome.
 * getAuthenticationRequestParameters builds the request data once and caches it. doChallenge shows
 * the progress screen, arms a main-thread timeout and hands runChallenge to a single background
 * thread. That thread verifies the ACS signed content, derives the session key and sends one
 * challenge request. Every result, the timeout included, passes through an Outcome, so the
 * receiver is called once and on the main thread; close stops the worker and makes later
 * getAuthenticationRequestParameters and doChallenge calls throw.
 */
package com.adyen.threeds2.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.adyen.threeds2.AuthenticationRequestParameters;
import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.ProgressDialog;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.crypto.algorithm.cbc.DigestAlgorithm;
import com.adyen.threeds2.internal.crypto.jwe.JweCrypto;
import com.adyen.threeds2.internal.crypto.jwe.MessageEnvelope;
import com.adyen.threeds2.internal.crypto.key.EcSigningKey;
import com.adyen.threeds2.internal.crypto.key.KeyInfo;
import com.adyen.threeds2.internal.crypto.key.SigningKey;
import com.adyen.threeds2.internal.crypto.key.SymmetricKey;
import com.adyen.threeds2.internal.crypto.keymanagement.PartyType;
import com.adyen.threeds2.internal.crypto.signature.SignatureAlgorithm;
import com.adyen.threeds2.internal.crypto.signature.SignatureAlgorithms;
import com.adyen.threeds2.internal.crypto.util.EcCurve;
import com.adyen.threeds2.internal.devicedata.DeviceDataCollector;
import com.adyen.threeds2.internal.devicedata.DeviceDataType;
import com.adyen.threeds2.internal.directoryserver.DirectoryServerCertificates;
import com.adyen.threeds2.internal.error.SdkError;
import com.adyen.threeds2.internal.errors.ErrorType;
import com.adyen.threeds2.internal.events.CompletionEventImpl;
import com.adyen.threeds2.internal.events.ErrorMessageImpl;
import com.adyen.threeds2.internal.events.ProtocolErrorEventImpl;
import com.adyen.threeds2.internal.events.RuntimeErrorEventImpl;
import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeRequest;
import com.adyen.threeds2.internal.keyvalue.model.ChallengeResponse;
import com.adyen.threeds2.internal.keyvalue.model.ResponseMessage;
import com.adyen.threeds2.internal.keyvalue.model.ResultMessage;
import com.adyen.threeds2.internal.messaging.MessageExchange;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.storage.PreferenceStore;
import com.adyen.threeds2.internal.ui.progress.ChallengeProgressDialog;
import com.adyen.threeds2.internal.util.EncodingUtil;
import com.adyen.threeds2.internal.util.HiddenValue;
import com.adyen.threeds2.internal.util.Preconditions;
import com.adyen.threeds2.parameters.ChallengeParameters;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One authentication: a fresh transaction id and ephemeral P-256 key, the device data encrypted to
 * the directory server's key, and the challenge run against the ACS on a session key agreed from
 * the ephemeral keys.
 */
final class TransactionImpl implements Transaction {

    /** EMVCo: the challenge timeout is at least five minutes. */
    private static final int MIN_TIMEOUT_MINUTES = 5;

    private final Context applicationContext;
    private final SigningKey directoryServerKey;
    private final DeviceDataCollector deviceDataCollector;
    private final String messageVersion;
    /**
     * A random UUID made per instance. It goes into the AReq data, the CReq and the completion and
     * protocol-error events.
     */
    private final String sdkTransactionId;
    /**
     * Made once per transaction: its public half goes out in the AReq data, and the same key later
     * agrees the session key with the ACS.
     */
    private final EcSigningKey ephemeralKey;
    /**
     * The timeout and every receiver callback run through this handler, and Outcome.claim clears
     * its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built on first request and cached, so repeated calls return the same encrypted device data
     * and key.
     */
    private AuthenticationRequestParameters authenticationRequestParameters;
    /**
     * Created lazily by the first doChallenge and shut down by close; with one thread, challenges
     * on one transaction run one after another.
     */
    private ExecutorService executor;
    /**
     * Set only by close and never reset; checkOpen reads it under the object lock.
     */
    private boolean closed;

    /**
     * The transaction id and ephemeral key are fixed at construction, so every later message of
     * this transaction carries the same values.
     */
    TransactionImpl(Context applicationContext, SigningKey directoryServerKey,
                    DeviceDataCollector deviceDataCollector, String messageVersion) {
        this.applicationContext = applicationContext;
        this.directoryServerKey = directoryServerKey;
        this.deviceDataCollector = deviceDataCollector;
        this.messageVersion = messageVersion;
        this.sdkTransactionId = UUID.randomUUID().toString();
        this.ephemeralKey = new EcSigningKey(null, EcCurve.P256);
    }

    @Override
    public synchronized AuthenticationRequestParameters getAuthenticationRequestParameters() {
        checkOpen();
        // The lazy fill runs under the method's lock, so concurrent callers get one set of values
        // and the device data is encrypted only once.
        if (authenticationRequestParameters == null) {
            // Argument order: id, encrypted device data, ephemeral public key as JWK JSON,
            // per-installation app id, reference number, version.
            authenticationRequestParameters = new AuthenticationRequestParameters(
                    sdkTransactionId,
                    encryptDeviceData(),
                    ephemeralKey.toJson().toString(),
                    sdkAppId(),
                    HiddenValue.SDK_REFERENCE_NUMBER.value(),
                    messageVersion);
        }
        return authenticationRequestParameters;
    }

    /**
     * Every supported block of the collected device data under its type, encrypted to the
     * directory server's key (JWE compact form).
     */
    private String encryptDeviceData() {
        try {
            JSONObject deviceData = new JSONObject();
            for (DeviceDataType type : DeviceDataType.types()) {
                // Keys are each type's value string, and unsupported types are left out entirely.
                if (type.isSupported()) {
                    // If the collector returns null for a type, org.json's put drops the key
                    // instead of storing null.
                    deviceData.put(type.getValue(), deviceDataCollector.getDeviceData(type));
                }
            }
            JweCrypto crypto = directoryServerKey.toSdkMessage();
            // The JSON text is encrypted as UTF-8 bytes and returned in compact form, the string
            // sent as the device data.
            return crypto.encrypt(deviceData.toString().getBytes(Constants.CHARSET)).toCompactString();
        } catch (JSONException e) {
            // JSON failures map to DEVICE_DATA_FAILURE and crypto failures to CRYPTO_FAILURE, both
            // thrown out of the getter.
            throw SdkError.DEVICE_DATA_FAILURE.wrap(e);
        } catch (GeneralSecurityException e) {
            throw SdkError.CRYPTO_FAILURE.wrap(e);
        }
    }

    /** One id per installation, made on first use and kept in the SDK's preferences. */
    private String sdkAppId() {
        PreferenceStore store = PreferenceStore.getDefault();
        String key = HiddenValue.SDK_APP_ID_KEY.value();
        String appId = store.get(applicationContext, key);
        // A missing entry creates and stores a new UUID, so the first transaction after install
        // writes it and later ones read it back.
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            store.put(applicationContext, key, appId);
        }
        return appId;
    }

    @Override
    public void doChallenge(Activity currentActivity, final ChallengeParameters challengeParameters,
                            final ChallengeStatusReceiver receiver, int timeout) {
        // All argument checks run before any state changes, so a rejected call leaves no executor,
        // dialog or timer behind. Example: a timeout of 4 fails against the minimum of 5, and 5
        // passes.
        Preconditions.checkNotNull(currentActivity, ErrorType.ACTIVITY);
        Preconditions.checkNotNull(challengeParameters, ErrorType.CHALLENGE_PARAMETERS);
        Preconditions.checkNotNull(receiver, ErrorType.CHALLENGE_STATUS_RECEIVER);
        Preconditions.checkAtLeast(timeout, MIN_TIMEOUT_MINUTES, ErrorType.TIMEOUT);

        final ProgressDialog progress;
        // The lock covers only the open check and executor creation; show() runs outside it.
        synchronized (this) {
            checkOpen();
            if (executor == null) {
                // Reused by later challenges until close sets it back to null.
                executor = Executors.newSingleThreadExecutor();
            }
            progress = getProgressView(currentActivity);
        }
        progress.show();

        // Exactly one outcome reaches the receiver, on the main thread: the exchange's or the
        // timeout's, whichever comes first.
        final Outcome outcome = new Outcome(receiver, progress);
        // The timeout is posted before the work starts, so it is armed even if the worker fails at
        // once. For example, 5 minutes becomes 300000 ms.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loses to an earlier result: claim returns false once the exchange has delivered.
                if (outcome.claim()) {
                    receiver.timedout();
                }
            }
        }, TimeUnit.MINUTES.toMillis(timeout));

        synchronized (this) {
            // Open is checked again because close may have run while the lock was released, which
            // would leave executor null.
            checkOpen();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    runChallenge(challengeParameters, outcome);
                }
            });
        }
    }

    /**
     * Runs on the executor thread and never calls the receiver directly, only through
     * outcome.deliver, so every Exception ends as one receiver event.
     */
    private void runChallenge(ChallengeParameters parameters, final Outcome outcome) {
        try {
            // Verification comes first, so no request goes to an ACS URL that failed the
            // certificate or signature checks.
            AcsContent acs = readAcsSignedContent(parameters.getAcsSignedContent());
            MessageExchange exchange = new MessageExchange(acs.url, sessionCrypto(acs.ephemeralKey));

            ChallengeRequest request = new ChallengeRequest(parameters.get3DSServerTransactionID(),
                    sdkTransactionId, parameters.getAcsTransactionID(), null, null, false);
            // Only this one CReq is sent, so its counter is 0.
            request.setCounter(0);
            // call() runs on this worker thread, so any wait for the ACS stays off the main
            // thread.
            ResponseMessage response = exchange.send(request).call();

            // Any other response is cast to ResultMessage; a different type would throw
            // ClassCastException and end as a runtime error.
            if (response instanceof ChallengeResponse) {
                ChallengeResponse challengeResponse = (ChallengeResponse) response;
                if (challengeResponse.requiresInput()) {
                    // The ACS wants the shopper: the challenge screens are not run from here yet.
                    throw SdkError.CHALLENGE_INPUT_NOT_SUPPORTED.toException();
                }
                // The transStatus is read here on the worker, so the posted callback needs no
                // access to the response.
                final String transStatus = challengeResponse.getValue();
                outcome.deliver(new Runnable() {
                    @Override
                    public void run() {
                        outcome.receiver.completed(new CompletionEventImpl(sdkTransactionId, transStatus));
                    }
                });
            } else {
                // The ACS answered with an error message: code, description and detail.
                ResultMessage error = (ResultMessage) response;
                final ErrorMessageImpl message = new ErrorMessageImpl(sdkTransactionId,
                        error.getThreeDsServerTransId2(), error.getAcsTransId2(), error.getAcsRefNumber());
                outcome.deliver(new Runnable() {
                    @Override
                    public void run() {
                        outcome.receiver.protocolError(new ProtocolErrorEventImpl(sdkTransactionId, message));
                    }
                });
            }
        } catch (final SdkException e) {
            // SdkException carries a protocol ErrorCode, whose code and description go into the
            // error message along with the exception's own message.
            final ErrorCode code = e.getProtocolError();
            outcome.deliver(new Runnable() {
                @Override
                public void run() {
                    outcome.receiver.protocolError(new ProtocolErrorEventImpl(sdkTransactionId,
                            new ErrorMessageImpl(sdkTransactionId, code.getCode(), code.getDescription(),
                                    e.getMessage())));
                }
            });
        } catch (final Exception e) {
            // SDKRuntimeException keeps its own error code. Any other exception reports its class
            // name; for example, a ClassCastException gives java.lang.ClassCastException.
            final String errorCode = e instanceof SDKRuntimeException
                    ? ((SDKRuntimeException) e).getErrorCode() : e.getClass().getName();
            outcome.deliver(new Runnable() {
                @Override
                public void run() {
                    outcome.receiver.runtimeError(new RuntimeErrorEventImpl(errorCode, e.getMessage()));
                }
            });
        }
    }

    /**
     * The ACS's signed content (JWS): the certificate chain in its header must lead to one of the
     * directory server's root certificates, the signature is checked with the key of the first
     * certificate, then the payload gives the ACS URL and ephemeral key.
     */
    private AcsContent readAcsSignedContent(String jws) throws SdkException, JSONException,
            GeneralSecurityException {
        String separator = HiddenValue.JWS_SEPARATOR.value();
        // The separator is quoted because split takes a regular expression.
        String[] parts = jws.split(java.util.regex.Pattern.quote(separator));
        // A compact JWS must split into header, payload and signature. split drops trailing empty
        // strings, so an empty signature also fails this check.
        if (parts.length != 3) {
            throw new SdkException(ErrorCode.DATA_ELEMENT_INVALID_FORMAT.getDescription(),
                    ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }
        EncodingUtil encoding = EncodingUtil.getInstance();
        JSONObject header = encoding.decodeJson(parts[0]);

        SignatureAlgorithm algorithm = SignatureAlgorithms.forName(
                header.getString(HiddenValue.JWS_ALGORITHM_FIELD.value()));
        // A missing header field throws JSONException, which runChallenge reports as a runtime
        // error under that class name.
        JSONArray chain = header.getJSONArray(HiddenValue.JWS_CERTIFICATE_CHAIN_FIELD.value());
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        List<X509Certificate> certificates = new ArrayList<>();
        // Header entries are base64 DER. List order is kept because the first entry is the signer
        // and the path is validated in that order.
        for (int i = 0; i < chain.length(); i++) {
            certificates.add((X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(Base64.decode(chain.getString(i), Base64.DEFAULT))));
        }
        // The directory server's root certificates, in base64 DER as the header carries its chain.
        Set<TrustAnchor> roots = new HashSet<>();
        // Roots are looked up by the id of the directory server key, so the ACS chain must end at
        // a root of the same directory server the device data was encrypted to.
        for (String root : DirectoryServerCertificates.getKeysFor(directoryServerKey.getKeyId())) {
            roots.add(new TrustAnchor((X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(Base64.decode(root, Base64.DEFAULT))), null));
        }
        PKIXParameters pkix = new PKIXParameters(roots);
        // No revocation lists or responders are consulted; only the chain up to a root is checked.
        pkix.setRevocationEnabled(false);
        try {
            CertPathValidator.getInstance("PKIX").validate(factory.generateCertPath(certificates), pkix);
        } catch (CertPathValidatorException e) {
            // A chain failure becomes a DATA_DECRYPTION_FAILURE protocol error. Certificate
            // parsing failures are other GeneralSecurityExceptions and end as runtime errors.
            throw new SdkException(ErrorCode.DATA_DECRYPTION_FAILURE.getDescription(), e,
                    ErrorCode.DATA_DECRYPTION_FAILURE);
        }
        X509Certificate certificate = certificates.get(0);
        // The signing input is the header and payload still encoded and joined by the separator,
        // exactly as received, not the decoded JSON.
        byte[] signedData = (parts[0] + separator + parts[1]).getBytes(Constants.CHARSET);
        // verify gets the decoded signature bytes, the signing input and the leaf certificate's
        // public key.
        if (!algorithm.verify(encoding.decode(parts[2]), signedData, certificate.getPublicKey())) {
            throw new SdkException(ErrorCode.DATA_DECRYPTION_FAILURE.getDescription(),
                    ErrorCode.DATA_DECRYPTION_FAILURE);
        }

        JSONObject payload = encoding.decodeJson(parts[1]);
        KeyInfo acsKey = KeyInfo.fromJson(payload.getJSONObject(HiddenValue.ACS_EPHEMERAL_KEY_FIELD.value()));
        // The ACS key must be an EC key, because the session key comes from ECDH with this
        // transaction's P-256 key.
        KeyInfo.checkType(acsKey, EcSigningKey.class);
        return new AcsContent(payload.getString(HiddenValue.ACS_URL_FIELD.value()), (EcSigningKey) acsKey);
    }

    /**
     * ECDH of this transaction's ephemeral key with the ACS's, through the Concat KDF with the SDK
     * reference number as party V; CReq and CRes are then encrypted directly with that key.
     */
    private JweCrypto sessionCrypto(EcSigningKey acsEphemeralKey) {
        // The reference number is read from the cached request parameters. If they were never
        // requested, this call builds them, encrypting the device data, and it throws once the
        // transaction is closed.
        byte[] secret = ephemeralKey.deriveSharedKey(null, null,
                getAuthenticationRequestParameters().getSDKReferenceNumber(), acsEphemeralKey.getEcPublicKey());
        MessageEnvelope header = new MessageEnvelope(PartyType.directAlgorithm, DigestAlgorithm.defaultAlgorithm, null);
        return new JweCrypto(header, new SymmetricKey(null, secret));
    }

    @Override
    public ProgressDialog getProgressView(Activity currentActivity) {
        Preconditions.checkNotNull(currentActivity, ErrorType.ACTIVITY);
        // Each call returns a new dialog bound to the given activity, and doChallenge takes it
        // under the lock.
        return new ChallengeProgressDialog(currentActivity);
    }

    @Override
    public synchronized void close() {
        // closed is never cleared, so the transaction cannot be reused; shutdownNow interrupts the
        // worker and drops queued challenges.
        closed = true;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    private void checkOpen() {
        // A closed transaction reports NOT_INITIALIZED, the same error the service uses before
        // initialize.
        if (closed) {
            throw SdkError.NOT_INITIALIZED.toException();
        }
    }

    /**
     * Holds the two values read from the verified payload, used only inside runChallenge.
     */
    private static final class AcsContent {
        final String url;
        final EcSigningKey ephemeralKey;

        AcsContent(String url, EcSigningKey ephemeralKey) {
            this.url = url;
            this.ephemeralKey = ephemeralKey;
        }
    }

    /** Hands one result to the receiver on the main thread and takes the progress screen down. */
    private final class Outcome {
        /**
         * Read by the callbacks that runChallenge posts, which call the receiver through it.
         */
        final ChallengeStatusReceiver receiver;
        private final ProgressDialog progress;
        /**
         * Flips from false to true only once, and whoever flips it owns the single receiver call.
         */
        private final AtomicBoolean done = new AtomicBoolean();

        Outcome(ChallengeStatusReceiver receiver, ProgressDialog progress) {
            this.receiver = receiver;
            this.progress = progress;
        }

        boolean claim() {
            // Both claimers, the timeout and the deliver posts, run on the main looper, and
            // compareAndSet keeps the first one the winner.
            if (!done.compareAndSet(false, true)) {
                return false;
            }
            // Removes every pending post on this transaction's own handler, which cancels the
            // timeout after a result. Other handlers are not touched.
            mainHandler.removeCallbacksAndMessages(null);
            // The progress screen comes down before the receiver callback runs.
            progress.hide();
            return true;
        }

        void deliver(final Runnable callback) {
            // Posting hands the result over, so the worker thread never runs receiver or UI code
            // itself.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A result that arrives after the timeout has fired is dropped here.
                    if (claim()) {
                        callback.run();
                    }
                }
            });
        }
    }
}
