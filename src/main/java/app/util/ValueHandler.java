/*
 * Single-method callback that takes one Event per call; HandlerComposite implements it and
 * forwards each event to its members.
 */
package app.util;

import events.Event;

public interface ValueHandler {
    void onEvent(Event event);
}
