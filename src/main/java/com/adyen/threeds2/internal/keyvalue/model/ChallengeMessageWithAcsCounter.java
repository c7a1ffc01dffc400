/*
 * Extends ChallengeMessage with an ACS counter string and an optional submit label. Both are
 * parsed from JSON after the superclass fields and written to the parcel after them.
 * ResultsMessage builds on this class, so this parcel layout is in turn the prefix that subclass
 * reads.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

public class ChallengeMessageWithAcsCounter extends ChallengeMessage {

    public static final Parcelable.Creator<ChallengeMessageWithAcsCounter> CREATOR = new Parcelable.Creator() {
        public ChallengeMessageWithAcsCounter create(Parcel parcel) {
            return new ChallengeMessageWithAcsCounter(parcel);
        }

        public ChallengeMessageWithAcsCounter[] createArray(int size) {
            return new ChallengeMessageWithAcsCounter[size];
        }

        @Override
        public Object[] newArray(int i) {
            return createArray(i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }
    };

    private final String acsCounterAtoS;
    private final String submitLabel;

    ChallengeMessageWithAcsCounter(JSONObject object) throws SdkException {
        super(object);
        try {
            // The counter is required: a missing key becomes an SdkException with
            // DATA_ELEMENT_MISSING through the catch, and a blank value fails in readString with
            // the same code.
            acsCounterAtoS = readString(object, decode(668));
            // Label of the screen's submit button; optional.
            submitLabel = readOptionalString(object, decode(702));
        } catch (JSONException e) {
            throw new SdkException(decode(669), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ChallengeMessageWithAcsCounter(Parcel in) {
        super(in);
        // Order matches writeToParcel: counter, then label, both after the superclass fields.
        acsCounterAtoS = in.readString();
        submitLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(acsCounterAtoS);
        dest.writeString(submitLabel);
    }

    @Override
    public boolean equals(Object o) {
        // Compares the superclass state and the counter only, so two messages that differ just in
        // submitLabel are equal and hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ChallengeMessageWithAcsCounter that = (ChallengeMessageWithAcsCounter) o;

        return acsCounterAtoS != null ? acsCounterAtoS.equals(that.acsCounterAtoS) : that.acsCounterAtoS == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (acsCounterAtoS != null ? acsCounterAtoS.hashCode() : 0);
        return result;
    }

    public String getSubmitLabel() {
        return submitLabel;
    }

    public String getAcsCounterAtoS() {
        return acsCounterAtoS;
    }
}
