/*
 * The name the encoder classes use for Firebase's ObjectEncoder: encode(value, context) is its one
 * member, so each encoder can be registered with a real Firebase encoder.
 */
package encoding;

import com.google.firebase.encoders.ObjectEncoder;

public interface ValueEncoder extends ObjectEncoder {
}
