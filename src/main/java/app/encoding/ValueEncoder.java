/*
 * The second name of the same encoder type as encoding.ValueEncoder (Firebase's ObjectEncoder).
 */
package app.encoding;

public interface ValueEncoder extends encoding.ValueEncoder {
}
