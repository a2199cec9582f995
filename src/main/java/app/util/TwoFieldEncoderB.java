/*
 * Encoder singleton whose static initializer builds a two-step FieldTag chain, numbered 1 then 2,
 * using IntEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class TwoFieldEncoderB implements ValueEncoder {
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The inner Config(1, encoding) comes first and FieldChain.advance adds 2; x receives the
        // finished chain.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class, FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // Any context that is not an EncoderContext fails here.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
