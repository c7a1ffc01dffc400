/*
 * Passes when the candidate is neither null nor zero-length. A whitespace-only string still
 * passes, because TextUtils.isEmpty does not trim.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

import android.text.TextUtils;

public class NonEmptyStringValidator extends Validator<String> {

    public NonEmptyStringValidator(String elementName) {
        super(decode(616), elementName);
    }

    @Override
    boolean matches(String candidate) {
        return !TextUtils.isEmpty(candidate);
    }

}
