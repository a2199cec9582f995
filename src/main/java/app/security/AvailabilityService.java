/*
 * Each method forwards to a GoogleApiAvailability call with its arguments reordered, so callers
 * pass the error code before the context; the notification method always passes a null tracking
 * string to the poster.
 */
package app.security;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Play services' GoogleApiAvailability under the name ErrorHandler uses: checkAvailability =
 * isGooglePlayServicesAvailable, getResolutionIntent = getErrorResolutionIntent, showErrorNotification =
 * the notification poster zae (package-private there; called through reflection).
 */
public class AvailabilityService extends GoogleApiAvailability {
    public int checkAvailability(Context context) {
        return isGooglePlayServicesAvailable(context);
    }

    public Intent getResolutionIntent(int errorCode, Context context, String trackingSource) {
        return getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        try {
            // The method is looked up again on every call; if it cannot be found or opened, the
            // failure is rethrown as an IllegalStateException.
            Method post = GoogleApiAvailability.class.getDeclaredMethod("zae", Context.class, int.class, String.class,
                    PendingIntent.class);
            post.setAccessible(true);
            post.invoke(this, context, errorCode, null, resolution);
        } catch (InvocationTargetException e) {
            // Rethrows the poster's own exception instead of the reflection wrapper, so callers
            // see what the library threw.
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
