/*
 * Encoder singleton with a seven-step FieldTag chain built once when the class loads, numbered 1
 * through 7 and using IntEncoding.DEFAULT throughout; encode casts its context to EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SevenFieldEncoderB implements ValueEncoder {
    public static final SevenFieldEncoderB INSTANCE = new SevenFieldEncoderB();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Innermost is Config(1, encoding); each surrounding FieldChain.advance adds one more
        // number, so the outermost step carries 7, and the result goes to x.
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class,
                FieldChain.advance(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // A context of any other type fails here with ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
