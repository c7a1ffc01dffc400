// Stands in for com.adyen.checkout.adyen3ds2.Adyen3DS2Component of Adyen Components 3.x: runs the vendored 3-D Secure 2 SDK (fingerprint, then challenge); failures are logged and give no details, so the payment stays unfinished.
package com.adyen.checkout.adyen3ds2;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.adyen.checkout.base.ActionComponentData;
import com.adyen.checkout.base.ActionComponentProvider;
import com.adyen.checkout.base.component.BaseActionComponent;
import com.adyen.checkout.base.model.payments.response.Action;
import com.adyen.threeds2.AuthenticationRequestParameters;
import com.adyen.threeds2.ChallengeStatusReceiver;
import com.adyen.threeds2.CompletionEvent;
import com.adyen.threeds2.ProtocolErrorEvent;
import com.adyen.threeds2.RuntimeErrorEvent;
import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.parameters.ChallengeParameters;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class Adyen3DS2Component extends BaseActionComponent implements ChallengeStatusReceiver {

    private static final String TAG = "Adyen3DS2Component";

    static final String FINGERPRINT_ACTION = "threeDS2Fingerprint";
    static final String CHALLENGE_ACTION = "threeDS2Challenge";

    private static final String FINGERPRINT_DETAILS_KEY = "threeds2.fingerprint";
    private static final String CHALLENGE_DETAILS_KEY = "threeds2.challengeResult";
    private static final String PROTOCOL_VERSION_2_1_0 = "2.1.0";
    private static final int DEFAULT_CHALLENGE_TIME_OUT = 10;

    /** One component per activity (a ViewModel), so the challenge finds the fingerprint's transaction. */
    public static final ActionComponentProvider<Adyen3DS2Component> PROVIDER = activity ->
            new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(Adyen3DS2Component.class);

    private static ActionComponentData nextResultForTest;

    private Transaction transaction;
    private Context applicationContext;
    private String paymentData;

    /** For tests only: the next handled action completes with these details. */
    public static synchronized void setNextResultForTest(ActionComponentData data) {
        nextResultForTest = data;
    }

    private static synchronized ActionComponentData takeNextResult() {
        ActionComponentData data = nextResultForTest;
        nextResultForTest = null;
        return data;
    }

    @Override
    protected void handleActionInternal(Activity activity, Action action) {
        // A result queued by setNextResultForTest is posted as it stands, and the action is not
        // read at all, not even its payment data. The library's component has no such test hook
        // and runs every action it handles through the 3-D Secure 2 SDK.
        ActionComponentData data = takeNextResult();
        if (data != null) {
            notifyDetails(data);
            return;
        }
        String type = action.getType();
        String token = action.getToken();
        paymentData = action.getPaymentData();
        if (token == null || token.isEmpty()) {
            Log.e(TAG, "No token in action " + type);
            return;
        }
        try {
            if (FINGERPRINT_ACTION.equals(type)) {
                identifyShopper(activity, token);
            } else if (CHALLENGE_ACTION.equals(type)) {
                challengeShopper(activity, token);
            } else {
                Log.e(TAG, "Action not handled: " + type);
            }
        } catch (JSONException | RuntimeException e) {
            // The SDK's own failures (SDKRuntimeException, InvalidInputException) end up here.
            Log.e(TAG, "3DS2 " + type + " failed", e);
            closeTransaction();
        }
    }

    /**
     * Fingerprint token: the directory server's id and public key. The SDK is initialised with
     * them and a transaction made; its parameters go back as the fingerprint.
     */
    private void identifyShopper(Activity activity, String encodedToken) throws JSONException {
        JSONObject token = decodeJson(encodedToken);
        ConfigParameters configParameters = new AdyenConfigParameters.Builder(
                token.optString("directoryServerId"),
                token.optString("directoryServerPublicKey")).build();

        closeTransaction();
        applicationContext = activity.getApplicationContext();
        ThreeDS2Service.INSTANCE.initialize(applicationContext, configParameters, null);
        transaction = ThreeDS2Service.INSTANCE.createTransaction(null, PROTOCOL_VERSION_2_1_0);

        AuthenticationRequestParameters parameters = transaction.getAuthenticationRequestParameters();
        JSONObject fingerprint = new JSONObject();
        fingerprint.put("sdkAppID", parameters.getSDKAppID());
        fingerprint.put("sdkEncData", parameters.getDeviceData());
        fingerprint.put("sdkEphemPubKey", new JSONObject(parameters.getSDKEphemeralPublicKey()));
        fingerprint.put("sdkReferenceNumber", parameters.getSDKReferenceNumber());
        fingerprint.put("sdkTransID", parameters.getSDKTransactionID());

        notifyDetails(details(FINGERPRINT_DETAILS_KEY, fingerprint));
    }

    /** Challenge token: the ACS's answer to the authentication; the SDK runs the challenge with it. */
    private void challengeShopper(Activity activity, String encodedToken) throws JSONException {
        if (transaction == null) {
            Log.e(TAG, "Challenge without the fingerprint's transaction");
            return;
        }
        JSONObject token = decodeJson(encodedToken);
        ChallengeParameters challengeParameters = new ChallengeParameters();
        challengeParameters.set3DSServerTransactionID(token.optString("threeDSServerTransID"));
        challengeParameters.setAcsTransactionID(token.optString("acsTransID"));
        challengeParameters.setAcsRefNumber(token.optString("acsReferenceNumber"));
        challengeParameters.setAcsSignedContent(token.optString("acsSignedContent"));

        transaction.doChallenge(activity, challengeParameters, this, DEFAULT_CHALLENGE_TIME_OUT);
    }

    @Override
    public void completed(CompletionEvent completionEvent) {
        try {
            JSONObject result = new JSONObject();
            result.put("transStatus", completionEvent.getTransactionStatus());
            notifyDetails(details(CHALLENGE_DETAILS_KEY, result));
        } catch (JSONException e) {
            Log.e(TAG, "Challenge result not readable", e);
        }
        closeTransaction();
    }

    @Override
    public void cancelled() {
        Log.e(TAG, "Challenge cancelled");
        closeTransaction();
    }

    @Override
    public void timedout() {
        Log.e(TAG, "Challenge timed out");
        closeTransaction();
    }

    @Override
    public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
        Log.e(TAG, "Challenge protocol error: " + protocolErrorEvent.getErrorMessage().getErrorCode());
        closeTransaction();
    }

    @Override
    public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
        Log.e(TAG, "Challenge runtime error: " + runtimeErrorEvent.getErrorCode());
        closeTransaction();
    }

    @Override
    protected void onCleared() {
        closeTransaction();
    }

    private void closeTransaction() {
        if (transaction != null) {
            transaction.close();
            transaction = null;
        }
        if (applicationContext != null) {
            try {
                ThreeDS2Service.INSTANCE.cleanup(applicationContext);
            } catch (RuntimeException e) {
                Log.w(TAG, "3DS2 SDK was not initialised", e);
            }
            applicationContext = null;
        }
    }

    private static JSONObject decodeJson(String base64) throws JSONException {
        return new JSONObject(new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    private ActionComponentData details(String key, JSONObject value) throws JSONException {
        String encoded = Base64.encodeToString(value.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        JSONObject details = new JSONObject();
        details.put(key, encoded);
        ActionComponentData data = new ActionComponentData();
        data.setDetails(details);
        data.setPaymentData(paymentData);
        return data;
    }
}
