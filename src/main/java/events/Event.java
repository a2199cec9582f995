/*
 * One event handed to the ValueHandlers of a HandlerComposite.
 */
package events;

public class Event {
}
