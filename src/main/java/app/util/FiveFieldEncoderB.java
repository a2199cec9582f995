package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton whose static initializer builds a five-step FieldTag chain, numbered 1 to 5,
 * with IntEncoding.DEFAULT; encode casts its context to EncoderContext.
 */
public final class FiveFieldEncoderB implements ValueEncoder {
    public static final FiveFieldEncoderB INSTANCE = new FiveFieldEncoderB();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // From the inside out: Config(1, encoding), then FieldChain.advance adds 2, 3, 4 and 5;
        // the outer result goes to x.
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
