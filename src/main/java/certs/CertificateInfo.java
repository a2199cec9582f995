package certs;

/** Adapter for Play services' certificate interface com.google.android.gms.common.internal.zzaa. */
public interface CertificateInfo extends com.google.android.gms.common.internal.zzaa {
}
