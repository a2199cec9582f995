/*
 * Encoder singleton whose static initializer builds a six-step FieldTag chain, numbered 1 through
 * 6, with IntEncoding.DEFAULT; encode casts its context to EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SixFieldEncoder implements ValueEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Read from the inside out: the innermost call wraps Config(1, encoding), and each
        // FieldChain.advance adds one number, so the outer step carries 6; the chain goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // Throws ClassCastException unless the context is an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
