/*
 * Abstract base for string validators that fixes the first constructor argument and leaves matches
 * to subclasses.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

public abstract class StringValidator extends Validator<String> {

    public StringValidator(String elementName) {
        super(decode(608), elementName);
    }

}
