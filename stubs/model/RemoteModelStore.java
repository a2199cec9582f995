/*
 * Stand-in (ML Kit is not served): ML Kit common's store of downloaded remote models; it keeps what
 * it is built from.
 */
package model;

import android.content.Context;

public final class RemoteModelStore {
    public final Context context;

    public RemoteModelStore(Context context) {
        this.context = context;
    }
}
