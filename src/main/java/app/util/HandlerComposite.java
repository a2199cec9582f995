/*
 * Sends each event to a list of ValueHandler members in insertion order. The list holds a
 * ContextHandler only when config.enabled is set; otherwise onEvent does nothing.
 */
package app.util;

import android.content.Context;

import events.Event;

import java.util.ArrayList;
import java.util.Iterator;

public final class HandlerComposite implements ValueHandler {
    public final ArrayList handlers = new ArrayList();

    public HandlerComposite(Context context, HandlerConfig config) {
        if (config.enabled) {
            this.handlers.add(new ContextHandler(context, config));
        }
    }

    @Override
    public final void onEvent(Event event) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            ((ValueHandler) it.next()).onEvent(event);
        }
    }
}
