package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Encoder singleton holding a three-step FieldTag chain, numbered 1 through 3 and built with
 * IntEncoding.DEFAULT at class load.
 */
public final class ThreeFieldEncoderD implements ValueEncoder {
    public static final ThreeFieldEncoderD INSTANCE = new ThreeFieldEncoderD();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Config(1, encoding) sits innermost; each FieldChain.advance adds the next number, up to
        // 3, and x receives the result.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // A context of any other type fails here with ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
