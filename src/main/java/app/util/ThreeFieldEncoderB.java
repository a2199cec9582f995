package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton whose static block builds a three-step FieldTag chain, numbered 1 to 3, with
 * IntEncoding.DEFAULT; encode casts its context to EncoderContext.
 */
public final class ThreeFieldEncoderB implements ValueEncoder {
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Innermost is Config(1, encoding); FieldChain.advance adds 2 and then 3, and the outer
        // chain goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
