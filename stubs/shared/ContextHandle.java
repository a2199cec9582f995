/*
 * Stand-in (ML Kit is not served): ML Kit common's handle on the application context; of makes a
 * new handle each time.
 */
package shared;

import android.content.Context;

public final class ContextHandle {
    public final Context context;

    private ContextHandle(Context context) {
        this.context = context;
    }

    public static ContextHandle of(Context context) {
        return new ContextHandle(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
