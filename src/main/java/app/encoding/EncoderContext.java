/*
 * The second name of the same context type as encoding.EncoderContext (Firebase's
 * ObjectEncoderContext).
 */
package app.encoding;

public interface EncoderContext extends encoding.EncoderContext {
}
