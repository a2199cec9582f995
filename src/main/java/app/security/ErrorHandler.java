/*
 * Shows an error notification for a service availability status when it receives message 1. The
 * handler runs on the constructing thread's Looper, or the main Looper if that thread has none. It
 * asks AvailabilityService for the current status with the application context and, for the
 * handled statuses, builds a resolution PendingIntent before calling showErrorNotification.
 */
package app.security;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handlers.LooperHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorHandler extends LooperHandler {
    public final Context appContext;
    public final AvailabilityService availability;

    public ErrorHandler(AvailabilityService availability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.availability = availability;
        // Keeping the application context rather than the given one avoids holding a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        // Any other what value is only logged.
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int statusCode = this.availability.checkAvailability(this.appContext);
        AtomicBoolean atomicBoolean = AvailabilityFlags.checked;
        // Other statuses show nothing; a null resolution intent still posts the notification, with
        // a null PendingIntent.
        if (statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 9) {
            Context context = this.appContext;
            Intent resolutionIntent = this.availability.getResolutionIntent(statusCode, context, "n");
            this.availability.showErrorNotification(context, statusCode, resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, 201326592));
        }
    }
}
