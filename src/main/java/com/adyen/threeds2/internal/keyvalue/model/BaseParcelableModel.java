package com.adyen.threeds2.internal.keyvalue.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Base of the small model values that travel in a Parcel; it keeps no state of its own, so it
 * reads and writes nothing.
 */
abstract class BaseParcelableModel implements Parcelable {

    BaseParcelableModel(JSONObject object) {
    }

    BaseParcelableModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
