package certs;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Adapter for Play services' certificate binder stub com.google.android.gms.common.internal.zzz: is the
 * real stub; its remote members answer as Play services' own certificates (zzj) do: zzc = the hash
 * (hashCode), zzd = the certificate bytes wrapped.
 */
public abstract class CertificateStub extends com.google.android.gms.common.internal.zzz implements CertificateInfo {
    public abstract byte[] getCertBytes();

    @Override
    public int zzc() {
        return hashCode();
    }

    @Override
    public IObjectWrapper zzd() {
        return ObjectWrapper.wrap(getCertBytes());
    }
}
