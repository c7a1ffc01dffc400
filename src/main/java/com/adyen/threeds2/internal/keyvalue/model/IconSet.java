/*
 * Holds up to three icon URIs (small, medium and large) read from a JSON object, and rejects a set
 * where all three are absent. fromJsonOptional is the lenient entry point: it returns null when
 * there is nothing to read, and rewraps construction errors with the offending key. In the parcel
 * form, each URI takes one string slot in a fixed order, and readParcelUri turns an empty or null
 * slot back into null.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

import org.json.JSONObject;

/**
 * Data object model holding the URIs for a given set of images.
 */
public final class IconSet extends JsonFieldReader implements Parcelable {

    public static IconSet fromJsonOptional(JSONObject jsonObject, String key) throws SdkException {
        // optJSONObject returns null both when the key is missing and when its value is not a JSON
        // object, so either case yields a null IconSet rather than an error.
        JSONObject iconSetJson = jsonObject.optJSONObject(key);

        IconSet iconSet = null;
        if (iconSetJson != null) {
            try {
                iconSet = new IconSet(iconSetJson);
            } catch (SdkException e) {
                // The key is appended to the message so the failing element can be identified, and
                // the error code becomes DATA_ELEMENT_INVALID_FORMAT.
                throw new SdkException(decode(691) + key, e, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }
        }

        return iconSet;
    }

    private final Uri smallIconUri;
    private final Uri mediumIconUri;
    private final Uri largeIconUri;

    IconSet(JSONObject jsonObject) throws SdkException {
        super(jsonObject);

        smallIconUri = readUri(jsonObject, decode(692));
        mediumIconUri = readUri(jsonObject, decode(693));
        largeIconUri = readUri(jsonObject, decode(694));

        // At least one of the three URIs must be present; if all three reads come back null,
        // construction fails.
        if (smallIconUri == null && mediumIconUri == null && largeIconUri == null) {
            throw new SdkException(decode(695), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }
    }

    protected IconSet(Parcel in) {
        super(in);

        // The reads follow writeToParcel's order (small, medium, large), so each URI comes back in
        // its own slot.
        smallIconUri = readParcelUri(in);
        mediumIconUri = readParcelUri(in);
        largeIconUri = readParcelUri(in);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class check, so only another IconSet can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        IconSet iconSet = (IconSet) o;

        if (smallIconUri != null ? !smallIconUri.equals(iconSet.smallIconUri) : iconSet.smallIconUri != null)
            return false;
        if (mediumIconUri != null ? !mediumIconUri.equals(iconSet.mediumIconUri) : iconSet.mediumIconUri != null)
            return false;
        return largeIconUri != null ? largeIconUri.equals(iconSet.largeIconUri) : iconSet.largeIconUri == null;
    }

    @Override
    public int hashCode() {
        int result = smallIconUri != null ? smallIconUri.hashCode() : 0;
        result = 31 * result + (mediumIconUri != null ? mediumIconUri.hashCode() : 0);
        result = 31 * result + (largeIconUri != null ? largeIconUri.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeUri(dest, smallIconUri);
        writeUri(dest, mediumIconUri);
        writeUri(dest, largeIconUri);
    }

    public static final Creator<IconSet> CREATOR = new Creator<IconSet>() {
        @Override
        public IconSet createFromParcel(Parcel in) {
            return new IconSet(in);
        }

        @Override
        public IconSet[] newArray(int size) {
            return new IconSet[size];
        }
    };

    public Uri getSmallIconUri() {
        return smallIconUri;
    }

    public Uri getMediumIconUri() {
        return mediumIconUri;
    }

    public Uri getLargeIconUri() {
        return largeIconUri;
    }

    private Uri readParcelUri(Parcel in) {
        String uriString = in.readString();
        // A null slot written by writeUri reads back as null and maps to a null Uri. Any empty
        // string is also treated as absent.
        return (!TextUtils.isEmpty(uriString)) ? Uri.parse(uriString) : null;
    }

    // A null entry is written too, so every URI keeps its slot when read back
    private void writeUri(Parcel out, Uri uri) {
        out.writeString(uri != null ? uri.toString() : null);
    }

}
