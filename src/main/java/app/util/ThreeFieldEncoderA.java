/*
 * Encoder singleton whose static block builds a three-step FieldTag chain, numbered 1, 2, 3, with
 * IntEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ThreeFieldEncoderA implements ValueEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // From the inside out: Config(1, encoding) first, then FieldChain.advance adds 2 and then
        // 3; the outer chain goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // Throws ClassCastException unless the context is an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
