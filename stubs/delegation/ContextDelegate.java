/*
 * Stand-in (ML Kit is not served): the language-identification delegate built from the application
 * context and the chosen creator.
 */
package delegation;

import android.content.Context;

import delegates.DelegateCreator;

public final class ContextDelegate {
    public final Context context;
    public final DelegateCreator creator;

    public ContextDelegate(Context context, DelegateCreator creator) {
        this.context = context;
        this.creator = creator;
    }
}
