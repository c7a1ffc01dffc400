// Stands in for org.a.a.bc, the shaded BouncyCastle DEROutputStream used by the vendored Adyen 3DS2 code.
package org.a.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class bc {

    private final OutputStream out;

    public bc(OutputStream out) {
        this.out = out;
    }

    /** writeObject: writes the DER encoding of the sequence to the stream. */
    public void a(be sequence) throws IOException {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        sequence.encodeTo(encoded);
        encoded.writeTo(out);
    }

    /** Writes tag, DER length (short form below 128, else long form) and content. */
    static void writeTagged(ByteArrayOutputStream out, int tag, byte[] content) {
        out.write(tag);
        int length = content.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = 0;
            for (int rest = length; rest != 0; rest >>>= 8) {
                bytes++;
            }
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.write(content, 0, length);
    }
}
