/*
 * Encoder singleton holding a four-step FieldTag chain, numbered 1 through 4 and built with
 * IntEncoding.DEFAULT when the class loads; encode casts its context to EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class FourFieldEncoderB implements ValueEncoder {
    public static final FourFieldEncoderB INSTANCE = new FourFieldEncoderB();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Read from the inside out: Config(1, encoding), then FieldChain.advance with 2, 3 and 4;
        // the result is passed to x.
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
