/*
 * Holds a string key and value. A pair is built either from a single-entry JSON object or from a
 * Parcel, and it is written back to a Parcel with the key first and then the value. parseArray
 * turns a JSON array of such objects into a list in array order. Equality and the hash code depend
 * only on the key and the value.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class KeyValuePair extends BaseParcelableModel implements Parcelable {

    /**
     * Android's Parcelable contract needs this field to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<KeyValuePair> CREATOR = new Creator<KeyValuePair>() {
        @Override
        public KeyValuePair createFromParcel(Parcel in) {
            return new KeyValuePair(in);
        }

        @Override
        public KeyValuePair[] newArray(int i) {
            return new KeyValuePair[i];
        }
    };

    private final String key;
    private final String value;

    static List<KeyValuePair> parseArray(JSONArray jsonArray) throws JSONException {
        List<KeyValuePair> keyValuePairList = new ArrayList<>();

        // Every element must be a JSON object. A non-object element, or an entry whose value is
        // not a string, throws JSONException, and then no list is returned.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            keyValuePairList.add(new KeyValuePair(object));
        }

        return keyValuePairList;
    }

    // The object's first key is the pair's key; its string entry is the value.
    KeyValuePair(JSONObject object) throws JSONException {
        super(object);
        // An empty object makes next() throw NoSuchElementException rather than JSONException. If
        // the object has more keys, only the one returned first is used.
        key = object.keys().next();
        value = object.getString(key);
    }

    protected KeyValuePair(Parcel in) {
        super(in);
        // These reads must follow the order used in writeToParcel, key and then value. Reordering
        // either side would swap the two fields.
        key = in.readString();
        value = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KeyValuePair that = (KeyValuePair) o;

        return (key != null ? key.equals(that.key) : that.key == null) && (value != null ? value.equals(that.value) : that.value == null);
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiplier of 31. A null field contributes 0,
        // which matches equals treating two nulls as equal.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
