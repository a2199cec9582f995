/*
 * Encoder singleton whose static block builds a single FieldTag configuration with number 1 and
 * IntEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class OneFieldEncoderB implements ValueEncoder {
    public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

    static {
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class, new Config(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // A context that is not an EncoderContext fails here.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
