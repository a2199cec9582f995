/*
 * Stand-in (ML Kit is not served): ML Kit common's context holder; it keeps what it is built from.
 */
package shared;

import android.content.Context;

public final class ContextRegistry {
    public final Context context;

    public ContextRegistry(Context context) {
        this.context = context;
    }
}
