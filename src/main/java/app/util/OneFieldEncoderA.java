/*
 * Encoder singleton whose static block registers a single FieldTag configuration, Config(1,
 * IntEncoding.DEFAULT), with no FieldChain steps.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class OneFieldEncoderA implements ValueEncoder {
    public static final OneFieldEncoderA INSTANCE = new OneFieldEncoderA();

    static {
        androidx.activity.e_2.x(androidx.activity.e_2.n(FieldTag.class, new Config(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        androidx.activity.e_2.w(obj);
        // Throws ClassCastException unless the context is an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
