/*
 * Called when an event happens; it carries no data.
 */
package events;

public interface EventCallback {
    void onEvent();
}
