// Stands in for org.a.a.l, the shaded BouncyCastle ASN1Integer used by the vendored Adyen 3DS2 code.
package org.a.a;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class l {

    private final BigInteger value;

    public l(BigInteger value) {
        this.value = value;
    }

    /** DER form: tag 0x02, length, minimal two's-complement bytes of the value. */
    void encodeTo(ByteArrayOutputStream out) {
        bc.writeTagged(out, 0x02, value.toByteArray());
    }
}
