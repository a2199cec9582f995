/*
 * Stand-in (ML Kit is not served): ML Kit common's shared-preferences manager; it keeps what it is
 * built from.
 */
package shared;

import android.content.Context;

public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
