/*
 * Challenge message variant that adds data-entry, HTML-entry, out-of-band continue and resend
 * values on top of the ChallengeMessage state. It is built either from a response JSONObject or
 * rebuilt from a Parcel. Both paths chain to the superclass first, and the Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. Equality and hashing combine the
 * superclass result with all four local fields.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

public final class ChallengeDataEntryMessage extends ChallengeMessage {

    /**
     * Raw Creator whose untyped newArray and createFromParcel forward to the typed helpers, so
     * Parcel unmarshalling yields ChallengeDataEntryMessage instances.
     */
    public static final Parcelable.Creator<ChallengeDataEntryMessage> CREATOR = new Parcelable.Creator() {
        public ChallengeDataEntryMessage create(Parcel parcel) {
            return new ChallengeDataEntryMessage(parcel);
        }

        public ChallengeDataEntryMessage[] createArray(int size) {
            return new ChallengeDataEntryMessage[size];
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

    private final String challengeDataEntry;
    private final String challengeHtmlEntry;
    private final String oobContinue;
    private final String resendInformation;

    ChallengeDataEntryMessage(JSONObject object) throws SdkException {
        super(object);
        // The three optional entries become null when absent; a present but blank value throws
        // SdkException directly, which the catch below doesn't intercept.
        challengeDataEntry = readOptionalString(object, decode(796));
        challengeHtmlEntry = readOptionalString(object, decode(797));
        oobContinue = readOptionalString(object, decode(798));
        try {
            // The resend value is required: a missing key raises JSONException, which is turned
            // here into an SdkException with DATA_ELEMENT_MISSING, and a blank value fails inside
            // readString with the same code.
            resendInformation = readString(object, decode(799));
        } catch (JSONException e) {
            throw new SdkException(decode(800), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the four strings after the superclass state, in the same order writeToParcel emits
     * them; swapping any two lines would assign values to the wrong fields without any error.
     */
    protected ChallengeDataEntryMessage(Parcel in) {
        super(in);
        challengeDataEntry = in.readString();
        challengeHtmlEntry = in.readString();
        oobContinue = in.readString();
        resendInformation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(challengeDataEntry);
        dest.writeString(challengeHtmlEntry);
        dest.writeString(oobContinue);
        dest.writeString(resendInformation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ChallengeDataEntryMessage that = (ChallengeDataEntryMessage) o;

        if (challengeDataEntry != null ? !challengeDataEntry.equals(that.challengeDataEntry) : that.challengeDataEntry != null)
            return false;
        if (challengeHtmlEntry != null ? !challengeHtmlEntry.equals(that.challengeHtmlEntry) : that.challengeHtmlEntry != null)
            return false;
        if (oobContinue != null ? !oobContinue.equals(that.oobContinue) : that.oobContinue != null)
            return false;
        return resendInformation != null ? resendInformation.equals(that.resendInformation) : that.resendInformation == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field with the usual 31 multiplier,
        // using 0 for null, over the same fields that equals compares.
        int result = super.hashCode();
        result = 31 * result + (challengeDataEntry != null ? challengeDataEntry.hashCode() : 0);
        result = 31 * result + (challengeHtmlEntry != null ? challengeHtmlEntry.hashCode() : 0);
        result = 31 * result + (oobContinue != null ? oobContinue.hashCode() : 0);
        result = 31 * result + (resendInformation != null ? resendInformation.hashCode() : 0);
        return result;
    }

    public String getChallengeDataEntry() {
        return challengeDataEntry;
    }

    public String getChallengeHtmlEntry() {
        return challengeHtmlEntry;
    }

    public String getOobContinue() {
        return oobContinue;
    }

    public String getResendInformation() {
        return resendInformation;
    }
}
