/*
 * Encoder singleton whose static initializer builds a four-step FieldTag chain, numbered 1 to 4,
 * all with IntEncoding.DEFAULT; encode casts its context to EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FourFieldEncoderA implements ValueEncoder {
    public static final FourFieldEncoderA INSTANCE = new FourFieldEncoderA();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Starting from Config(1, encoding) innermost, each FieldChain.advance adds the next
        // number, 2, 3, then 4; the outer chain goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
