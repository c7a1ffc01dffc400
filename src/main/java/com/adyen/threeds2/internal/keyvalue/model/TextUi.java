/*
 * A challenge message for the one-text-field screen that adds nothing of its own: its JSON and
 * Parcel constructors hand straight to ChallengeMessageWithAcsCounter.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.exception.SdkException;

import org.json.JSONObject;

/**
 * A challenge screen with one text field (acsUiType 01).
 */
public final class TextUi extends ChallengeMessageWithAcsCounter {
    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR, so this field
     * must keep that name.
     */
    public static final Parcelable.Creator<TextUi> CREATOR = new Parcelable.Creator<TextUi>() {
        @Override
        public TextUi createFromParcel(Parcel parcel) {
            return new TextUi(parcel);
        }

        @Override
        public TextUi[] newArray(int size) {
            return new TextUi[size];
        }
    };

    TextUi(JSONObject object) throws SdkException {
        super(object);
    }

    private TextUi(Parcel in) {
        super(in);
    }
}
