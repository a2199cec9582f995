package app.security;

import java.lang.reflect.Field;

import com.google.android.gms.common.internal.zzaa;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Play services' known Google certificates (com.google.android.gms.common.zzm.zza) as the app's
 * certificate type: ALL[0] is the release certificate, the rest the debug ones, in Play services'
 * order; the bytes are the real ones, read through each certificate's zzd().
 */
public final class KnownCertificates {
    public static final GoogleCertificate[] ALL;

    static {
        try {
            Field field = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
            field.setAccessible(true);
            Object[] known = (Object[]) field.get(null);
            ALL = new GoogleCertificate[known.length];
            for (int i = 0; i < known.length; i++) {
                ALL[i] = new PackageCertificate((byte[]) ObjectWrapper.unwrap(((zzaa) known[i]).zzd()));
            }
        } catch (ReflectiveOperationException | android.os.RemoteException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private KnownCertificates() {}
}
