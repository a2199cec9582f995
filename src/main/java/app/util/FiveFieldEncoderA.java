/*
 * Encoder singleton whose static initializer assembles a five-step FieldTag chain, numbered 1 to
 * 5, all sharing IntEncoding.DEFAULT; encode casts its context to EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FiveFieldEncoderA implements ValueEncoder {
    public static final FiveFieldEncoderA INSTANCE = new FiveFieldEncoderA();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The innermost call holds Config(1, encoding), and each enclosing FieldChain.advance adds
        // 2, 3, 4 and then 5; the outer result is passed to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
