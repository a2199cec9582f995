/*
 * The name the encoder classes use for Firebase's ObjectEncoderContext.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

public interface EncoderContext extends ObjectEncoderContext {
}
