/*
 * Holds a certificate whose identity is split between a hash of a fixed 25-byte prefix and the
 * full bytes returned by the subclass's getCertBytes. equals first rejects on differing hashes and
 * only then compares the full byte arrays. hashCode returns the same hash, so equal objects hash
 * alike.
 */
package app.security;

import android.os.RemoteException;
import android.util.Log;

import certs.CertificateInfo;
import certs.CertificateStub;

import wrappers.ObjectHolder;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends CertificateStub {
    public final int hash;

    public GoogleCertificate(byte[] bytes) {
        // Any length other than 25 throws IllegalArgumentException, so subclasses must pass
        // exactly the prefix.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * ISO-8859-1 maps each char below 256 to one byte and every Java platform must support it, so
     * the AssertionError is not expected to be reached.
     */
    public static byte[] toIso88591Bytes(String value) {
        try {
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertBytes();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertificateInfo)) {
            try {
                // nothing below throws RemoteException directly; this keeps the handler compilable
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateInfo certificateInfo = (CertificateInfo) obj;
                if (((GoogleCertificate) certificateInfo).hash == this.hash) {
                    byte[] otherBytes = ((GoogleCertificate) certificateInfo).getCertBytes();
                    return Arrays.equals(getCertBytes(), (byte[]) ObjectHolder.unwrap(new ObjectHolder(otherBytes)));
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
