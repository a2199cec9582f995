/*
 * Converts a value into the form to send.
 */
package shared;

public interface ValueConverter {
    Object convert(Object value);
}
