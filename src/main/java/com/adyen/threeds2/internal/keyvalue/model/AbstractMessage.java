/*
 * Outgoing message base: it holds the protocol version, the four transaction ids and a mutable
 * counter, and serializes them into one JSONObject for the HTTP transport through toJson.
 * Subclasses decide requiresChallenge. Callers set the counter before calling toJson, since the
 * output reads its current value.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.protocol.message.model.types.MessageKind;
import com.adyen.threeds2.internal.http.HttpTransport;

public abstract class AbstractMessage implements HttpTransport {

    private final MessageKind messageVersion;
    private final String sdkTransId;
    private final String threeDsServerTransId;
    private final String acsTransId;
    private final String dsTransId;

    /**
     * Starts at 0 and changes only through setCounter; nothing here bounds or increments it.
     */
    private int counter;

    public AbstractMessage(
            MessageKind messageVersion,
            String sdkTransId,
            String threeDsServerTransId,
            String acsTransId,
            String dsTransId) {
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
        this.threeDsServerTransId = threeDsServerTransId;
        this.acsTransId = acsTransId;
        this.dsTransId = dsTransId;
    }

    public abstract boolean requiresChallenge();

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        // The keys come from decode lookups; JSONObject.put drops a key whose value is null, so
        // absent ids are left out of the output.
        object.put(decode(645), messageVersion.getValue());
        object.put(decode(646), sdkTransId);
        object.put(decode(647), threeDsServerTransId);
        object.put(decode(648), acsTransId);
        object.put(decode(649), dsTransId);
        // The counter is formatted with the decoded pattern under Locale.ROOT, so its digit
        // characters don't follow the device locale.
        object.put(decode(650), String.format(Locale.ROOT, decode(651), counter));
        return object;
    }

    public MessageKind getMessageVersion() {
        return messageVersion;
    }

    public String getSdkTransId() {
        return sdkTransId;
    }

    public String getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public String getAcsTransId() {
        return acsTransId;
    }

    public String getDsTransId() {
        return dsTransId;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
