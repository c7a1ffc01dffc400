/*
 * A Boolean validator that passes only when the candidate is true.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

public class BooleanTrueValidator extends Validator<Boolean> {

    public BooleanTrueValidator() {
        super(decode(610), true);
    }

    @Override
    boolean matches(Boolean candidate) {
        return candidate;
    }

}
