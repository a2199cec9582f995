/*
 * Wraps raw signature bytes, hashing their first 25 bytes and keeping the whole array for
 * comparison.
 */
package app.security;

import java.util.Arrays;

public final class PackageCertificate extends GoogleCertificate {
    public final byte[] certBytes;

    public PackageCertificate(byte[] bytes) {
        // copyOfRange zero-pads input shorter than 25 bytes, so such input still passes the length
        // check.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.certBytes = bytes;
    }

    @Override
    public final byte[] getCertBytes() {
        return this.certBytes;
    }
}
