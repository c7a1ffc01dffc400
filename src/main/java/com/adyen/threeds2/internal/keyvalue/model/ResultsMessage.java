/*
 * Results-step challenge message that adds a list of key-value results on top of
 * ChallengeMessageWithAcsCounter. The JSON path requires a non-empty results array. The parcel
 * path appends the list after all superclass fields using KeyValuePair's Creator.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

public final class ResultsMessage extends ChallengeMessageWithAcsCounter {

    public static final Parcelable.Creator<ResultsMessage> CREATOR = new Parcelable.Creator() {
        public ResultsMessage create(Parcel parcel) {
            return new ResultsMessage(parcel);
        }

        public ResultsMessage[] createArray(int size) {
            return new ResultsMessage[size];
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

    private final List<KeyValuePair> results;

    ResultsMessage(JSONObject object) throws SdkException {
        super(object);
        try {
            // getJSONArray throws JSONException when the key is missing or not an array, and the
            // catch maps that to DATA_ELEMENT_MISSING.
            results = KeyValuePair.parseArray(object.getJSONArray(decode(801)));
            // An empty array parses fine but is rejected here; this SdkException is not a
            // JSONException, so it passes the catch unchanged.
            if (results.isEmpty()) {
                throw new SdkException(decode(802), ErrorCode.DATA_ELEMENT_MISSING);
            }
        } catch (JSONException e) {
            throw new SdkException(decode(803), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ResultsMessage(Parcel in) {
        super(in);
        // Reads the typed list that writeTypedList wrote, after the superclass fields and in the
        // same order.
        results = in.createTypedArrayList(KeyValuePair.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(results);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ResultsMessage that = (ResultsMessage) o;

        // Equality adds list equality, which compares the KeyValuePair elements pairwise and in
        // order.
        return results != null ? results.equals(that.results) : that.results == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (results != null ? results.hashCode() : 0);
        return result;
    }

    public List<KeyValuePair> getResults() {
        return results;
    }
}
