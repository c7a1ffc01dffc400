/*
 * Abstract base that fails null or zero-length candidates. Subclasses such as ListValidator only
 * supply the element name passed to the constructor.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

import android.text.TextUtils;

public abstract class NonEmptyValidator extends Validator<String> {

    public NonEmptyValidator(String elementName) {
        super(decode(609), elementName);
    }

    @Override
    boolean matches(String candidate) {
        return !TextUtils.isEmpty(candidate);
    }

}
