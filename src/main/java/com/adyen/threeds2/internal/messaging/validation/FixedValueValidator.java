package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

public class FixedValueValidator extends StringValidator {
    private static final String label = decode(613);

    public FixedValueValidator() {
        super(decode(611));
    }

    @Override
    boolean matches(String candidate) {
        // The constant is on the left, so a null candidate returns false instead of throwing.
        return decode(612).equals(candidate);
    }

}
