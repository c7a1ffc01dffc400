package com.adyen.threeds2.internal.http.messaging.model.types;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.protocol.message.model.types.ErrorCode;

/**
 * challengeCompletionInd of a challenge response: Y when the challenge is over, N while the ACS
 * still shows a challenge screen.
 */
public enum DataElement {
    Y(false),
    N(true);

    private final boolean uiElement;

    DataElement(boolean uiElement) {
        this.uiElement = uiElement;
    }

    public static DataElement fromName(String name) throws SdkException {
        for (DataElement element : values()) {
            if (element.name().equals(name)) {
                return element;
            }
        }
        throw new SdkException(String.valueOf(name), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
    }

    /** The response carries a challenge screen. */
    public boolean hasUiElement() {
        return uiElement;
    }

    /** The shopper has to answer the screen. */
    public boolean requiresInput() {
        return uiElement;
    }
}
