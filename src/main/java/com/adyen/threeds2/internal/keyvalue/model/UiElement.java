/*
 * Base type for challenge UI elements. fromJson reads a numeric UI type and hands the same JSON
 * object to the matching subclass, whose constructor calls the base constructor to read the
 * element type and data element. Parcelling writes the type as its int code and the data element
 * by enum name, and the Parcel constructor reads them back in that same order.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.http.messaging.model.types.DataElement;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.http.messaging.model.types.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

public class UiElement extends JsonFieldReader implements Parcelable {

    /**
     * @throws SdkException if the required data cannot be read
     * @throws RuntimeException if the UI type doesn't match any expected type
     */
    public static UiElement fromJson(JSONObject jsonObject) throws SdkException {
        int uiTypeCode;
        try {
            // getInt throws when the key is missing or its value is not numeric, and that is
            // reported as MESSAGE_RECEIVED_INVALID.
            uiTypeCode = jsonObject.getInt(decode(657));
        } catch (JSONException e) {
            throw new SdkException(decode(658), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        MessageType uiType = MessageType.fromCode(uiTypeCode);
        switch (uiType) {
            case SINGLE_TEXT_INPUT:
                return new TextUi(jsonObject);
            case SINGLE_SELECT:
            // Single-select and multi-select types share one subclass.
            case MULTI_SELECT:
                return new ResultsMessage(jsonObject);
            case OUT_OF_BAND:
                return new ChallengeDataEntryMessage(jsonObject);
            case HTML_UI:
                return new HtmlUiElement(jsonObject);
        }

        // Any MessageType without a case above ends here as an unchecked exception whose message
        // includes the numeric code.
        throw new RuntimeException(decode(659) + uiTypeCode);
    }

    private final MessageType elementType;
    private final DataElement dataElement;

    UiElement(JSONObject jsonObject) throws SdkException {
        super(jsonObject);

        try {
            // A JSONException from either the type read or the data-element read is reported as
            // DATA_ELEMENT_MISSING.
            elementType = MessageType.fromCode(jsonObject.getInt(decode(660)));
            dataElement = DataElement.fromName(readString(jsonObject, decode(661)));
        } catch (JSONException e) {
            throw new SdkException(decode(662), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    protected UiElement(Parcel in) {
        super(in);

        try {
            // A Parcelable constructor cannot throw checked exceptions, so an SdkException from
            // either lookup is rethrown as a RuntimeException with the same message.
            elementType = MessageType.fromCode(in.readInt());
            dataElement = DataElement.fromName(in.readString());
        } catch (SdkException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a base UiElement never equals a subclass instance, even when
        // both fields match.
        if (o == null || getClass() != o.getClass()) return false;

        UiElement element = (UiElement) o;
        if (elementType != element.elementType) return false;
        return dataElement == element.dataElement;
    }

    @Override
    public int hashCode() {
        int result = elementType != null ? elementType.hashCode() : 0;
        result = 31 * result + (dataElement != null ? dataElement.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(elementType.getCode());
        // The enum name written here is read back by the Parcel constructor and passed to
        // DataElement.fromName.
        dest.writeString(dataElement.name());
    }

    public static final Creator<UiElement> CREATOR = new Creator<UiElement>() {
        @Override
        public UiElement createFromParcel(Parcel in) {
            return new UiElement(in);
        }

        @Override
        public UiElement[] newArray(int size) {
            return new UiElement[size];
        }
    };

    public MessageType getElementType() {
        return elementType;
    }

}
