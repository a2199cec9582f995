/*
 * Reads Play services' private static AtomicBoolean once, at class initialisation, and exposes
 * that same object, so reads and sets through checked act on the library's own flag.
 */
package app.security;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** Play services' availability flags: checked = GooglePlayServicesUtilLight.sCanceledAvailabilityNotification. */
public final class AvailabilityFlags {
    public static final AtomicBoolean checked;

    static {
        try {
            Field field = GooglePlayServicesUtilLight.class.getDeclaredField("sCanceledAvailabilityNotification");
            field.setAccessible(true);
            checked = (AtomicBoolean) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails class initialisation, and every later use of
            // AvailabilityFlags then throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private AvailabilityFlags() {}
}
