/*
 * Encoder singleton whose static initializer builds a seven-step chain of FieldTag configurations,
 * numbered 1 through 7, all with IntEncoding.DEFAULT. encode first casts its context to
 * EncoderContext.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class SevenFieldEncoderA implements ValueEncoder {
    public static final SevenFieldEncoderA INSTANCE = new SevenFieldEncoderA();

    static {
        // One encoding value is shared by every step of the chain.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Read from the inside out: the innermost call wraps Config(1, encoding), and each
        // FieldChain.advance around it adds the next number, 2, then 3, up to 7 at the outer
        // level; the finished chain goes to x.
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
        // A context that is not an EncoderContext fails here with ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
