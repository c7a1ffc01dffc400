// Stands in for org.a.a.be, the shaded BouncyCastle DERSequence used by the vendored Adyen 3DS2 code.
package org.a.a;

import java.io.ByteArrayOutputStream;

public class be {

    private final g vector;

    public be(g vector) {
        this.vector = vector;
    }

    /** DER form: tag 0x30, length, then each element's encoding in order. */
    void encodeTo(ByteArrayOutputStream out) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (l element : vector.elements) {
            element.encodeTo(content);
        }
        bc.writeTagged(out, 0x30, content.toByteArray());
    }
}
