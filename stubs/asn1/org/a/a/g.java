// Stands in for org.a.a.g, the shaded BouncyCastle ASN1EncodableVector used by the vendored Adyen 3DS2 code.
package org.a.a;

import java.util.ArrayList;
import java.util.List;

public class g {

    final List<l> elements = new ArrayList<>();

    /** add: appends one element, kept in order. */
    public void a(l element) {
        elements.add(element);
    }
}
