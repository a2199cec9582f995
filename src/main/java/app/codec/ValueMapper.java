/*
 * Turns a value into the bytes to send.
 */
package app.codec;

public interface ValueMapper {
    Object asBytes(Object value);
}
