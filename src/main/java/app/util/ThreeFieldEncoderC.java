package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton whose static initializer assembles a three-step FieldTag chain, numbered 1, 2,
 * 3, sharing IntEncoding.DEFAULT.
 */
public final class ThreeFieldEncoderC implements ValueEncoder {
    public static final ThreeFieldEncoderC INSTANCE = new ThreeFieldEncoderC();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Built inside out from Config(1, encoding), with FieldChain.advance adding 2 and 3; the
        // result goes to x.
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
