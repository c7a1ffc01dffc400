/*
 * Challenge-step message model that parses the transaction ids, status, ACS URL, operator details
 * and the portrait and landscape templates from a JSONObject on top of UiElement, and round-trips
 * the same fields through an Android Parcel. The JSON constructor turns any JSONException into an
 * SdkException marked DATA_ELEMENT_MISSING, while the blank checks throw their own SdkException
 * codes. Subclasses chain both constructors and extend writeToParcel, so the parcel layout here is
 * the prefix every subclass reads first.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.DataElement;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;
import com.adyen.threeds2.internal.util.ObjectUtils;

public class ChallengeMessage extends UiElement {

    /**
     * Creator used by Parcel unmarshalling; its untyped overrides forward to create and
     * createArray.
     */
    public static final Parcelable.Creator<ChallengeMessage> CREATOR =
            new Parcelable.Creator() {
                public ChallengeMessage create(Parcel parcel) {
                    return new ChallengeMessage(parcel);
                }

                public ChallengeMessage[] createArray(int size) {
                    return new ChallengeMessage[size];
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

    private final String threeDsServerTransId;
    private final String acsTransId;
    private final String dsTransId;
    /**
     * Held as the DataElement enum, to which isTransStatusSuccessful delegates.
     */
    private final DataElement transStatus;
    private final String acsUrl;
    private final String acsReferenceNumber;
    private final String acsOperatorId;
    private final String acsRenderingType;
    private final String sdkEphemeralKey;
    private final IconSet uiTemplateLandscape;
    private final IconSet uiTemplatePortrait;

    ChallengeMessage(JSONObject object) throws SdkException {
        super(object);
        try {
            // Only the two transaction ids are required: each missing key throws JSONException,
            // and each blank value throws SdkException with DATA_ELEMENT_MISSING.
            threeDsServerTransId = readString(object, decode(670));
            acsTransId = readString(object, decode(671));
            // Everything from here on is optional and stays null when its key is absent; a present
            // blank value is rejected with DATA_ELEMENT_INVALID_FORMAT.
            dsTransId = readOptionalString(object, decode(672));
            transStatus = DataElement.fromValue(readOptionalString(object, decode(673)));
            acsUrl = readOptionalString(object, decode(674));

            acsReferenceNumber = readOptionalString(object, decode(675));
            acsOperatorId = readOptionalString(object, decode(676));
            acsRenderingType = readOptionalString(object, decode(677));
            sdkEphemeralKey = readOptionalString(object, decode(678));
            // IconSet.fromJsonOptional reads the two template objects, which are optional too.
            uiTemplateLandscape = IconSet.fromJsonOptional(object, decode(679));
            uiTemplatePortrait = IconSet.fromJsonOptional(object, decode(680));
        } catch (JSONException e) {
            throw new SdkException(decode(681), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ChallengeMessage(Parcel in) {
        super(in);
        threeDsServerTransId = in.readString();
        acsTransId = in.readString();
        dsTransId = in.readString();
        // DataElement.fromValue throws the checked SdkException, which a Parcel constructor can't
        // declare, so it is rethrown unchecked with the same message.
        try {
            transStatus = DataElement.fromValue(in.readString());
        } catch (SdkException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        acsUrl = in.readString();
        acsReferenceNumber = in.readString();
        acsOperatorId = in.readString();
        acsRenderingType = in.readString();
        sdkEphemeralKey = in.readString();
        // IconSet's class loader is passed so that readParcelable can find IconSet's Creator when
        // unmarshalling.
        uiTemplateLandscape = in.readParcelable(IconSet.class.getClassLoader());
        uiTemplatePortrait = in.readParcelable(IconSet.class.getClassLoader());
    }

    /**
     * Writes the superclass state first, then each field in the exact order the Parcel constructor
     * reads it; a new field has to go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(threeDsServerTransId);
        dest.writeString(acsTransId);
        dest.writeString(dsTransId);
        // The enum's name (its protocol value), or null when absent, is written here and read back
        // through DataElement.fromValue.
        dest.writeString(transStatus != null ? transStatus.name() : null);
        dest.writeString(acsUrl);
        dest.writeString(acsReferenceNumber);
        dest.writeString(acsOperatorId);
        dest.writeString(acsRenderingType);
        dest.writeString(sdkEphemeralKey);
        dest.writeParcelable(uiTemplateLandscape, flags);
        dest.writeParcelable(uiTemplatePortrait, flags);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * ChallengeMessage. Only the superclass state, the three ids, the status and the URL are
     * compared; the reference number, operator id, rendering type, ephemeral key and templates are
     * left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ChallengeMessage that = (ChallengeMessage) o;

        if (!ObjectUtils.areEqual(threeDsServerTransId, that.threeDsServerTransId)) return false;
        if (!ObjectUtils.areEqual(acsTransId, that.acsTransId)) return false;
        if (!ObjectUtils.areEqual(dsTransId, that.dsTransId)) return false;
        if (transStatus != that.transStatus) return false;
        return ObjectUtils.areEqual(acsUrl, that.acsUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (threeDsServerTransId != null ? threeDsServerTransId.hashCode() : 0);
        result = 31 * result + (acsTransId != null ? acsTransId.hashCode() : 0);
        result = 31 * result + (dsTransId != null ? dsTransId.hashCode() : 0);
        result = 31 * result + (transStatus != null ? transStatus.hashCode() : 0);
        result = 31 * result + (acsUrl != null ? acsUrl.hashCode() : 0);
        return result;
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

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    public String getAcsOperatorId() {
        return acsOperatorId;
    }

    public String getAcsRenderingType() {
        return acsRenderingType;
    }

    public String getSdkEphemeralKey() {
        return sdkEphemeralKey;
    }

    public IconSet getUiTemplateLandscape() {
        return uiTemplateLandscape;
    }

    public IconSet getUiTemplatePortrait() {
        return uiTemplatePortrait;
    }

    /**
     * Delegates to the status enum, so transStatus must be set before this is called.
     */
    public boolean isTransStatusSuccessful() {
        return transStatus.isSuccessful();
    }
}
