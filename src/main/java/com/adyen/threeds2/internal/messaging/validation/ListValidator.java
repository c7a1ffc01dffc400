/*
 * Inherits the non-empty check. The element name passed up is the candidate values joined with a
 * separator, so an empty list gives an empty name.
 */
package com.adyen.threeds2.internal.messaging.validation;

import static app.decoder.StringDecoder.decode;

import android.text.TextUtils;

import java.util.List;

public class ListValidator extends NonEmptyValidator {
    private static final String listLabel = decode(615);

    public ListValidator(List<String> candidateValues) {
        super(TextUtils.join(decode(614), candidateValues));
    }

}
