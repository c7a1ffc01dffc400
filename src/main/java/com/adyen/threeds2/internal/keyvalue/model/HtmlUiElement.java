/*
 * A UI element carrying HTML content and an optional placeholder, built either from challenge JSON
 * or from a Parcel. The base UiElement fields are handled first in both paths, then content, then
 * placeholder. The Parcel constructor and writeToParcel must keep that same order, or values land
 * in the wrong fields.
 */
package com.adyen.threeds2.internal.keyvalue.model;

import static app.decoder.StringDecoder.decode;

import android.os.Parcel;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlUiElement extends UiElement {

    private final String htmlContent;
    private final String htmlPlaceholder;

    HtmlUiElement(JSONObject jsonObject) throws SdkException {
        super(jsonObject);

        try {
            htmlContent = readString(jsonObject, decode(635));
            // The placeholder key may be absent without failing construction, while a missing
            // content key raises a JSONException.
            htmlPlaceholder = readOptionalString(jsonObject, decode(636));
        } catch (JSONException e) {
            // A JSONException from either read is reported as DATA_ELEMENT_MISSING.
            throw new SdkException(decode(637), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    protected HtmlUiElement(Parcel in) {
        // super(in) consumes the base fields that super.writeToParcel wrote first, so the two
        // strings read next line up with what was written.
        super(in);

        htmlContent = in.readString();
        htmlPlaceholder = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HtmlUiElement)) return false;
        // UiElement.equals compares classes with getClass, so super.equals already rejects any
        // object that is not exactly the same class.
        if (!super.equals(o)) return false;

        HtmlUiElement that = (HtmlUiElement) o;

        // Each field comparison is null-safe: two null contents are equal, and a null on only one
        // side is not.
        if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null)
            return false;
        return htmlPlaceholder != null ? htmlPlaceholder.equals(that.htmlPlaceholder) : that.htmlPlaceholder == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each field into the base hash with the usual multiplier of 31, using 0 for null,
        // which keeps the hash consistent with equals.
        result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
        result = 31 * result + (htmlPlaceholder != null ? htmlPlaceholder.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(htmlContent);
        dest.writeString(htmlPlaceholder);
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild an HtmlUiElement from a parcel
     * through the protected constructor.
     */
    public static final Creator<HtmlUiElement> CREATOR = new Creator<HtmlUiElement>() {
        @Override
        public HtmlUiElement createFromParcel(Parcel in) {
            return new HtmlUiElement(in);
        }

        @Override
        public HtmlUiElement[] newArray(int size) {
            return new HtmlUiElement[size];
        }
    };

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getHtmlPlaceholder() {
        return htmlPlaceholder;
    }
}
