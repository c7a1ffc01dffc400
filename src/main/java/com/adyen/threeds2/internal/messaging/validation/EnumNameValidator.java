/*
 * Accepts a string exactly when DataElement.fromName resolves it; the lookup's SdkException is
 * turned into false. The name of DataElement.Y is passed as the second constructor argument.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

import com.adyen.threeds2.internal.exception.SdkException;
import com.adyen.threeds2.internal.http.messaging.model.types.DataElement;

public class EnumNameValidator extends Validator<String> {

    public EnumNameValidator() {
        super(decode(617), DataElement.Y.name());
    }

    @Override
    boolean matches(String candidateName) {
        try {
            DataElement.fromName(candidateName);
            return true;
        } catch (SdkException e) {
            return false;
        }
    }

}
