/*
 * The ValueHandler a HandlerComposite holds when its config is enabled: it logs each event under
 * the application's package name.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import events.Event;

public final class ContextHandler implements ValueHandler {
    public final Context context;
    public final HandlerConfig config;

    public ContextHandler(Context context, HandlerConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void onEvent(Event event) {
        Log.d("ContextHandler", context.getPackageName() + ": " + event);
    }
}
