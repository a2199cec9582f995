/*
 * Encoder singleton whose static block builds a two-step FieldTag chain, numbered 1 and 2, with
 * IntEncoding.DEFAULT.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class TwoFieldEncoderA implements ValueEncoder {
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Config(1, encoding) is wrapped first, then FieldChain.advance adds number 2; the result
        // goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class, FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // Throws ClassCastException unless the context is an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
